/*
 * Drives a phone sign-in screen with two modes, switched by tapping the title or subtitle: SMS
 * code (loginType 0) and password (loginType 2). On creation it builds the tappable agreement text
 * and requests the IM server list in the background, keeping the first entry for later. Submitting
 * requires the agreement to be selected, checks the inputs, optionally verifies an invite code,
 * then posts a signed login request. On success the result is stored, the IM connection is opened
 * and the main screen starts. Each network subscription is added to the activity's disposables.
 */
package lhyg.zywk.wkzj.login

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.base.BaseApplication
import lhyg.zywk.wkzj.bean.ImPortBean
import lhyg.zywk.wkzj.bean.LoginBean
import lhyg.zywk.wkzj.cim.CIMPushManager
import lhyg.zywk.wkzj.databinding.WkzjAcPhoneLoginBinding
import lhyg.zywk.wkzj.listener.ConfirmListener
import lhyg.zywk.wkzj.storage.MMkvHelper
import lhyg.zywk.wkzj.ui.MainActivity
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.IntentUtils
import lhyg.zywk.wkzj.utils.VerifyCodeTimer
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import lhyg.zywk.wkzj.widget.dg.XyTipDialog

/**
 * 验证码登录/注册
 */
class PhoneLoginActivity : BaseActivity<WkzjAcPhoneLoginBinding>(), View.OnClickListener {

    /**
     * This value is sent to the server unchanged, and it also decides which pair of inputs
     * dealLogin reads and which container dealLoginType shows.
     */
    private var loginType: Int = 0 // type=0表示验证码登录，2表示密码登录
    /**
     * Each code request or submit overwrites this from whichever input was read, so it holds the
     * last field read, not one fixed field.
     */
    private var phoneStr: String = ""
    /**
     * This is null until the first code request; startTime replaces it on each request, and
     * onDestroy cancels and clears it.
     */
    var timerUtils: VerifyCodeTimer? = null
    private var isFirstStar: Boolean = false //是否第一次启动
    /**
     * dealIMHost fills this and imPort from the first server entry; toSaveLoginData connects with
     * them, so if the query failed or has not returned yet, it uses the initial values set here.
     */
    private var imHost: String = ""
    private var imPort: Int = 0

    override fun getViewBinding(): WkzjAcPhoneLoginBinding {
        return WkzjAcPhoneLoginBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setImmersionBarType(-1)
        isFirstStar = intent.getBooleanExtra(CommonKey.INTENT_FIRST_STAR, false)
        binding!!.tipText.setOnClickListener(this)
        binding!!.submitButton.setOnClickListener(this)
        binding!!.agreementText.setOnClickListener(this)
        binding!!.passwordToggle.setOnClickListener(this)
        binding!!.subtitleText.setOnClickListener(this)
        binding!!.titleText.setOnClickListener(this)
        //注册协议  隐私协议
        val str = resources.getString(R.string.private_login)
        // If either title is missing, indexOf yields -1 and setSpan throws
        // IndexOutOfBoundsException; the empty catch swallows it and skips the remaining steps,
        // including setText, while queryImServer below still runs.
        try {
            val spanable = SpannableStringBuilder(str)
            val colorSpan1: ForegroundColorSpan =
                ForegroundColorSpan(BaseApplication.contextObject.resources.getColor(R.color.agreement_link))
            val colorSpan2: ForegroundColorSpan =
                ForegroundColorSpan(BaseApplication.contextObject.resources.getColor(R.color.agreement_link))
            // Each bracketed title is 10 characters including its brackets, which is why every
            // range ends at the match index plus 10; each clickable span opens its agreement page
            // and draws in the paint's link color without an underline.
            spanable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        IntentUtils.goUserXY(this@PhoneLoginActivity)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(ds.linkColor)
                        ds.setUnderlineText(false)
                    }
                },
                str.indexOf("《威客之家用户协议》", 0, false).toInt(),
                str.indexOf("《威客之家用户协议》", 0, false).toInt() + 10,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        IntentUtils.goPvXY(this@PhoneLoginActivity)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(ds.linkColor)
                        ds.setUnderlineText(false)
                    }

                },
                str.indexOf("《威客之家隐私协议》", 0, false).toInt(),
                str.indexOf("《威客之家隐私协议》", 0, false).toInt() + 10,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans;
            // the transparent highlight hides the background shown on a pressed link.
            binding!!.agreementText.setMovementMethod(LinkMovementMethod.getInstance())
            binding!!.agreementText.setHighlightColor(
                BaseApplication.contextObject.resources.getColor(android.R.color.transparent)
            )
            // These spans color both title ranges with agreement_link; colorSpan1 goes on the
            // privacy title and colorSpan2 on the user title, and both hold the same color.
            spanable.setSpan(
                colorSpan1,
                str.indexOf("《威客之家隐私协议》", 0, false).toInt(),
                str.indexOf("《威客之家隐私协议》", 0, false).toInt() + 10,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanable.setSpan(
                colorSpan2,
                str.indexOf("《威客之家用户协议》", 0, false).toInt(),
                str.indexOf("《威客之家用户协议》", 0, false).toInt() + 10,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding!!.agreementText.setText(spanable)
        } catch (e: IndexOutOfBoundsException) {
        }
        // This runs on every creation so the IM address is usually known by the time a login
        // succeeds; its errors are ignored.
        queryImServer()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.m_top_back -> finish()
            R.id.titleText -> {
                // 切换至验证码登录
                loginType = 0
                dealLoginType()
            }
            R.id.subtitleText -> { // 切换至密码登录
                loginType = 2
                dealLoginType()
            }
            R.id.submitButton -> {
                CommonUtils.hideInput(this@PhoneLoginActivity, binding!!.nameInput)
                //登录
                if (!binding!!.passwordToggle.isSelected) { //协议未选中
                    showXyTip()
                } else dealLogin()
            }
            R.id.tipText -> {
                // A code is requested only after the phone passes verifyPhone. sendCode only
                // subscribes and delivers results on the main thread, so startTime runs before any
                // response arrives, and sendCode's error handler can then reach the timer.
                phoneStr = binding!!.phoneInput.text.toString().trim()
                if (!verifyPhone(phoneStr))
                    return
                sendCode(phoneStr)
                //倒计时
                startTime()
            }
            // Tapping either view flips the same selected flag, so a second tap withdraws
            // acceptance.
            R.id.agreementText, R.id.passwordToggle -> {
                binding!!.passwordToggle.isSelected = !binding!!.passwordToggle.isSelected
            }

        }
    }

    /**
     * 处理登录
     */
    private fun dealLogin() {
        // Both modes read this. In code mode a non-empty value is verified before login; in
        // password mode it goes to login unchecked.
        val inviteCodeStr = binding!!.inviteCodeInput.text.toString().trim()
        var loginPwd: String//登录密码/验证码

        if (loginType == 0) {
            phoneStr = binding!!.phoneInput.text.toString().trim()
            loginPwd = binding!!.codeInput.text.toString().trim()
            if (!verifyPhone(phoneStr)) return

            if (TextUtils.isEmpty(loginPwd)) {
                showMessage("请输入验证码")
                return
            }
            // With an invite code the flow branches to checkCmpCode, which calls login itself on
            // success; the return stops a second, unverified login from here.
            if (!TextUtils.isEmpty(inviteCodeStr)) {
                checkCmpCode(phoneStr, loginPwd, inviteCodeStr)
                return
            }
        } else {
            //type=2表示密码登录
            phoneStr = binding!!.nameInput.text.toString().trim()
            loginPwd = binding!!.passwordInput.text.toString().trim()
            if (!verifyPhone(phoneStr)) return
            if (TextUtils.isEmpty(loginPwd)) {
                showMessage("请输入登录密码")
                return
            }

        }
        login(phoneStr, loginPwd, inviteCodeStr)

    }

    /**
     * 处理登录类型
     */
    private fun dealLoginType() {
        // Only the two containers and the tab colors change; text typed in the hidden container is
        // kept.
        if (loginType == 0) {
            binding!!.phoneContainer.visibility = View.VISIBLE
            binding!!.passwordContainer.visibility = View.GONE
            binding!!.subtitleText.setTextColor(resources.getColor(R.color.login_tab_normal))
            binding!!.titleText.setTextColor(resources.getColor(R.color.login_tab_selected))
        } else {
            binding!!.phoneContainer.visibility = View.GONE
            binding!!.passwordContainer.visibility = View.VISIBLE
            binding!!.subtitleText.setTextColor(resources.getColor(R.color.login_tab_selected))
            binding!!.titleText.setTextColor(resources.getColor(R.color.login_tab_normal))
        }
    }

    /**
     * 验证手机号
     * @param phoneStr String
     */
    private fun verifyPhone(phoneStr: String?): Boolean {
        // This checks only for emptiness and a minimum length: a 10-character entry fails, while
        // any entry of 11 or more characters passes, whatever its content.
        if (TextUtils.isEmpty(phoneStr)) {
            showMessage("请输入手机号码")
            return false
        }
        if (phoneStr!!.length < 11) {
            showMessage("请输入正确的手机号码")
            return false
        }

        return true
    }

    /**
     * 登录
     * @param mobile String  手机号
     * @param code String  code验证码/密码
     * @param inviteCode String  邀请码
     */
    private fun login(mobile: String?, code: String?, inviteCode: String?) {
        // Exactly one of pwd or verifyCode is added, depending on loginType; scode appears only
        // when an invite code was entered.
        val map: MutableMap<String, Any> = HashMap()
        map["loginType"] = loginType // type=0表示验证码登录，2表示密码登录
        map["mobile"] = mobile.toString()
        if (!TextUtils.isEmpty(inviteCode)) map["scode"] = inviteCode.toString()
        if (loginType == 2) map["pwd"] = code.toString()
        else map["verifyCode"] = code.toString()


        // signMD5 gets the finished map, the endpoint path and the user agent, and that same user
        // agent string is then sent with the request.
        val userAgentStr = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/user/login", userAgentStr)
        ApiBase.getHttpService().toLogin(sign, userAgentStr, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LoginBean>>() {
                // Adding the subscription to the activity's disposables ties this request to the
                // activity, as in the other calls below.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    this@PhoneLoginActivity.disposables.add(d)
                }

                override fun onNext(t: ResponseTemplate<LoginBean>) {
                    // Whether an invite code was entered becomes the isShowQr flag passed on to
                    // the next screen.
                    toSaveLoginData(t.data, !TextUtils.isEmpty(inviteCode))
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    // Only a message is shown, and the screen stays open for another attempt.
                    showMessage(responeThrowable.message)
                }
            })
    }

    /**
     * 发送验证码
     * @param mobile String
     */
    private fun sendCode(mobile: String?) {
        val map: MutableMap<String, Any> = HashMap()
        map["mobile"] = mobile.toString()
        map["purpose"] = 1 //目的  1是登录
        val userAgentStr = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/sys/sms/send", userAgentStr)
        ApiBase.getHttpService().sendSmsCode(sign, userAgentStr, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    this@PhoneLoginActivity.disposables.add(d)
                }

                // The success body is ignored; the countdown started by the tap keeps running.
                override fun onNext(t: ResponseTemplate<Any>) {
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                    // Cancelling and then calling onFinish directly runs the timer's end step now,
                    // instead of after the countdown.
                    timerUtils!!.cancel()
                    timerUtils!!.onFinish()
                }
            })
    }

    /**
     * 获取IM地址
     */
    private fun queryImServer() {
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = 1
        val userAgentStr = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/im/queryImserverList", userAgentStr)
        ApiBase.getHttpService().queryImserverList(sign, userAgentStr, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<List<ImPortBean>>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    this@PhoneLoginActivity.disposables.add(d)
                }

                override fun onNext(t: ResponseTemplate<List<ImPortBean>>) {

                    dealIMHost(t.data)
                }

                // Failures are silent, and imHost and imPort then keep their initial values.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }

    /**
     * 处理im信息
     * @param data List<ImPortBean>?
     */
    private fun dealIMHost(data: List<ImPortBean>?) {
        // Null or empty data leaves the previous host and port in place; otherwise only the first
        // entry is used and later ones are ignored.
        if (data.isNullOrEmpty()) return
        val bean = data[0]

        imHost = bean.host
        imPort = bean.port
    }

    /**
     * 邀请码 校验
     * @param phone String?
     * @param inviteCode String?
     */
    private fun checkCmpCode(phone: String?, code: String?, inviteCode: String?) {
        val userAgentStr = CommonUtils.getUserAgent()
        // No parameter map is signed here; the invite code is passed directly as the request
        // argument.
        val sign = CommonUtils.signMD5(null, "/user/checkCmpCode", userAgentStr)

        ApiBase.getHttpService().checkCmpCode(sign, userAgentStr, inviteCode.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Int>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    this@PhoneLoginActivity.disposables.add(d)
                }

                override fun onNext(t: ResponseTemplate<Int>) {

                    // The returned Int is not inspected; any successful response goes on to login
                    // with the same phone, code and invite code.
                    login(phone, code, inviteCode)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    // On rejection a dialog with a single button shows the server message; both
                    // listener callbacks are empty, so login is not attempted until the user
                    // submits again.
                    val dialog: CommonTipDialog = CommonTipDialog(this@PhoneLoginActivity)
                    dialog.setListener(object : ConfirmListener {
                        override fun cancel() {
                        }

                        override fun sure() {

                        }

                    })
                    dialog.setNeedCancel(false)
                    dialog.setSureStr("我知道了")
                    dialog.setContent(responeThrowable.message)
                    dialog.show()
                }
            })
    }

    /**
     * 显示协议提示
     */
    private fun showXyTip() {
        val dialog = XyTipDialog(this)
        // Agreeing in the dialog sets the flag and reruns dealLogin, which reads all the inputs
        // again.
        dialog.setListener {
            //标记同意协议
            binding!!.passwordToggle.isSelected = true
            dealLogin()
        }
        dialog.show()
    }

    /**
     * 开始计时
     */
    private fun startTime() {
        // A new timer is built on the tip text view for each request, with 60000 and 1000 as its
        // two timing arguments.
        timerUtils =
            VerifyCodeTimer(this, binding!!.tipText, 60000, 1000)
        timerUtils!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling on destroy stops the timer from updating the tip text of a finished screen.
        if (timerUtils != null) {
            timerUtils!!.cancel()
            timerUtils = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For the back key this returns false without calling the base implementation, so the base
        // handling is skipped for that key; other keys go to the base.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 保存登录数据
     * @param loginInfo LoginBean?
     * @param isShowQr Boolean
     */
    fun toSaveLoginData(loginInfo: LoginBean?, isShowQr: Boolean) {
        // This stores the login result first, then opens the IM connection with whatever host and
        // port dealIMHost has set, and resets the is_store_role value to 0.
        CommonUtils.toSaveLoginData(loginInfo, this)
        CIMPushManager.connect(this, imHost, imPort)
        MMkvHelper.mkSaveDataInt("is_store_role", 0)

        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("isShowQr", isShowQr)
        // Calling finish removes the login screen, so leaving MainActivity does not return here.
        startActivity(intent)
        finish()
    }
}
