/*
 * Carries an event type code plus a page number that defaults to 0.
 */
package lhyg.zywk.wkzj.bean

class EventBusPage(var type: Int) {
    companion object {
        const val TYPE_PB = 1001
        const val TYPE_NEW_ORDER = 1002
        /**
         * The derived codes run in sequence: 1003, then 1004, then 1005.
         */
        const val TYPE_MAIN_NEW_ORDER = TYPE_NEW_ORDER + 1
        const val TYPE_CLOSE_MAIN = TYPE_MAIN_NEW_ORDER + 1
        const val TYPE_CHANG_PAGE = TYPE_CLOSE_MAIN + 1
    }

    constructor(type: Int, page: Int) : this(type) {
        this.page = page
    }

    var page: Int = 0
}
