package lhyg.zywk.wkzj.bean

/**
 * tplType is nullable, so null must be handled alongside the listed codes.
 */
class SysMsgBean {
    //1：保证金 2滞留金 3余额 4话单 5佣金 6任务 11拒绝 12同意 10815101陆续付款 10815200系统消息
    var tplType: Int? = 0

    var bizId: String = ""

    var content: String = ""

    var msgTitle: String = ""

    var msgType: Int = 0

    var sendTime: Long = 0
}
