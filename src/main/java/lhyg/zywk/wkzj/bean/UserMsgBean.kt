/*
 * Mutable holder whose nullable fields still start non-null, as empty strings, 0 or -1, so null
 * appears only when assigned.
 */
package lhyg.zywk.wkzj.bean

class UserMsgBean {
    var id: String = ""
    var ico: String? = ""
    var lastContent: String? = ""
    var lastTime: Long = 0
    var msgCount: Int = 0
    var truename: String? = ""
    var userId: String? = ""
    var relId: String? = ""
    var jobId: String = ""
    var jobTitle: String? = ""
    var status: Int = 0
    var salary: Long = 0
    var minSalary: Long = 0
    var maxSalary: Long = 0
    /**
     * Nullable, but defaults to 0.
     */
    var salaryMethod: Int? = 0
    var salaryunit: String? = ""

    /**
     * Starts at -1, unlike the other Int fields that start at 0.
     */
    var sessionType: Int? = -1
    var unRead: Int = 0
    var sessionTitle: String = ""
}
