/*
 * Login gate: a user id below 1 or an empty token counts as logged out. In that case it shows a
 * toast, opens PhoneLoginActivity and returns false so the caller can stop.
 */
package lhyg.zywk.wkzj.utils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import lhyg.zywk.wkzj.login.PhoneLoginActivity

class LhUtils {
    companion object {

        fun isLogging(activity: Activity): Boolean {
            return if (CommonUtils.getUserId() < 1L || TextUtils.isEmpty(CommonUtils.getToken())) {
                ToastUtil.showToast("你尚未登录，请先登录")
                activity.startActivity(Intent(activity, PhoneLoginActivity::class.java))
                false
            } else {
                true
            }
        }
    }
}
