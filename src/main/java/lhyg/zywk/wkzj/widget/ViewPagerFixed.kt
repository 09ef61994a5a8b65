/*
 * Both touch entry points hand events to ViewPager, and when it throws IllegalArgumentException
 * they print the stack trace and report the event as not handled instead of crashing.
 */
package lhyg.zywk.wkzj.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores the IllegalArgumentException ("pointerIndex out of range") which
 * zoomable pages can provoke during multi-touch.
 */
class ViewPagerFixed @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // Reached only after the catch: false tells the parent this event was not consumed.
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // False here leaves the event with the child page rather than the pager taking over the
        // gesture.
        return false
    }
}
