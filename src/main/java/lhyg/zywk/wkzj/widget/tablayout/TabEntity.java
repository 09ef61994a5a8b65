package lhyg.zywk.wkzj.widget.tablayout;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab: no icons, and an optional value that callers map the tab to (a status code).
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int value;

    public TabEntity(String title) {
        this(title, 0);
    }

    public TabEntity(String title, int value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

    public int getValue() {
        return value;
    }
}
