package lhyg.zywk.wkzj.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * FlycoTabLayout's CommonTabLayout, taking lists of any CustomTabEntity subtype
 * (ArrayList&lt;TabEntity&gt; as well as ArrayList&lt;CustomTabEntity&gt;).
 */
public class CommonTabLayout extends com.flyco.tablayout.CommonTabLayout {

    public CommonTabLayout(Context context) {
        super(context);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The raw parameter overrides the library's setTabData(ArrayList&lt;CustomTabEntity&gt;), so
     * that a list of a subtype is accepted; the elements must be CustomTabEntity.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void setTabData(ArrayList tabEntitys) {
        super.setTabData(tabEntitys);
    }
}
