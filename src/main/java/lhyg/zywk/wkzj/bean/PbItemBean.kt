package lhyg.zywk.wkzj.bean

class PbItemBean {
    var required = 0 //必填
    var valueType = 0 //1监控、2单联、3三联
    var groupId = 0//第几联
    /**
     * Nullable despite the empty default, so null can still be assigned.
     */
    var lableValue: String? = ""//发布传   true/false
    var attrValueStr: String? = "" //回传用
    var attrId: String = ""
    var tip: String = ""
    var printed = 0//上次是否打印
    var checked = 0 //是否多张连续单据
    var selected = 0//默认选中
}
