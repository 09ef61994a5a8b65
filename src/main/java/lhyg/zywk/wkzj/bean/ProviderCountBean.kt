package lhyg.zywk.wkzj.bean

/**
 * Every count is an Int and starts at zero until assigned.
 */
class ProviderCountBean {
    var applyCount:Int=0//: 申请中总数

    var checkingCount:Int =0//: 待服务商审核总数

    var doingCount:Int=0//: 作业中总数

    var endCount:Int =0//: 已结束总数

    var balBill:Int=0//: 待结佣金
}
