/*
 * Holds one message id, a nullable list of message ids, and session and user ids.
 */
package lhyg.zywk.wkzj.bean

class MsgReadContentBean {
    var msgId: String = ""
    var msgIdList: MutableList<String>? = null
    var sessionId: String = ""
    var userId: String = ""
}
