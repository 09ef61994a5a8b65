package lhyg.zywk.wkzj.bean

/**
 * Every field has a default, so a no-argument instance is valid. Unset text reads as empty, never
 * null. Lists and nested beans stay null until set, so readers must check them.
 */
class LgDetailBean {
    var id: String = ""  // 服务单ID
    var userInfo: UserBean? = null  // 处理人的信息
    var cmpId: Long = 0
    var status: Int = 0  // 状态
    var notifyTimes: Int = 0  // 通知次数
    /**
     * Defaults to 1, unlike the other int flags, which start at 0.
     */
    var openType: Int = 1
    var typeId: String = ""  // 一级类型ID
    var typeName: String = ""  // 一级类型名称
    var dsTypeId: String = ""  // 大师一级类型ID
    var dsTypeName: String = ""  // 大师一级类型名称
    var rqNo: String = ""  // 需求编号
    var pubTime: Long = 0  // 发布时间
    var applyId: String = ""
    var custConcat: String = ""  // 顾客信息
    var remarker: String = ""  // 备注
    /**
     * Starts at 1, not 0, when unset.
     */
    var payNum: Int = 1  // 支付次数
    var thirdOrderNo: String = "" // 三方支付订单号
    var mchName: String = "" // 商户名称
    var totalPrice: Long = 0  // 整单金额
    var payPrice: Long = 0  // 已支付成功的金额
    var checkerId: Long = 0  // 审核人
    var concatExpiredTime: Long = 0  // 到期时间
    var attrrelItems: MutableList<AttrNameBean>? = null   // 属性列表
    var assignNameList: MutableList<PbSelUserBean>? = null  // 分派给咨询师（人）列表
    var fileList: MutableList<LgFileBean>? = null // 文件列表
    var childTypeId: String = "" // 二级分类
    var childTypeName: String = ""  // 二级分类
    var expCmpTime: Long = 0
    var autoPass: Int = 0  // 是否自动审核
    var autoPassTime: Long = 0
    var endHours: Long = 0  // 距离结束时间剩余时间， 小时
    var bondsAmount: Long = 0  // 保证金
    var qrCode: String = ""  // 二维码
    var serviceProvider: LgUserInfoBean? = null  // 服务者信息
    var checkErrorDetail: LhCheckErrorDetailBean? = null // 审核错误信息展示
}
