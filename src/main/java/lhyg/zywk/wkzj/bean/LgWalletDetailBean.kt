/*
 * One wallet entry, with numbers defaulting to zero and text to empty strings.
 */
package lhyg.zywk.wkzj.bean

class LgWalletDetailBean{
    var amount: Long = 0
    var id: String = ""
    var inflag: Int = 0
    var orderNo: String = ""
    var payData: String = ""
    var remarker: String = ""
    var status: Int = 0
    var subTime: Long = 0
    var transType: Int = 0
}
