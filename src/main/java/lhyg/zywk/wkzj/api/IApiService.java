/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, where each method maps one
 * annotated path to an RxJava Observable of a response envelope. Every method except
 * queryPublicList, bondsPay and oddCharge takes a sign header and a userAgent header from the
 * caller. Where a request needs input, it is a Map sent as the POST body or a query parameter on a
 * GET. Results come back in ResponseTemplate, or in ResponseTemplateList for some list endpoints.
 * No request is sent until the returned Observable is subscribed, and each new subscription sends
 * it again.
 */
package lhyg.zywk.wkzj.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import lhyg.zywk.wkzj.bean.AttrNameBean;
import lhyg.zywk.wkzj.bean.BondAmountBean;
import lhyg.zywk.wkzj.bean.CancelReasonBean;
import lhyg.zywk.wkzj.bean.CmpVideoBean;
import lhyg.zywk.wkzj.bean.Credentials;
import lhyg.zywk.wkzj.bean.HomeCaseProBean;
import lhyg.zywk.wkzj.bean.ImPortBean;
import lhyg.zywk.wkzj.bean.LgApplyProBean;
import lhyg.zywk.wkzj.bean.LgCenterBean;
import lhyg.zywk.wkzj.bean.LgCommitFileBean;
import lhyg.zywk.wkzj.bean.LgDetailBean;
import lhyg.zywk.wkzj.bean.LgDyBean;
import lhyg.zywk.wkzj.bean.LgUserInfoBean;
import lhyg.zywk.wkzj.bean.LgWalletBean;
import lhyg.zywk.wkzj.bean.LgWithdrawDetailBean;
import lhyg.zywk.wkzj.bean.LhBondPreBean;
import lhyg.zywk.wkzj.bean.LhCheckErrorDetailBean;
import lhyg.zywk.wkzj.bean.LhPbCountBean;
import lhyg.zywk.wkzj.bean.LhPbProBean;
import lhyg.zywk.wkzj.bean.LhReasonBean;
import lhyg.zywk.wkzj.bean.LhServiceCountBean;
import lhyg.zywk.wkzj.bean.LhSimpleDetailBean;
import lhyg.zywk.wkzj.bean.LoginBean;
import lhyg.zywk.wkzj.bean.MsgBean;
import lhyg.zywk.wkzj.bean.MsgProBean;
import lhyg.zywk.wkzj.bean.NoticeHallBean;
import lhyg.zywk.wkzj.bean.PayResultBean;
import lhyg.zywk.wkzj.bean.PbAttributeBean;
import lhyg.zywk.wkzj.bean.PbUserBalBean;
import lhyg.zywk.wkzj.bean.PbUserOwnBean;
import lhyg.zywk.wkzj.bean.PbUserServiceBean;
import lhyg.zywk.wkzj.bean.ReasonAndTimeBean;
import lhyg.zywk.wkzj.bean.SysMsgBean;
import lhyg.zywk.wkzj.bean.TaskBean;
import lhyg.zywk.wkzj.bean.TaskProBean;
import lhyg.zywk.wkzj.bean.TypeProBean;
import lhyg.zywk.wkzj.bean.UserCmpBean;
import lhyg.zywk.wkzj.bean.UserMsgBean;
import lhyg.zywk.wkzj.bean.UserSimpleBean;
import lhyg.zywk.wkzj.bean.VersionBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations. Every path here begins
 * with a slash, so it replaces any path segment of the configured base URL and keeps only its
 * scheme and host. For example, a base URL ending in /api/ loses the /api part for every call.
 */
public interface IApiService {

    /**
     * 发送获取验证码
     */
    @POST("/sys/sms/send")
    Observable<ResponseTemplate> sendSmsCode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * 验证code
     */
    @POST("/sys/sms/verifyCode")
    Observable<ResponseTemplate<Boolean>> verifyCode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 请求启动广告
     */
    @GET("/sys/startAd")
    Observable<ResponseTemplate> startAd(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * 查询最新的版本信息
     */
    @GET("/sys/appVersion")
    Observable<ResponseTemplate<VersionBean>> appVersion(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/sys/getConfig")
    Observable<ResponseTemplate<String>> getConfig(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 登录
     */
    @POST("/user/login")
    Observable<ResponseTemplate<LoginBean>> toLogin(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 注销
     */
    @GET("/user/logout")
    Observable<ResponseTemplate> logout(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * 获取用户企业信息
     */
    @GET("/user/oddcmp/getUserCmpInfo")
    Observable<ResponseTemplate<UserCmpBean>> getUserCmplnfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * 获取用户信息
     */
    @GET("/user/provider/getSimpleInfo")
    Observable<ResponseTemplate<UserSimpleBean>> getUserSimpleInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Uses ResponseTemplateList rather than ResponseTemplate, so the reply is parsed into that
     * envelope's own shape.
     */
    @GET("/user/oddcmp/getCmpVideos")
    Observable<ResponseTemplateList<CmpVideoBean>> getCmpVideos(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * 发送订单删除指令
     */
    @POST("/job/oddtender/delData")
    Observable<ResponseTemplate> deOrderHistory(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 发送账号注销指令
     */
    @GET("/user/cancle")
    Observable<ResponseTemplate> cancleUser(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("code") String code);

    /**
     * data is a boxed Integer, so unboxing it to int throws NullPointerException when the reply
     * has no data. A null code leaves the query parameter out instead of sending an empty one.
     */
    @GET("/user/checkCmpCode")
    Observable<ResponseTemplate<Integer>> checkCmpCode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("code") String code);


    /**
     * 获取第一页数据
     */
    @GET("/job/bizdata/getFirstData")
    Observable<ResponseTemplate<LgCenterBean>> getFirstData(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The raw ResponseTemplate gives data no declared type, so any payload is left as whatever the
     * converter makes of Object.
     */
    @POST("/user/provider/bindChannel")
    Observable<ResponseTemplate> bindChannel(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * 绑定第三方账号
     */
    @POST("/accout/userPayaccount/save")
    Observable<ResponseTemplate> bindAccount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 查询钱包提现类型
     */
    @POST("/accout/userPayaccount/queryWalletList")
    Observable<ResponseTemplate<LgWalletBean>> queryWalletList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 获取提现详情
     */
    @GET("/accout/userPayaccount/getWithdrawDetail")
    Observable<ResponseTemplate<LgWithdrawDetailBean>> getWithdrawDetail(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * 申请提现
     */
    @POST("/accout/userPayaccount/applyWithdraw")
    Observable<ResponseTemplate> applyWithdraw(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * 查询所有服务类型
     */
    @POST("/job/odd/queryTypeList")
    Observable<ResponseTemplate<List<TypeProBean>>> queryLgTypeList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 查询所有的服务类型
     */
    @POST("/job/odd/searchTypeNames")
    Observable<ResponseTemplate<List<TypeProBean>>> searchTypeNames(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * Paired with delCommonType below under /job/odd; both return an untyped envelope, so the
     * outcome is read from code and msg.
     */
    @POST("/job/odd/addCq")
    Observable<ResponseTemplate> addCq(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * The Java name and the path differ here (delCommonType posts to /job/odd/delCq), so search by
     * path when matching server traffic.
     */
    @POST("/job/odd/delCq")
    Observable<ResponseTemplate> delCommonType(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * Returns no typed data; the outcome is carried only by the envelope's code and msg.
     */
    @POST("/job/odd/checkSubmit")
    Observable<ResponseTemplate> checkLhSubmit(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * 查询订单详情
     */
    @GET("/job/requirements/getById")
    Observable<ResponseTemplate<LgDetailBean>> getOddDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("id") String id);

    /**
     * 发布订单
     */
    @POST("/job/requirements/publicOdd")
    Observable<ResponseTemplate<LgDetailBean>> oddSave(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * Posts the Map as the body and gets a ResponseTemplateList of HomeCaseProBean items.
     */
    @POST("/job/oddCases/queryFirstDatas")
    Observable<ResponseTemplateList<HomeCaseProBean>> queryFirstInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 查询用户的订单
     */
    @POST("/job/requirements/querymList")
    Observable<ResponseTemplateList<TaskBean>> queryList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 取消订单
     */
    @POST("/job/requirements/opStatus")
    Observable<ResponseTemplate> cancelOrder(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * 获取一些基本的红点信息
     */
    @GET("/job/oddtender/getUserListCount")
    Observable<ResponseTemplate<LhServiceCountBean>> getServiceCount(@Header("sign") String sign, @Header("userAgent") String userAgent);


    /**
     * Differs from getChargeBal further down: this path returns a PbUserBalBean object, and that
     * one returns a bare Long.
     */
    @GET("/accout/userPayaccount/getCmpChargeBal")
    Observable<ResponseTemplate<PbUserBalBean>> getCmpChargeBal(@Header("sign") String sign, @Header("userAgent") String userAgent);


    /**
     * 获取二级分类
     */
    @POST("/job/oddverify/queryChildAttrNames")
    Observable<ResponseTemplate<List<AttrNameBean>>> queryChildAttrNames(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 获取订单的基本信息
     */
    @POST("/job/oddverify/getOddEditDetailsById")
    Observable<ResponseTemplate<PbAttributeBean>> getOddEditDetailsById(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * Despite the list in its name, data is a single LhPbProBean, not a List.
     */
    @POST("/job/requirements/queryPCUserList")
    Observable<ResponseTemplate<LhPbProBean>> queryOddList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * data is a plain List inside ResponseTemplate, not a ResponseTemplateList, and it may be null
     * when the reply carries no data.
     */
    @POST("/user/oddcmp/queryCmpList")
    Observable<ResponseTemplate<List<PbUserServiceBean>>> queryCmpList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * A body-only POST with no typed result; oddApply under /job/bizdata is a separate endpoint
     * with a similar name.
     */
    @POST("/job/oddtender/applyOdd")
    Observable<ResponseTemplate> applyOdd(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 退还保证金
     */
    @POST("/accout/userPayaccount/bondsRefund")
    Observable<ResponseTemplate> bondsRefund(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 保证金和服务金额计算
     */
    @GET("/accout/userPayaccount/getBondsAmount")
    Observable<ResponseTemplate<BondAmountBean>> getUserBondsAmount(@Header("sign") String sign, @Header("userAgent") String userAgent);


    /**
     * 保证金和服务金额计算
     */
    @POST("/job/oddtender/getBondsAmount")
    Observable<ResponseTemplate<BondAmountBean>> getBondsAmount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);



    /**
     * 查询服务商自己的信息
     */
    @POST("/job/requirements/queryProviderList")
    Observable<ResponseTemplate<List<PbUserOwnBean>>> queryProviderList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * Takes only the Map body; this method adds no sign or userAgent header.
     */
    @POST("/job/requirements/queryPCPublicList")
    Observable<ResponseTemplate<TaskProBean>> queryPublicList(@Body Map params);





    /**
     * 延长结束时间
     */
    @POST("/job/bizdata/extendEndHours")
    Observable<ResponseTemplate> extendEndHours(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * Not the same call as applyOdd: this one posts to /job/bizdata/oddApply.
     */
    @POST("/job/bizdata/oddApply")
    Observable<ResponseTemplate> oddApply(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 获取发布端拒绝原因
     */
    @GET("/job/bizdata/getOddCloseReasons")
    Observable<ResponseTemplate<CancelReasonBean>> getOddCloseReasons(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("type") String type);

    /**
     * 获取发布端拒绝原因
     */
    @POST("/job/bizdata/getOddCloseReasonAndTimes")
    Observable<ResponseTemplate<ReasonAndTimeBean>> getOddCloseReasonAndTimes(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * Sits directly under /accout rather than /accout/userPayaccount. The spelling accout is part
     * of the path, so changing it changes the request URL.
     */
    @POST("/accout/receiveBonds")
    Observable<ResponseTemplate> receiveBonds(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 申请查勘
     */
    @POST("/job/oddcheck/apply")
    Observable<ResponseTemplate> applyCheck(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 获取基本信息获取第一页数据
     */
    @GET("/user/getPCOddCenter")
    Observable<ResponseTemplate<LgCenterBean>> getOddCenter(@Header("sign") String sign, @Header("userAgent") String userAgent);


    /**
     * 获取基本信息获取第一页数据
     */
    @POST("/user/getPCOddCenter")
    Observable<ResponseTemplate> getPCOddCenter(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * Has the same final segment as the oddtender path used by getServiceCount, but this one hits
     * /job/requirements and returns LhPbCountBean.
     */
    @GET("/job/requirements/getUserListCount")
    Observable<ResponseTemplate<LhPbCountBean>> getUserListCount(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The int type is written into the query string as decimal text, so type 2 sends ?type=2. data
     * is a boxed Integer and may be null.
     */
    @GET("/im/getUnreadMsgCount")
    Observable<ResponseTemplate<Integer>> getUnreadMsgCount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("type") int type);


    @POST("/im/push/bind")
    Observable<ResponseTemplate> bindToken(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    @POST("/im/sendMsg")
    Observable<ResponseTemplate> sendMsg(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * data holds a String, the same result shape as getConcatUrl and getWebUrl.
     */
    @POST("/job/oddSharefiles/getShareUrl")
    Observable<ResponseTemplate<String>> getOddShareUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 获取SessionId列表
     */
    @POST("/im/queryOddSessions")
    Observable<ResponseTemplateList<UserMsgBean>> queryUserSessions(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    @POST("/job/odd/urgeOdd")
    Observable<ResponseTemplate> urgeOdd(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * Returns a ResponseTemplateList of MsgBean, and the Map body carries the query.
     */
    @POST("/im/queryMsgList")
    Observable<ResponseTemplateList<MsgBean>> queryMsgList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 查看服务商的详情和保证金
     */
    @POST("/accout/userPayaccount/quserBondsList")
    Observable<ResponseTemplate<LhBondPreBean>> quserBondsList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * Like oddCharge, this posts only the Map body with no sign or userAgent header and returns a
     * PayResultBean. payOdd returns the same type but sends both headers.
     */
    @POST("/accout/bondsPay")
    Observable<ResponseTemplate<PayResultBean>> bondsPay(@Body Map params);


    /**
     * Has the same LhSimpleDetailBean result as getLhSimpleInfoById, but is reached through /im
     * with a POST body instead of a GET id query.
     */
    @POST("/im/getOddInfo")
    Observable<ResponseTemplate<LhSimpleDetailBean>> getOddInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    @POST("/im/queryImserverList")
    Observable<ResponseTemplate<List<ImPortBean>>> queryImserverList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * The Java name and the path differ: queryOddApplyList posts to /job/oddtender/queryOddList,
     * while queryOddList above posts to /job/requirements/queryPCUserList.
     */
    @POST("/job/oddtender/queryOddList")
    Observable<ResponseTemplate<LgApplyProBean>> queryOddApplyList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * data is a single MsgProBean object rather than a list.
     */
    @POST("/im/sessionResult")
    Observable<ResponseTemplate<MsgProBean>> sessionResult(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 获取系统信息
     */
    @POST("/im/querySysList")
    Observable<ResponseTemplateList<SysMsgBean>> querySysList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * data is a List of LgDyBean inside the plain envelope.
     */
    @POST("/job/requirements/queryDyList")
    Observable<ResponseTemplate<List<LgDyBean>>> queryDyList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * 关闭会话
     */
    @POST("/im/delSession")
    Observable<ResponseTemplate> delSession(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * 设置对象为已读
     */
    @POST("/im/markMsgRead")
    Observable<ResponseTemplate> markMsgRead(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * Sends only the two headers, so no parameter narrows what the request applies to.
     */
    @GET("/im/clearUnRead")
    Observable<ResponseTemplate> msgClear(@Header("sign") String sign, @Header("userAgent") String userAgent);


    /**
     * 设置对象为已读
     */
    @POST("/im/updateRead")
    Observable<ResponseTemplate> updateRead(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);



    /**
     * The path spells cancleMsg while the method is named cancelMsg.
     */
    @POST("/im/cancleMsg")
    Observable<ResponseTemplate> cancelMsg(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * data holds a String; getOddShareUrl and getWebUrl return the same shape.
     */
    @GET("/user/provider/getConcatUrl")
    Observable<ResponseTemplate<String>> getConcatUrl(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The method is named addConcat but posts to /job/oddtender/concat.
     */
    @POST("/job/oddtender/concat")
    Observable<ResponseTemplate> addConcat(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    @POST("/job/requirements/getWebUrl")
    Observable<ResponseTemplate<String>> getWebUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * A null id leaves the query parameter out instead of sending an empty one.
     */
    @GET("/user/provider/getById")
    Observable<ResponseTemplate<LgUserInfoBean>> getLgUserInfoId(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("id") String id);


    @GET("/file/getCredentials")
    Observable<ResponseTemplate<Credentials>> getCredentials(@Header("sign") String sign, @Header("userAgent") String userAgent);


    /**
     * data is a boxed Long, so unboxing a missing value throws NullPointerException.
     */
    @GET("/accout/userPayaccount/getChargeBal")
    Observable<ResponseTemplate<Long>> getChargeBal(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Sends id as a query parameter on a GET and returns the same bean type that getOddInfo
     * fetches by POST.
     */
    @GET("/job/requirements/getSimpleInfoById")
    Observable<ResponseTemplate<LhSimpleDetailBean>> getLhSimpleInfoById(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("id") String id);


    /**
     * 退回保证金
     */
    @POST("/accout/userPayaccount/applyRefund")
    Observable<ResponseTemplate> applyRefund(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    @POST("/job/bizdata/getApplyReason")
    Observable<ResponseTemplate<LhReasonBean>> getApplyReason(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);

    /**
     * This method and getReasonRejectDyId both send an id query and return LhCheckErrorDetailBean;
     * they differ only in path. getCancelReason returns the same type from a POST body.
     */
    @GET("/job/odd/getReason")
    Observable<ResponseTemplate<LhCheckErrorDetailBean>> getRejectReason(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("id") String id);

    @GET("/job/odd/getReasonByDyId")
    Observable<ResponseTemplate<LhCheckErrorDetailBean>> getReasonRejectDyId(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("id") String id);

    @POST("/job/bizdata/getCancelReason")
    Observable<ResponseTemplate<LhCheckErrorDetailBean>> getCancelReason(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * Sends no sign or userAgent header, like bondsPay and queryPublicList.
     */
    @POST("/accout/oddCharge")
    Observable<ResponseTemplate<PayResultBean>> oddCharge(@Body Map params);


    /**
     * Returns the same PayResultBean as bondsPay and oddCharge, but this call sends both headers.
     */
    @POST("/accout/payOdds")
    Observable<ResponseTemplate<PayResultBean>> payOdd(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map params);


    /**
     * id goes in the query string, and data is a List of LgCommitFileBean.
     */
    @GET("/job/odd/queryFiles")
    Observable<ResponseTemplate<List<LgCommitFileBean>>> queryCommitFiles(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("id") String id);


    @POST("/job/oddtender/queryRollMsgs")
    Observable<ResponseTemplate<List<NoticeHallBean>>> queryRollMsgs(@Header("sign") String sign, @Header("userAgent") String userAgent);
}
