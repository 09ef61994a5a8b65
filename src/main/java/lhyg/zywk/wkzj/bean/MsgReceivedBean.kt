/*
 * A flat message record with sender, target, session and content fields, where msgType,
 * sessionType and sendTime default to -1 and the other ints default to 0.
 */
package lhyg.zywk.wkzj.bean

class MsgReceivedBean {
    var msgType: Int = -1
    var sessionType: Int = -1
    var msgId: String = ""
    var userId: String = ""
    var toUserId: String = ""
    var sendIco: String = ""
    var senderName: String = ""
    var agreed: Int = 0
    var sendTime: Long = -1
    var tplType: Int = 0
    var jobId: String = ""
    var sessionId: String = ""
    var content: String = ""
    var replyText: String = ""
    var lastContent: String = ""
    var action: String = ""
}
