/*
 * Runs a one-tap phone-number login and, alongside it, fetches the IM server address. sdkInit
 * builds the token listener and auth helper, the auth page is configured, and a token is requested
 * while queryImServer runs in parallel. A success token is posted to the login endpoint. The
 * returned data is saved, and finishLogin connects the push client to the IM host and opens the
 * main screen. The fields imHost, imQueryRunning and loginWaitingForIm join the two network calls,
 * so login finishes from whichever of them completes last; token failures go to the phone login
 * screen or close the activity.
 */
package lhyg.zywk.wkzj.ui.login

import android.content.Intent
import android.os.Bundle

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

import io.reactivex.disposables.Disposable

import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.ImPortBean
import lhyg.zywk.wkzj.bean.LoginBean
import lhyg.zywk.wkzj.cim.CIMPushManager
import lhyg.zywk.wkzj.databinding.WkzjAcLoginBinding
import lhyg.zywk.wkzj.login.PhoneLoginActivity
import lhyg.zywk.wkzj.storage.MMkvHelper
import lhyg.zywk.wkzj.ui.MainActivity
import lhyg.zywk.wkzj.utils.CommonUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginActivity : BaseActivity<WkzjAcLoginBinding>() {
    /**
     * An empty imHost means no address is known yet, and toSaveLoginData tests exactly that
     * emptiness to decide whether to wait.
     */
    private var imHost = ""
    private var imPort = 0
    private var imQueryRunning = false
    /**
     * Set only when login data was saved before a host arrived; either IM callback then calls
     * finishLogin and this flag is cleared there.
     */
    private var loginWaitingForIm = false
    private var isFirstStar = false
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mTokenResultListener: TokenResultListener? = null
    private var mUIConfig: AuthPageBase? = null


    /**
     * Only the first entry is used; a null or empty list leaves imHost and imPort as they were.
     */
    private fun dealIMHost(data: List<ImPortBean>?) {
        if (data?.isNotEmpty() == true) {
            val imPortBean = data[0]
            this.imHost = imPortBean.host
            this.imPort = imPortBean.port
        }
    }

    private fun getLoginToken() {
        mPhoneNumberAuthHelper!!.getLoginToken(this, 5000)
    }

    private fun oneKeyLogin() {
        // The helper is fetched again with the listener from sdkInit; mUIConfig must already be
        // set by initAllMembersView or the next line throws.
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(applicationContext, mTokenResultListener)
        mUIConfig!!.configure()
        getLoginToken()
    }

    private fun queryImServer() {
        // Raised before the request so toSaveLoginData sees a query in flight and does not start a
        // second one.
        imQueryRunning = true
        val signObj = HashMap<String, Any>()
        signObj["type"] = 1
        val clientType = CommonUtils.getUserAgent()
        // The signature covers the same map that is sent as the body, plus the path and client
        // type.
        val sign = CommonUtils.signMD5(signObj, "/im/queryImserverList", clientType)
        ApiBase.getHttpService().queryImserverList(sign, clientType, signObj)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<List<ImPortBean>?>>() {
                public override fun onError(error: ExceptionHandle.ResponeThrowable) {
                    // An error is handled like an answer with no host: the flag clears and a
                    // waiting login proceeds with whatever host is stored.
                    imQueryRunning = false
                    if (loginWaitingForIm) finishLogin()
                }

                public override fun onNext(response: ResponseTemplate<List<ImPortBean>?>) {
                    imQueryRunning = false
                    dealIMHost(response.data)
                    if (loginWaitingForIm) finishLogin()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
            })
    }

    private fun sdkInit() {
        mTokenResultListener = object : TokenResultListener {
            // Loading is hidden first; code 700000 closes the activity and any other parsed code
            // goes to phone login, a parse exception is only printed, and the listener is detached
            // in every case.
            override fun onTokenFailed(s: String) {
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    if ("700000" == tokenRet!!.code) {
                        finish()
                    } else {
                        goPhoneLogin()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mPhoneNumberAuthHelper!!.setAuthListener(null)
            }

            // Only code 600000 carries a token to log in with; 600001 leads to no further step,
            // and other codes go to phone login.
            override fun onTokenSuccess(message: String) {
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(message)
                    if ("600001" == tokenRet.code) {
                        "唤起授权页成功：$message"
                    } else if ("600000" == tokenRet.code) {
                        login(tokenRet.token)
                    } else {
                        goPhoneLogin()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        val reporter = mPhoneNumberAuthHelper!!.reporter
        reporter.setLoggerEnable(true)
        mPhoneNumberAuthHelper!!
            .setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
    }

    fun goPhoneLogin() {
        startActivity(Intent(this, PhoneLoginActivity::class.java))
        finish()
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // Order matters: sdkInit creates the helper passed to create2, and create2 must set
        // mUIConfig before oneKeyLogin dereferences it.
        sdkInit()
        mUIConfig = AuthPageBase.create2(
            1,
            this,
            mPhoneNumberAuthHelper, isFirstStar
        )
        oneKeyLogin()
        // This runs at the same time as the token request. If no host has arrived when
        // toSaveLoginData runs, login waits for this query to answer.
        queryImServer()
    }

    /**
     * On error only a message is shown and the activity stays open, so no further login step runs.
     */
    fun login(token: String) {
        val signObj = HashMap<String, Any>()
        signObj["accessToken"] = token
        signObj["loginType"] = 1
        val clientType = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(signObj, "/user/login", clientType)
        ApiBase.getHttpService().toLogin(sign, clientType, signObj).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LoginBean?>>() {
                public override fun onError(error: ExceptionHandle.ResponeThrowable) {
                    showMessage(error.message)
                }


                public override fun onNext(response: ResponseTemplate<LoginBean?>) {
                    toSaveLoginData(response.data)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper!!.hideLoginLoading()
            mPhoneNumberAuthHelper!!.quitLoginPage()
            mPhoneNumberAuthHelper!!.setAuthListener(null)
            mPhoneNumberAuthHelper = null
        }
    }

    fun toSaveLoginData(info: LoginBean?) {
        // The auth page is closed and its listener removed before saving, whatever the IM state.
        mPhoneNumberAuthHelper!!.hideLoginLoading()
        mPhoneNumberAuthHelper!!.quitLoginPage()
        mPhoneNumberAuthHelper!!.setAuthListener(null)
        CommonUtils.toSaveLoginData(info, this)
        // Example: login answers first, so imHost is "" and the flag is set; a running query
        // finishes via its callback, while a finished one is restarted.
        if (imHost.isEmpty()) {
            loginWaitingForIm = true
            if (!imQueryRunning) queryImServer()
            return
        }
        finishLogin()
    }

    private fun finishLogin() {
        loginWaitingForIm = false
        CIMPushManager.connect(this, imHost, imPort)
        // is_store_role is reset to 0 before opening MainActivity, and finish removes this screen
        // from the back stack.
        MMkvHelper.mkSaveDataInt("is_store_role", 0)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun getViewBinding(): WkzjAcLoginBinding
        = WkzjAcLoginBinding.inflate(layoutInflater)
}
