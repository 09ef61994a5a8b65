/*
 * Error detail made of text fields and a nullable list of URL strings.
 */
package lhyg.zywk.wkzj.bean

import java.util.ArrayList

class LhCheckErrorDetailBean {
    var reason: String = ""
    var title: String = ""
    var urls: ArrayList<String>? = null
}
