package lhyg.zywk.wkzj.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView drawn in (fake) bold, whatever the font.
 */
class TextBoldStyle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        paint.isFakeBoldText = true
    }
}
