/*
 * Shows the agreement prompt, turning the two agreement names inside the xy_tip string into blue,
 * underline-free links that open the user and privacy agreement pages. Tapping firstText runs the
 * listener given to setListener and then closes the dialog, while tipButton only closes it. The
 * init block saves the constructor context into mContext before onCreate reads it.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.databinding.WkzjDgXyTipBinding
import lhyg.zywk.wkzj.utils.DisplayUtils
import lhyg.zywk.wkzj.utils.IntentUtils

class XyTipDialog(mContext: Context) : Dialog(mContext,R.style.Theme_viewpager) {
  var binding: WkzjDgXyTipBinding? = null
  var mContext: Context? = null
  /**
   * Optional. When it was never set, the agree tap only dismisses the dialog.
   */
  private var listener: (() -> Unit)? = null
  fun setListener(l: () -> Unit) { listener = l }


  protected override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = WkzjDgXyTipBinding.inflate(layoutInflater)
    setContentView(binding!!.root)
    val window = window
    val lp = window!!.attributes
    // Only the width is changed, to the screen width. The height stays as the layout and theme
    // give it.
    lp.width = DisplayUtils.getScreenWidth()
    window.attributes = lp
    val secondString: String = mContext!!.resources.getString(R.string.xy_tip)
    // If a name is missing from the string, indexOf returns -1 and setSpan throws. The catch keeps
    // the dialog usable, but secondText then keeps its layout text.
    try {
      val ss = SpannableStringBuilder(secondString)
      val purpleSpan = ForegroundColorSpan(ContextCompat.getColor(mContext!!, R.color.wkzj_bdu_blue))
      val fourPurpleSpan = ForegroundColorSpan(ContextCompat.getColor(mContext!!, R.color.wkzj_bdu_blue))
      //第一个协议监听
      ss.setSpan(
          object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
              // Uses the view's link colour and drops the underline, so the name reads as coloured
              // text.
              ds.color = ds.linkColor
              ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
              IntentUtils.goUserXY(mContext!!)
            }
          },
          secondString.indexOf("用户协议"),
          secondString.indexOf("用户协议") + 4,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      //第二个协议监听
      ss.setSpan(
          object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
              ds.color = ds.linkColor
              ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
              IntentUtils.goPvXY(mContext!!)
            }
          },
          secondString.indexOf("隐私协议"),
          secondString.indexOf("隐私协议") + 4,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      // Without LinkMovementMethod the ClickableSpans get no taps. The transparent highlight hides
      // the tap flash.
      binding!!.secondText.movementMethod = LinkMovementMethod.getInstance()
      binding!!.secondText.highlightColor = ContextCompat.getColor(mContext!!, android.R.color.transparent)
      // These colour spans cover the same ranges as the clickable ones.
      ss.setSpan(purpleSpan, secondString.indexOf("隐私协议")
          , secondString.indexOf("隐私协议") + 4
          , Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      ss.setSpan(fourPurpleSpan, secondString.indexOf("用户协议")
          , secondString.indexOf("用户协议") + 4
          , Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      binding!!.secondText.text = ss
    } catch (e: IndexOutOfBoundsException) {
      e.printStackTrace()
    }
    //不同意用户协议
    binding!!.tipButton.setOnClickListener {
      dismiss()
    }
    //同意用户协议
    binding!!.firstText.setOnClickListener {
      // The listener runs first and then the dialog closes.
      listener?.invoke()
      dismiss()
    }
  }

  /**
   * This block must come after the mContext declaration: Kotlin runs initializers in order, so an
   * earlier block would be overwritten by the null initializer.
   */
  init {
    this.mContext = mContext
  }
}
