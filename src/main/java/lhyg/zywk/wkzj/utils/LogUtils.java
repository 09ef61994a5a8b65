package lhyg.zywk.wkzj.utils;

import android.util.Log;

/**
 * Debug log.
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
