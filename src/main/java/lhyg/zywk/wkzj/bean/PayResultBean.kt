/*
 * Mutable payment-result holder: every field is a String that starts empty, success included.
 */
package lhyg.zywk.wkzj.bean

class PayResultBean {
    var serNo = ""
    var productId = ""
    var payString = ""
    var success = ""
    var msg = ""
    var errorCode = ""
    var errorDetail = ""
}
