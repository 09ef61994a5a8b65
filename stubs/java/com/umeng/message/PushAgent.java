// Stand-in for Umeng push (com.umeng.message.PushAgent), written for this project: there is no
// push service here, so calls that report a result report failure.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent sInstance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void setPackageListenerEnable(boolean enabled) {
    }

    /** Reports failure through callback: no alias can be bound without a push service. */
    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        if (callback != null) {
            callback.onMessage(false, "push not available");
        }
    }
}
