package lhyg.zywk.wkzj.utils

import android.content.pm.PackageManager
import lhyg.zywk.wkzj.base.BaseApplication

class CommonInfoUtil {
    companion object {
        /** The distribution channel: the manifest meta-data UMENG_CHANNEL, or "" when absent. */
        @Suppress("DEPRECATION")
        fun getChannelName(): String {
            return try {
                val context = BaseApplication.contextObject
                val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
    }
}
