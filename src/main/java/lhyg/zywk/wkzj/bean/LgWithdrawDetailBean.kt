/*
 * Withdrawal details: a nullable account list and bill object, Long amounts, an Int fee and
 * empty-string text defaults.
 */
package lhyg.zywk.wkzj.bean

import lhyg.zywk.wkzj.ui.adapter.LgAccountBean

class LgWithdrawDetailBean{
    var accoutItems: List<LgAccountBean>? = null
    var balAmount: Long = 0
    var cmpBillInfo: LgCmpBillBean? = null
    var fee: Int = 0
    var minAmount: Long = 0
    var name: String = ""
    var remarker: String = ""
    var userId: String = ""
}
