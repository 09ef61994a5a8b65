/*
 * Wraps the ToastUtils library so that every toast goes through one null and empty check.
 */
package lhyg.zywk.wkzj.utils

import android.text.TextUtils
import android.view.Gravity
import com.hjq.toast.ToastUtils

/**
 * Toast显示工具类
 */
class ToastUtil {
    companion object {
        /**
         * 居中显示toast，内容为空时不显示
         */

        fun showToast(content: String?) {
            if (!TextUtils.isEmpty(content)) {
                // Gravity is set again before each show, with zero offsets.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0)
                ToastUtils.show(content)
            }
        }
    }
}
