/*
 * Keeps a list of tab bindings in step with the children of the one LinearLayout inside the scroll
 * view, so index i names the same tab in both. setTitles rebuilds both lists from scratch and then
 * selects a position. The only selection state is the currentTab field. setCurrentTab restyles the
 * labels at once, but leaves the scrolling and the indicator redraw to a posted runnable. onDraw
 * paints the indicator under whichever child currentTab points at.
 */
package lhyg.zywk.wkzj.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import lhyg.zywk.wkzj.databinding.WkzjLayoutTabSlidingBinding;

/**
 * A horizontally scrolling row of text tabs built from titles alone (no ViewPager), each tab
 * inflated from wkzj_layout_tab_sliding. With no pager to follow, every tap makes the tapped tab
 * current and reports it through onTabReselect, which is where the callers load that tab's data;
 * setCurrentTab only moves the selection and reports nothing.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int TEXT_SELECT_COLOR = 0xFF222222;
    private static final int TEXT_UNSELECT_COLOR = 0xFF888888;
    private static final int INDICATOR_COLOR = 0xFFFF6A00;

    private final LinearLayout tabsContainer;
    private final List<WkzjLayoutTabSlidingBinding> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentTab;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, so without this the indicator would never be
        // painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(INDICATOR_COLOR);
    }

    public void setTitles(List<String> titles, int position) {
        // Both the views and the bindings are cleared, so an index into tabs still matches the
        // container child at the same index.
        tabsContainer.removeAllViews();
        tabs.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int padding = dp(12);
        for (int i = 0; i < titles.size(); i++) {
            WkzjLayoutTabSlidingBinding tab = WkzjLayoutTabSlidingBinding.inflate(inflater, tabsContainer, false);
            tab.label.setText(titles.get(i));
            tab.msgView.setVisibility(View.GONE);
            tab.getRoot().setPadding(padding, 0, padding, 0);
            final int index = i;
            // The listener field is read at tap time, so a listener set after setTitles still gets
            // the taps.
            tab.getRoot().setOnClickListener(v -> {
                setCurrentTab(index);
                if (listener != null) {
                    listener.onTabReselect(index);
                }
            });
            tabsContainer.addView(tab.getRoot(), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            tabs.add(tab);
        }
        // The position is not range-checked. With 3 titles and position 5, every label stays
        // unselected and getChildAt returns null, so there is no scroll and no indicator.
        setCurrentTab(position);
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == position;
            tabs.get(i).label.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            tabs.get(i).label.getPaint().setFakeBoldText(selected);
            // Changing the paint's bold flag does not redraw the label by itself, hence the
            // invalidate.
            tabs.get(i).label.invalidate();
        }
        // After layout, so that a tab set up together with the titles has its place.
        post(() -> {
            // currentTab is read when the runnable runs, so several quick calls all scroll to the
            // latest tab.
            View tab = tabsContainer.getChildAt(currentTab);
            if (tab != null) {
                // Centres the tab in the view. For example, left 300, tab width 100 and view width
                // 400 give 300 - (400 - 100) / 2 = 150.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
            // Redraws this view so onDraw moves the indicator under the new tab.
            invalidate();
        });
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // The bar is 16dp wide, centred under the tab, and 3dp tall at the bottom edge. At density
        // 2, a tab with left 200 and width 80 gets a bar from 224 to 256.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float half = dp(8);
        canvas.drawRect(center - half, getHeight() - dp(3), center + half, getHeight(), indicatorPaint);
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel. At density 2.75, 12dp gives 33 + 0.5, which truncates to
        // 33.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
