package lhyg.zywk.wkzj.bean

class LgCenterBean {
    var id = ""
    var logo = ""
    /**
     * Per its comment identityType runs from 0 to 8, with 0 as the default.
     */
    var identityType =
        0/*必填项0: 企业用户（默认，还可以细分）1: 工程商2：采购商3：业主单位4：设计单位5：监理单位6：供应商7：代理公司8: 代理注册(内部辅助的人员等类型)*/
    var userCmpInfo: UserCmpBean? = null//用户授权信息对象:
    /**
     * These nested objects stay null until set, so each needs a null check.
     */
    val oddBizdata: LhOddCmpDataBean? = null//项目业务数据 项目管理 工程商
    val employerCount: LhEmployerCountBean? = null//近期年业主数值
    val providerCount: ProviderCountBean? = null//近期采购商数值
    val oddCmppubdatas: LhOddCmpDataBean? = null//项目管理
    val oddCmpdatas: LhOddCmpDataBean? = null//监理单位 设计单位
    /**
     * Counts are Strings defaulting to "0", while amounts are Long defaulting to 0L.
     */
    val monthCount: String = "0"/*主体（不支持切换）业务单量*/
    val totalCount: String = "0"/*总单量（切换）业务*/
    val monthAmount =
        0L/*总主体（本单位）业务金额*/
    val totalAmount =
        0L/*总金额（供应链）业务金额*/
    val providerBondsamount: ProviderBondAmountBean? = null/*保证金供应商*/
    val transitAmount =
        0L/*在途供应资金*/
    val cmpAmount =
        0L/*本单位*/
    val withdrawAmount =
        0L/*可提现金*/
    val balAmount =
        0L/*可用余额*/
    var alias = ""/*别名*/
    var userId = ""/*用户id*/
    val projectData: LhProjectDataBean? = null/*数据内容*/
}
