/*
 * Counter and amount totals as Long values that outside code can read but not change, since every
 * setter is private.
 */
package lhyg.zywk.wkzj.bean

class LhOddCmpDataBean{
    var closeCount: Long = 0
        private set
    var cmpCount: Long = 0
        private set

    /**
     * An instance of the same type nested inside itself, null until set.
     */
    var oddCmpMonthdatas: LhOddCmpDataBean?= null
        private set

    var percents: Long= 0
        private set
    var progressCount: Long = 0
        private set
    var pubCount: Long = 0
        private set
    var resetCount: Long = 0
        private set

    var totalAmount: Long = 0
        private set
    var totalCount: Long = 0
        private set
    var totalIncome: Long = 0
        private set
    var tsCount: Long = 0
        private set
}
