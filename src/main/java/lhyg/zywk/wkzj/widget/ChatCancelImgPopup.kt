/*
 * Shows a wrap-content popup built from a view binding; tapping its single text view reports code
 * 1 to the listener and closes the popup. Tapping outside closes it too, because outside touches
 * are enabled.
 */
package lhyg.zywk.wkzj.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import lhyg.zywk.wkzj.databinding.WkzjChatCancelImgBinding
import lhyg.zywk.wkzj.listener.ChatMoreListener

class ChatCancelImgPopup(mContext: Context):PopupWindow() {

    var binding: WkzjChatCancelImgBinding? = null
    var mContext: Context? = null
    var listener : ChatMoreListener? = null

    init {
        this.mContext = mContext
        binding = WkzjChatCancelImgBinding.inflate(LayoutInflater.from(mContext))
        contentView = binding!!.root
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true

        // The listener should be assigned before the popup is shown; while it is null, a tap only
        // dismisses.
        binding!!.textView.setOnClickListener {
            listener?.opListener(1)
            dismiss()
        }
    }

}
