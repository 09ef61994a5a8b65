package lhyg.zywk.wkzj.widget.titlebar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import lhyg.zywk.wkzj.databinding.CommonHeaderLayoutBinding

/**
 * Screen title bar (common_header_layout): the back container finishes the host activity. The
 * title comes from setTitle/setTitleText, or from android:text in the layout.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = CommonHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** The bar's own view (the header layout). */
    val barView: View
        get() = binding.root

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        a.getString(0)?.let { setTitle(it) }
        a.recycle()
        binding.backContainer.setOnClickListener {
            var c: Context? = getContext()
            while (c is ContextWrapper && c !is Activity) {
                c = c.baseContext
            }
            (c as? Activity)?.finish()
        }
    }

    fun setTitle(title: String?) {
        binding.headerTitle.text = title
    }

    fun setTitleText(title: String?) {
        setTitle(title)
    }
}
