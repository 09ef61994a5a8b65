/*
 * Mutable task record whose fields default to empty strings or zero, never null.
 */
package lhyg.zywk.wkzj.bean

class TaskBean {

    /**
     * Empty until assigned; the default status of 0 matches the first state listed below.
     */
    var id: String = ""

    /**
     * 任务名称
     */
    var title: String = ""

    /**
     * 任务类型
     */
    var typeName: String = ""

    /**
     * 子任务类型
     */
    var childTypeName: String = ""

    /**
     * 备注
     */
    var remarker: String = ""

    /**
     * 发布时间
     */
    var pubTime: Long = 0

    /**
     * 开放类型(1：游客，2：认证人员)
     */
    var openType: Int = 0

    /**
     *状态(0：下传，1：已接收，2：拒绝接收，3：反馈中，4：完成，5：待服务商审核，6服务商审核通过，7服务商审核驳回，80：已取消，9：已终止)
     *15 结佣中   16 已结
     */
    var status: Int = 0

    /**
     * 预计完成时间
     */
    var expCmpTime: Long = 0

    /**
     * 给定金额
     */
    var payPrice: Long = 0

    /**
     * payNum is a String, while payPrice is a Long.
     */
    var payNum: String = ""

}
