/*
 * Drives a settings screen with two switches and three text items, and handles signing out and
 * cancelling the account. Taps on the text items go through onClick, which opens a confirmation
 * dialog or the about screen. Both confirmed flows end in dealLogout, which clears the stored
 * login, stops the push connection, posts an event and returns to phone login. The push switch is
 * persisted in MMkvHelper under IS_PUSH, while the notification switch only mirrors the system
 * setting and is re-synced in onResume. Network calls run on the io scheduler, deliver on the main
 * thread and add their Disposable to the base class's disposables.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.core.app.NotificationManagerCompat

import org.greenrobot.eventbus.EventBus

import io.reactivex.disposables.Disposable

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle.ResponeThrowable
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.EventBusPage
import lhyg.zywk.wkzj.cim.CIMPushManager
import lhyg.zywk.wkzj.databinding.WkzjAcSetBinding
import lhyg.zywk.wkzj.login.PhoneLoginActivity
import lhyg.zywk.wkzj.storage.MMkvHelper
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.IntentUtils
import lhyg.zywk.wkzj.widget.dg.CancelUserDialog
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog

import lhyg.zywk.wkzj.listener.ConfirmListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SetActivity : BaseActivity<WkzjAcSetBinding>(), View.OnClickListener {
    /**
     * Storage key for the push preference: 1 means on and 0 means off. A missing value reads as 1
     * in initAllMembersView.
     */
    private val IS_PUSH = "is_push"

    /**
     * 处理通知
     */
    private fun dealNotice() {
        // The switch is touched only when it disagrees with the system state. So coming back from
        // system settings after changing notifications updates it, and an unchanged state posts
        // nothing.
        val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (enabled != binding!!.firstSwitch.isChecked()) {

            // The Handler is created on the main thread, so the switch update runs there 100 ms
            // later instead of inside the current call.
            Handler().postDelayed(Runnable { binding!!.firstSwitch.setChecked(enabled) },100)
        }
    }

    // 注销
    fun dealLogout(msg: String) {
        
        // Shows msg first; sign-out passes an empty string. It then clears the saved login object
        // and token and stops the push connection. Next it posts EventBusPage(1004) to
        // subscribers, opens PhoneLoginActivity and finishes this screen, so Back does not return
        // here.
        showMessage(msg)
        MMkvHelper.setObjectToShare(null, "loginInfo")
        MMkvHelper.mkSaveDataStr("login_token", "")
        CIMPushManager.stop(this@SetActivity)
        EventBus.getDefault().post(EventBusPage(1004))
        startActivity(Intent(this, PhoneLoginActivity::class.java))
        finish()
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        
        binding!!.secondItemText.setOnClickListener(this)
        binding!!.thirdItemText.setOnClickListener(this)
        binding!!.firstItemText.setOnClickListener(this)
        // isPush is the inverse of isChecked at click time, and it is written back to the switch
        // and stored. For example, checked gives isPush false, so the switch is set unchecked and
        // IS_PUSH is saved as 0.
        binding!!.secondSwitch.setOnClickListener { v: View? ->
            val isPush = !binding!!.secondSwitch.isChecked()
            binding!!.secondSwitch.setChecked(isPush)
            if (isPush) {
                MMkvHelper.mkSaveDataInt(IS_PUSH, 1)
            } else {
                MMkvHelper.mkSaveDataInt(IS_PUSH, 0)
            }
        }
        // Only a stored 0 turns the switch off when the screen opens, applied 100 ms later.
        // Otherwise the switch keeps its inflated state.
        if (MMkvHelper.getMKDataInt(IS_PUSH, 1) == 0) {

            Handler().postDelayed(Runnable { binding!!.secondSwitch.setChecked(false) },100)
        }
        // Tapping the notification switch opens the system notification settings through
        // IntentUtils instead of storing a value. dealNotice in onResume then aligns the switch
        // with the result.
        binding!!.firstSwitch.setOnClickListener { v: View? -> IntentUtils.goToSetNotification(this) }
        // With no login, the sign-out and cancel items are hidden, so those onClick branches run
        // only for a logged-in user.
        if (!CommonUtils.isLogin()) {
            
            binding!!.thirdItemText.visibility = View.GONE
            binding!!.secondItemText.visibility = View.GONE
        }
    }
    
    
    /**
     * 退出登录
     */
    fun logout(){
        // The request is signed by signMD5 over the path "/user/logout" and the getUserAgent
        // value, and both values are sent. The response body is ignored, and only an error message
        // is shown.
        var timeStamp = CommonUtils.getUserAgent()
        var sign = CommonUtils.signMD5(null, "/user/logout", timeStamp)
        
        ApiBase.getHttpService().logout(sign,timeStamp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<ResponseTemplate<*>>() {
                override fun onError(responeThrowable: ResponeThrowable) {
                    
                    showMessage(responeThrowable.message)
                }

                override fun onNext(t: ResponseTemplate<*>) {
                    
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) { // 管理所有订阅事件（订阅关系）
                        disposables.add(d)
                    }
                }
            })
        
        
    }
    

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.secondItemText -> {
                CommonTipDialog(this)
                    .setListener(object : ConfirmListener {
                        override fun cancel() {
                        }

                        // logout() starts the request, and dealLogout("") runs right away. Local
                        // data is cleared and the screen finished without waiting for the server
                        // reply.
                        override fun sure() {
                            logout()
                            dealLogout("")
                        }
                    })
                    .setTitleStr_2("温馨提示")
                    .setContentStr("退出登录账号：${CommonUtils.getLoginPhone()}?")
                    .setSureStr_2("确定")
                    .setCancelStr_2("取消")
                    .show()
            }
            R.id.thirdItemText -> {
                    // Cancellation needs a stored phone. When it is empty, a message is shown and
                    // no dialog opens.
                    val loginPhone = CommonUtils.getLoginPhone()
                    if (TextUtils.isEmpty(loginPhone)) {
                        showMessage("注销失败，请联系客服")
                        return
                    }
                    // The dialog passes the code the user entered to userCancel.
                    CancelUserDialog(this)
                        .setListener { code -> 
                            userCancel(code)}
                        .setTitle("温馨提示")
                        .setPhone(loginPhone)
                        .show()
            }
            R.id.firstItemText -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dealNotice()
    }

    fun userCancel(code: String) {
        // Signed the same way as logout but over "/user/cancle", with the code added. Only a
        // successful onNext calls dealLogout with a success message. On error the message is shown
        // and the user stays logged in.
        val timeStamp = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(null, "/user/cancle", timeStamp)
        
        ApiBase.getHttpService().cancleUser(sign,timeStamp,code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<ResponseTemplate<*>>() {
                override fun onError(responeThrowable: ResponeThrowable) {
                    
                    showMessage(responeThrowable.message)
                }

                override fun onNext(t: ResponseTemplate<*>) {
                    dealLogout("注销成功")
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) { // 管理所有订阅事件（订阅关系）
                        disposables.add(d)
                    }
                }
            })
    }

    override fun getViewBinding(): WkzjAcSetBinding {
        return WkzjAcSetBinding.inflate(layoutInflater)
    }

}
