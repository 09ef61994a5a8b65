package lhyg.zywk.wkzj.utils

import android.view.Gravity
import android.view.Window

class DgUtils {
    companion object {
        /** Stretches a dialog window to the screen width, centred, like the other dialogs do inline. */
        fun setLayoutP(window: Window?) {
            if (window == null) {
                return
            }
            val params = window.attributes
            params.width = DisplayUtils.getScreenWidth()
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }
}
