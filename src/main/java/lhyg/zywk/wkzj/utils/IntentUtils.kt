/*
 * Launch helpers for the app's screens and for system screens. lookFile decides whether a file URL
 * opens in the in-app PreviewPictureDialog or goes to an external VIEW intent. The agreement
 * helpers open CommonWebActivity with a title and a fixed page address. goChat passes ids into
 * LhChatActivity, and goToSetNotification opens the system notification settings. goOutHtml and
 * goToSetNotification swallow launch failures.
 */
package lhyg.zywk.wkzj.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import lhyg.zywk.wkzj.ui.CommonWebActivity
import lhyg.zywk.wkzj.ui.LhChatActivity
import lhyg.zywk.wkzj.widget.dg.PreviewPictureDialog

class IntentUtils {
    companion object {
        /**
         * The extension cut from the URL wins over the fileType argument, which is only used when
         * the URL has none. For example, "x/a.pdf" with fileType "png" opens externally. Image
         * URLs get the same style query that LgUtils.getImgRes appends for thumbnails.
         */
        fun lookFile(mContext: Context, fileType: String?, fileUrl: String) {
            val suffixType = LgUtils.subImgType(fileUrl)
            if (LgUtils.isPhotoImg(if (!TextUtils.isEmpty(suffixType)) suffixType else fileType)) {
                showPic(mContext, "$fileUrl?x-oss-process=style/odd")
            } else {
                goOutHtml(mContext, fileUrl)
            }
        }


        /**
         * If no activity can handle the URI, ActivityNotFoundException is caught and the call does
         * nothing.
         */
        fun goOutHtml(mContext: Context, url: String?) {
            try {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(url)
                mContext.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
            }
        }

        /**
         * An empty URL does nothing. Otherwise the dialog gets a one-item list and starts at index
         * 0.
         */
        fun showPic(mContext: Context, imgUrl: String) {
            if (!TextUtils.isEmpty(imgUrl)) {
                val list = mutableListOf<String>()
                list.add(imgUrl)
                val previewDialog = PreviewPictureDialog(mContext)
                previewDialog.setImages(list,0)
                previewDialog.show()
            }
        }

        /**
         * Shares CommonWebActivity and its extras with goPvXY. Only the page address differs.
         */
        fun goUserXY(context: Context) {
            val intent = Intent(context,CommonWebActivity::class.java)
            intent.putExtra(CommonKey.INTENT_TITLE,"协议")
            intent.putExtra("intent_web_url", "https://docs.example/xy/user_agreement.html")
            context.startActivity(intent)
        }


        fun goPvXY(context: Context) {
            val intent = Intent(context,CommonWebActivity::class.java)
            intent.putExtra(CommonKey.INTENT_TITLE,"协议")
            intent.putExtra("intent_web_url", "https://docs.example/xy/privacy_policy.html")
            context.startActivity(intent)
        }

        /**
         * The ids travel under CommonKey extras, and sessionType is always 10 from this entry
         * point.
         */
        fun goChat(context: Context, userId: String, oddId: String) {
            val intent = Intent(context, LhChatActivity::class.java)
            intent.putExtra(CommonKey.INTENT_JOB_ID, oddId)
            intent.putExtra(CommonKey.INTENT_USER_ID, userId)
            intent.putExtra("sessionType", 10)
            context.startActivity(intent)
        }

        fun goToSetNotification(context: Context) {
            try {
                //打开系统通知设置页面
                val intent = Intent()
                // From API 26 the package goes in Settings.EXTRA_APP_PACKAGE. Older releases read
                // the "app_package" and "app_uid" extras instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0及以上
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                } else {//8.0以下
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                }
                // NEW_TASK lets a non-Activity context start the settings screen. Any exception
                // from the launch is ignored.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (_: java.lang.Exception) {
            }
        }
    }
}
