package lhyg.zywk.wkzj.bean

/**
 * Data class: equals and hashCode cover every field, including the mutable notes and notifyTimes,
 * so changing either after storing it in a set or map key breaks lookup.
 */
data class LgPbBean (

	val bidCount : Int,
	val budget: Long,
	val cancelReason : String  //取消原因
	,val checkName : String  //验收人名称
	,val childTypeName : String, //中类
	val cmpTime : Long,
	val commented: Int, //评论状态
	val custConcat : String,
	val endHours : Long,//周期
	val excelTypeName : String, //质详
	val expCmpTime : Long  //交付时间
	,val id : String,
	val lastSubTime : Long,
	val mchName : String  //子商户名称
	,var notes : String = ""
	,val payNum : Int,
	val pubName : String  //发布答主名称
	,val pubTime : Long,
	val remarker : String, //申诉仲裁 仲裁备注
	val resetTimes : Long, //重置次数
	val rqNo : String,
	val serviceId : String
	,val serviceName : String, //服务
	val startTime : Long,
	val status : Int,
	val oddStatus : Int,
	val subEndTime : Long,
	val thirdOrderNo : String //第三方平台订单编号
	,val timeout : Long //超时时间
	,val timeoutReason : String //超时原因
	,val title : String,
	val totalPrice:Long,
	val typeName : String, //大类
	val viewCount : Int,
	var notifyTimes:Int //催交付 次数
	,val payPrice : Long //定金
)
