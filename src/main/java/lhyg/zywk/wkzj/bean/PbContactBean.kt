/*
 * Holds a contact's qrCode and other text, both non-null and empty by default.
 */
package lhyg.zywk.wkzj.bean

class PbContactBean {
    var qrCode: String = ""
    var other: String = ""
}
