/*
 * Integer codes that choose a status-bar style for the base activities' setImmersionBarType.
 */
package lhyg.zywk.wkzj

class ImmersionBarType {
    companion object {
        //透明状态栏  状态栏字体黑色
        val IMMERSION_BAR_TRANSPARENT = 100
        //不设置状态栏
        var IMMERSION_BAR_NULL = 101
        //白色状态栏  状态栏字体黑色
        val IMMERSION_BAR_WHILE = 102
        val IMMERSION_BAR_TEXT_WHITE = 103
    }
}
