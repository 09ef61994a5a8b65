/*
 * Builds a two-button confirmation dialog. Each chainable setter only stores a field and returns
 * the same instance, and onCreate copies those fields onto the inflated binding, so values set
 * after the dialog is first created do not reach the views. A tap on either button calls the
 * matching ConfirmListener callback, when one is set, and then dismisses the dialog.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import lhyg.zywk.wkzj.listener.ConfirmListener
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.databinding.DgCommonTipBinding
import lhyg.zywk.wkzj.utils.DgUtils

class CommonTipDialog(context: Context) : Dialog(context, R.style.MyDialog), View.OnClickListener {

    /**
     * Stays null until onCreate inflates it, and every binding!! below depends on that order.
     */
    var binding: DgCommonTipBinding? = null

    private var titleStr: String? = ""
    private var content: String? = ""
    var cancelStr: String? = ""
    private var sureStr: String? = ""
    var htmlStr: String? = ""

    var commonListener: ConfirmListener? = null
    /**
     * When false, onCreate hides both the cancel button and the view beside it, leaving only the
     * confirm button.
     */
    private var isNeedCancel: Boolean = true
    var isLeft = false
    /**
     * Zero means unset: onCreate then keeps the layout's own cancel background, and cancelColor
     * works the same way for the text color.
     */
    var cancelRes: Int = 0
    var cancelColor: Int = 0

    fun setCancelBg(cancelRes: Int): CommonTipDialog {
        this.cancelRes = cancelRes
        return this
    }

    fun setCancelTextColor(cancelColor: Int): CommonTipDialog {
        this.cancelColor = cancelColor
        return this
    }

    fun setContentStr(contentStr: String): CommonTipDialog {
        this.content = contentStr
        return this
    }

    fun setHtml(str: String): CommonTipDialog {
        this.htmlStr = str
        return this
    }

    fun setListener(listener: ConfirmListener?): CommonTipDialog {
        commonListener = listener
        return this
    }

    fun isLeft(isLeft: Boolean): CommonTipDialog {
        this.isLeft = isLeft
        return this
    }

    fun isNeedCancel(isNeedCancel: Boolean): CommonTipDialog {
        this.isNeedCancel = isNeedCancel
        return this
    }

    fun setCancelText(cancelStr: String): CommonTipDialog {
        this.cancelStr = cancelStr
        return this
    }

    fun setSureText(sureStr: String): CommonTipDialog {
        this.sureStr = sureStr
        return this
    }

    fun setTitleText(titleStr: String?): CommonTipDialog {
        this.titleStr = titleStr
        return this
    }

    /**
     * These aliases delegate to the setters above, so each pair writes the same field, and the
     * last call wins.
     */
    fun setTitleStr(titleStr: String?): CommonTipDialog = setTitleText(titleStr)
    fun setTitleStr_2(titleStr: String?): CommonTipDialog = setTitleText(titleStr)
    fun setSureStr(sureStr: String): CommonTipDialog = setSureText(sureStr)
    fun setSureStr_2(sureStr: String): CommonTipDialog = setSureText(sureStr)
    fun setCancelStr_2(cancelStr: String): CommonTipDialog = setCancelText(cancelStr)
    fun setNeedCancel(isNeedCancel: Boolean): CommonTipDialog = isNeedCancel(isNeedCancel)
    fun setContent(content: String?): CommonTipDialog { this.content = content; return this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DgCommonTipBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        DgUtils.setLayoutP(window)
        // A null or empty title falls back to the default heading, so the deviceNoTv check below
        // always passes.
        if (TextUtils.isEmpty(titleStr)) {
            titleStr = "温馨提示"
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            binding!!.cancelDk.setText(cancelStr)
        }
        if (!TextUtils.isEmpty(sureStr)) {
            binding!!.nameTv.setText(sureStr)
        }
        if (!TextUtils.isEmpty(content)) {
            binding!!.contentTv.setText(content)
        }
        if (!TextUtils.isEmpty(titleStr)) {
            binding!!.deviceNoTv.setText(titleStr)
        }
        // This runs after the plain content, so when both are set the HTML text replaces the plain
        // content in contentTv.
        if (!TextUtils.isEmpty(htmlStr)) {
            binding!!.contentTv.setText(Html.fromHtml(htmlStr))
        }
        if (!isNeedCancel) {
            binding!!.cancelDk.visibility = View.GONE
            binding!!.view.visibility = View.GONE
        }
        if (cancelRes != 0) {
            binding!!.cancelDk.setBackgroundResource(cancelRes)
        }
        if (cancelColor != 0) {
            binding!!.cancelDk.setTextColor(cancelColor)
        }
        // Left mode also gives contentTv new wrap-content layout params aligned left, which
        // replace whatever params the layout gave it.
        if (isLeft) {
            binding!!.contentTv.setGravity(8)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.LEFT
            binding!!.contentTv.setLayoutParams(params)
        }
        binding!!.cancelDk.setOnClickListener(this)
        binding!!.nameTv.setOnClickListener(this)
        // An outside tap cannot close the dialog without a callback. This setting does not cover
        // the back key.
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View) {
        // The listener is notified before dismiss. With no listener set, either button only closes
        // the dialog.
        when (v.id) {
            R.id.cancel_dk -> { // 取消
                commonListener?.cancel()
                dismiss()
            }

            R.id.name_tv -> {  // 确定
                commonListener?.sure()
                dismiss()
            }
        }
    }
}
