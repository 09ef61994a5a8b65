/*
 * Mutable holder of user fields, most defaulting to an empty string or zero.
 */
package lhyg.zywk.wkzj.bean

class UserBean {
    var id: String = ""
    var alias: String = ""
    var cmpId: String = ""
    var cmpName: String = ""
    var ico: String = ""
    var realNamed: Int = 0
    var realCmped: Int = 0
    var truename: String = ""
    /**
     * Nullable, yet starts at -1 rather than null.
     */
    var type: Int? = -1
    var userId: String = ""
}
