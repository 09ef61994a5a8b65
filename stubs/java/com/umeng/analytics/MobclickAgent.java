// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), written for this project:
// analytics are not rebuilt here, so nothing is collected.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO,
        MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
