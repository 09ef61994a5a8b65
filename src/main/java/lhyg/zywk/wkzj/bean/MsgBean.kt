/*
 * A serializable chat message that is also a multi-item list entry, because getItemType reports
 * msgType, so each message type can get its own view.
 */
package lhyg.zywk.wkzj.bean

import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity

class MsgBean : MultiItemEntity, Serializable {
    var replyText: String = ""
    /**
     * Stays -1 until set, and that value becomes the item type reported to the list.
     */
    var msgType = -1
    var subType = 0
    var senderId: String = ""
    var id: String = ""
    var sendTime: Long = 0
    var isStar = false
    var sendTimeFormat: String = ""//发送时间
    var content: String = ""
    var readed = 0
    var ico: String = ""
    var truename: String = ""
    var agreed = 0

    /**
     * Returns msgType unchanged, with no mapping or fallback.
     */
    override fun getItemType(): Int = msgType
}
