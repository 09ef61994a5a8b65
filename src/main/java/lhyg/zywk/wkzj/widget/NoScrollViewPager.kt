/*
 * A ViewPager that ignores swipes and key navigation, so the page changes only through
 * setCurrentItem calls in code.
 */
package lhyg.zywk.wkzj.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null): ViewPager(context, attrs)
{

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    override fun setCurrentItem(item: Int) {
        // The change is animated only between neighbouring pages. For example, going from 2 to 3
        // gives a difference of 1, which scrolls smoothly, while going from 0 to 3 jumps straight
        // there.
        super.setCurrentItem(item, Math.abs(currentItem - item) == 1)
    }
}
