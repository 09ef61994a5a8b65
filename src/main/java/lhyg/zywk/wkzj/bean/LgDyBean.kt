/*
 * Mutable data holder whose fields default to an empty string or zero.
 */
package lhyg.zywk.wkzj.bean

class LgDyBean {
    var id: String = ""
    var remarker: String = ""
    var addTime: Long = 0
    var ops: Int = 0
}
