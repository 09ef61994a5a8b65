package lhyg.zywk.wkzj.widget.openview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * On/off switch drawn as a track with a round thumb. A tap does not flip it: the click listener
 * decides (SetActivity sets the new state itself, or opens the system settings). It starts on
 * unless the layout gives android:checked="false".
 */
class LSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var checked: Boolean
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.checked))
        checked = a.getBoolean(0, true)
        a.recycle()
        isClickable = true
    }

    fun isChecked(): Boolean = checked

    fun setChecked(checked: Boolean) {
        this.checked = checked
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((44 * density).toInt(), widthMeasureSpec),
            resolveSize((24 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val r = h / 2
        paint.color = if (checked) 0xFF4CAF50.toInt() else 0xFFBDBDBD.toInt()
        canvas.drawRoundRect(0f, 0f, width.toFloat(), h, r, r, paint)
        paint.color = 0xFFFFFFFF.toInt()
        val cx = if (checked) width - r else r
        canvas.drawCircle(cx, r, r - 2 * resources.displayMetrics.density, paint)
    }
}
