/*
 * A serializable session record that carries its messages in msgItemDtos, which is null until
 * assigned, alongside job, session and target user ids.
 */
package lhyg.zywk.wkzj.bean

import java.io.Serializable

class MsgProBean : Serializable {
    var jobId: String = ""
    var signText: String = ""
    var startTime: Long = 0
    var startType: Int = 0
    var applyId: String = ""
    var msgItemDtos: MutableList<MsgBean>? = null
    var sessionId: String = ""
    var toUserId: String = ""
    /**
     * This is the only nullable field here, so check it before use.
     */
    var title: String? = ""
    var reason: String = ""
}
