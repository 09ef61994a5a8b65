package lhyg.zywk.wkzj.widget.tablayout;

/**
 * A plain titled tab.
 */
public class TabItem extends TabEntity {
    public TabItem(String title) {
        super(title);
    }
}
