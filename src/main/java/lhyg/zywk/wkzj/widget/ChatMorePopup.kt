/*
 * Shows a wrap-content popup with two choices. Each tap reports a code to the optional
 * ChatMoreListener and then dismisses the popup: 1 for the action button and 0 for the title text.
 * Tapping outside dismisses it without any callback.
 */
package lhyg.zywk.wkzj.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import lhyg.zywk.wkzj.databinding.WkzjChatMoreOpsBinding
import lhyg.zywk.wkzj.listener.ChatMoreListener

class ChatMorePopup(mContext: Context): PopupWindow() {

    var binding: WkzjChatMoreOpsBinding? = null
    var mContext: Context? = null
    var listener : ChatMoreListener? = null

    init {
        this.mContext = mContext
        binding = WkzjChatMoreOpsBinding.inflate(LayoutInflater.from(mContext))
        contentView = binding!!.root
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true

        binding!!.actionButton.setOnClickListener {
            listener?.opListener(1)
            dismiss()
        }

        // Code 0 here versus 1 above is the only way the listener can tell which choice was
        // tapped.
        binding!!.titleText.setOnClickListener {
            listener?.opListener(0)
            dismiss()
        }
    }

}
