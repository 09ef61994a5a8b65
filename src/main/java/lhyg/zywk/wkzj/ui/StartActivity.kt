/*
 * Decides where the app goes after launch. While IS_PRIVATE is 0 or unset, a PrivateTipDialog
 * gates startup: its callback starts push setup on a background thread and then calls startApp.
 * Otherwise startApp runs at once. startApp fetches the proxy flag, requests an OAID, fires the
 * start-ad request and schedules goPage after 2000 ms. goPage picks the store, main or login
 * screen and finishes this one, and onDestroy cancels that pending navigation through mHandler.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import io.reactivex.disposables.Disposable

import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle.ResponeThrowable
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.databinding.WkzjAcStartBinding
import lhyg.zywk.wkzj.push.PushHelper
import lhyg.zywk.wkzj.storage.MMkvHelper
import lhyg.zywk.wkzj.ui.login.LoginActivity
import lhyg.zywk.wkzj.ui.store.StoreMainActivity
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.ProxyUtils
import lhyg.zywk.wkzj.utils.DisplayUtils
import lhyg.zywk.wkzj.widget.dg.PrivateTipDialog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class StartActivity : BaseKTActivity<WkzjAcStartBinding>() {
    /**
     * Null until starTimeApp runs. It is kept so onDestroy can remove the delayed goPage.
     */
    private var mHandler: Handler? = null

    private fun goPage() {
        // A logged-in user with is_store_role 1 goes to StoreMainActivity. Any other value, or a
        // missing one (read as 0), goes to MainActivity. A user who is not logged in goes to
        // LoginActivity.
        if (CommonUtils.isLogin()) {
            if (MMkvHelper.getMKDataInt("is_store_role", 0) == 1){
                startActivity(Intent(this, StoreMainActivity::class.java))
            }else{
                startActivity(Intent(this, MainActivity::class.java))
            }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        finish()
    }

    private fun starTimeApp() {
        mHandler = Handler()
        // Navigation waits a fixed 2000 ms whether or not the startAd request has completed.
        mHandler!!.postDelayed(Runnable {
            goPage()
        }, 2000)
    }

    private fun startApp() {
        //获取代理
        ProxyUtils.getProxyFlag(this)

        DisplayUtils.requestOaid(this)

        startAd()
        starTimeApp()
    }


    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setImmersionBarType(-1)

        if (MMkvHelper.getMKDataInt("IS_PRIVATE", 0) == 0){
            PrivateTipDialog(
                this,
                {
                    Thread{
                        // PushHelper.init runs on a new thread with the application context.
                        // startApp does not wait for it and proceeds in parallel.
                        PushHelper.init(applicationContext)
                    }.start()

                    startApp()
                }).show()
        }else{
            startApp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mHandler != null) {
            // Passing null removes every pending post on this Handler, so goPage cannot start an
            // activity after the splash is destroyed.
            mHandler!!.removeCallbacksAndMessages(null)
            mHandler = null
        }
    }


    override fun getViewBinding(): WkzjAcStartBinding {
        return WkzjAcStartBinding.inflate(layoutInflater)
    }

    fun startAd() {
        // Signed request to "/sys/startAd". Every callback body is empty, so the response and any
        // error are discarded. Only the Disposable is registered for cleanup.
        var timeStamp = CommonUtils.getUserAgent()
        var sign = CommonUtils.signMD5(null, "/sys/startAd", timeStamp)
        
        ApiBase.getHttpService().startAd(sign,timeStamp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<ResponseTemplate<*>>() {
                override fun onError(responeThrowable: ResponeThrowable) {
                
                }

                override fun onNext(t: ResponseTemplate<*>) {
                
                }

                override fun onNetWorkError() {
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
            })
        
        
    }

}
