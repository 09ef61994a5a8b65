/*
 * Holds a titled reason with a nullable list of URL strings, while title and reason default to
 * empty.
 */
package lhyg.zywk.wkzj.bean

class LhReasonInfoBean {
    var title: String = ""
    var urls: ArrayList<String>? = null
    var reason: String = ""
}
