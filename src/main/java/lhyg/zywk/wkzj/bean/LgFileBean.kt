/*
 * Mutable file record; fileType defaults to "png" and fsize to zero.
 */
package lhyg.zywk.wkzj.bean

class LgFileBean {
    var url: String = ""
    var fileName: String = ""
    var fileType: String = "png"
    var fsize: Long = 0
}
