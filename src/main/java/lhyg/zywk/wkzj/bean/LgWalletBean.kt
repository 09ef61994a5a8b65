/*
 * Wallet totals as Long amounts, with an optional list of detail entries.
 */
package lhyg.zywk.wkzj.bean

class LgWalletBean{
    var bondAmount: Long = 0
    var providerTransItems: List<LgWalletDetailBean>? = null
    var transitAmount: Long = 0
    var walletAmount: Long = 0
}
