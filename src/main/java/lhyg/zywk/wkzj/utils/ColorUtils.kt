package lhyg.zywk.wkzj.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorUtils {
    companion object {
        fun getColor(context: Context, @ColorRes colorId: Int): Int {
            return ContextCompat.getColor(context, colorId)
        }
    }
}
