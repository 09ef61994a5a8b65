/*
 * Holds a reason text with attachments: a nullable LgFileBean list and a picList string that
 * defaults to empty.
 */
package lhyg.zywk.wkzj.bean

class LhReasonBean {
    var fileDtos: List<LgFileBean>? = null
    var picList: String = ""
    var reason: String = ""
}
