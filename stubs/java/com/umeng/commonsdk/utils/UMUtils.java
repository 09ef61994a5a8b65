// Stand-in for the Umeng common SDK (utils.UMUtils), written for this project.
package com.umeng.commonsdk.utils;

import android.content.Context;

import com.umeng.commonsdk.framework.UMFrUtils;

public class UMUtils {

    /** True in the app's main process (named after the package), or when the name is unknown. */
    public static boolean isMainProgress(Context context) {
        String name = UMFrUtils.getCurrentProcessName(context);
        return name == null || name.equals(context.getPackageName());
    }
}
