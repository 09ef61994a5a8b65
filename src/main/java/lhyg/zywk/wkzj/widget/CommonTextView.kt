package lhyg.zywk.wkzj.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import lhyg.zywk.wkzj.bean.MsgBean
import lhyg.zywk.wkzj.listener.TextLongClickListener

/**
 * Chat bubble text: shows a message's text and reports a long press on it.
 */
class CommonTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** position is the row of item in the chat list (the listener captures what it needs). */
    fun setContent(@Suppress("UNUSED_PARAMETER") position: Int, item: MsgBean, listener: TextLongClickListener?) {
        text = item.content
        setOnLongClickListener {
            listener?.clickListener()
            true
        }
    }
}
