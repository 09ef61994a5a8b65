/*
 * Tops up an account balance: the user picks or types an amount and chooses Alipay or WeChat,
 * dealRecharge builds the order map, and payOdd posts it on the io scheduler. The response comes
 * back on the main thread and goes to dealPay, which opens the matching payment SDK. payMode is
 * the shared state: the two option rows write it and dealSel mirrors it, and it decides both the
 * payMethod sent and the SDK branch taken. Request and payment subscriptions go into the
 * activity's disposables.
 */
package lhyg.zywk.wkzj.ui.store

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.bean.PayResult
import lhyg.zywk.wkzj.bean.PayResultBean
import lhyg.zywk.wkzj.bean.WxPayBean
import lhyg.zywk.wkzj.databinding.WkzjAcBondRechargeBinding
import lhyg.zywk.wkzj.ui.adapter.LhRechargeLabAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.BodyEncoder
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.WxPayHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.Gson

class LhStoreRechargeActivity : BaseKTActivity<WkzjAcBondRechargeBinding>() {

    /**
     * Starts as Alipay, so the Alipay row is selected when dealSel runs at the end of
     * initAllMembersView.
     */
    var payMode: Int = CommonKey.PAY_MODE_ALIPAY
    var mAdapter: LhRechargeLabAdapter?=null

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        binding!!.titlebar.setTitle("商家账户充值")
        initAdapter()
        binding!!.btnNext.setOnClickListener {
            dealRecharge()
        }
        binding!!.llAli.setOnClickListener {
            payMode = CommonKey.PAY_MODE_ALIPAY
            dealSel()
        }
        binding!!.llWx.setOnClickListener {
            payMode = CommonKey.PAY_MODE_WX
            dealSel()
        }
        dealSel()
    }

    //处理支付模式选择
    private fun dealSel() {
        // Any payMode other than the two known values leaves both icons as they were.
        if (payMode == CommonKey.PAY_MODE_WX) {
            binding!!.imgWx.isSelected = true
            binding!!.imgAli.isSelected = false
        } else if (payMode == CommonKey.PAY_MODE_ALIPAY) {
            binding!!.imgWx.isSelected = false
            binding!!.imgAli.isSelected = true
        }
    }

    override fun getViewBinding(): WkzjAcBondRechargeBinding {
        return WkzjAcBondRechargeBinding.inflate(layoutInflater)
    }

    private fun initAdapter() {
        mAdapter = LhRechargeLabAdapter()
        binding!!.rlvLabs.adapter = mAdapter
        // Three columns, so the six preset amounts below fill two rows.
        binding!!.rlvLabs.layoutManager = GridLayoutManager(this, 3)
        val labsStr = ArrayList<String>()
        labsStr.add("100")
        labsStr.add("200")
        labsStr.add("500")
        labsStr.add("1000")
        labsStr.add("2000")
        labsStr.add("10000")
        mAdapter!!.setNewData(labsStr)

        mAdapter!!.setOnItemClickListener { _, _, position ->
            val item = mAdapter!!.getItem(position)
            // An empty label is ignored and the typed amount is kept; otherwise the label text
            // replaces it, so tapping 500 sets the field to 500.
            if(!TextUtils.isEmpty(item)){
                binding!!.etWithdrawNum.setText(item)
            }
        }
    }


    private fun dealRecharge() {
        val cashNum = binding!!.etWithdrawNum.text.toString().trim()
        // Only emptiness is checked here; the trimmed text goes straight to
        // MoneyUtils.yuanToCents.
        if (TextUtils.isEmpty(cashNum)) {
            showMessage("请输入充值金额")
            return
        }
        //提交订单
        val map = HashMap<String, Any>()
        map["amount"] = MoneyUtils.yuanToCents(cashNum) //充值金额
        // payOdd restores this payMode before dealPay runs on the response.
        map["payMethod"] = payMode
        map["type"] = 1;
        // Values go through BodyEncoder.enCode first, because payOdd expects a String-to-String map.
        payOdd(BodyEncoder.enCode(map))
    }

    fun payOdd(map: Map<String, String>) {
        // The channel the order was submitted with, used when the response arrives.
        val orderPayMode = payMode

        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can update views and show messages.
        ApiBase.getHttpService().oddCharge(map).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : MySubscriber<ResponseTemplate<PayResultBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onNext(responseTemplate: ResponseTemplate<PayResultBean>) {
                    payMode = orderPayMode
                    dealSel()
                    dealPay(responseTemplate.data)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Kept in the activity's disposables together with the payment subscriptions.
                    disposables?.add(d)
                }
            })
    }

    private fun dealPay(item: PayResultBean) {
        // Only PAY_MODE_WX takes the WeChat branch; every other value, including PAY_MODE_ALIPAY,
        // sends payString to Alipay.
        if (payMode == CommonKey.PAY_MODE_WX) {
            //微信支付
            wxPay(item)
        } else {
            //支付宝支付
            zfbPay(item.payString)
        }

    }

    private fun wxPay(item: PayResultBean) {
        // With no payString the method returns without any message; otherwise payString is parsed
        // as JSON into WxPayBean for WxPayHelper.
        if (TextUtils.isEmpty(item.payString)) {
            return
        }
        val wxPayBean = Gson().fromJson(item.payString, WxPayBean::class.java)
        WxPayHelper.getInstance().pay(this, wxPayBean)
    }

    private fun zfbPay(orderInfo: String) {
        Observable.create { emitter: ObservableEmitter<String> ->
            val payTask = PayTask(this)
            // payV2 waits for the Alipay flow to finish, which is why this emitter is subscribed
            // on Schedulers.io rather than the main thread.
            val result = payTask.payV2(orderInfo, true)
            val payResult = PayResult(result)

            val resultStatus = payResult.resultStatus
            // resultStatus 为“9000”代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                emitter.onNext("支付成功")
            } else {
                // tryOnError drops the error when the subscriber is already disposed instead of
                // passing it to the global RxJava handler; any status other than 9000 ends here
                // and shows 支付失败.
                emitter.tryOnError(Throwable())
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(s: String) {
                    showMessage("支付成功")
                }

                override fun onError(e: Throwable) {
                    showMessage("支付失败")
                }

                override fun onComplete() {
                }
            })
    }

}
