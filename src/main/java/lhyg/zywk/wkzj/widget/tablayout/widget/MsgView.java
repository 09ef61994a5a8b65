package lhyg.zywk.wkzj.widget.tablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The red-dot / unread-count badge of the tab item layouts: FlycoTabLayout's MsgView.
 */
public class MsgView extends com.flyco.tablayout.widget.MsgView {

    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
