/*
 * Takes a recharge amount, typed in or picked from three presets, and a pay mode of Alipay or
 * WeChat, then requests a payment order. Control runs from dealRecharge, which builds and encodes
 * the fields, to payOdd, which sends them. dealPay then gives the returned payString to
 * WxPayHelper or to the Alipay PayTask. payMode is shared by the selection icons and the order
 * flow; payOdd captures it when the request is sent and puts it back when the response arrives.
 * The Alipay outcome is shown as a message, while the WeChat path only hands the parsed order to
 * the helper here.
 */
package lhyg.zywk.wkzj.ui

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.alipay.sdk.app.PayTask

import io.reactivex.Observer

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
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import com.google.gson.Gson

class LhBondRechargeActivity : BaseKTActivity<WkzjAcBondRechargeBinding>() {
    var mAdapter: LhRechargeLabAdapter? = null
    /**
     * Alipay is the default, and the dealSel call in initAllMembersView marks its icon at startup.
     */
    var payMode =
        CommonKey.PAY_MODE_ALIPAY

    override fun getViewBinding() = WkzjAcBondRechargeBinding.inflate(layoutInflater)

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        initAdapter()
        binding!!.tvRecharge.setOnClickListener { dealRecharge() }
        binding!!.llAlipay.setOnClickListener {
            payMode = CommonKey.PAY_MODE_ALIPAY
            dealSel()
        }
        binding!!.llWx.setOnClickListener {
            payMode = CommonKey.PAY_MODE_WX
            dealSel()
        }
        // Runs once so the icons match the default payMode before any tap.
        dealSel()
    }

    private fun initAdapter() {
        mAdapter = LhRechargeLabAdapter()
        binding!!.recyclerView.adapter = mAdapter
        // Three columns hold the three preset amounts in a single row.
        binding!!.recyclerView.layoutManager = GridLayoutManager(this, 3)
        val list: MutableList<String> = ArrayList()
        list.add("20")
        list.add("50")
        list.add("100")
        mAdapter!!.setNewData(list)
        // A tap copies the preset text into etMoney; the user can still edit it before tapping
        // recharge.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter!!.getItem(position)
            if (!TextUtils.isEmpty(item)) {
                binding!!.etMoney.setText(item)
            }
        }
    }

    private fun dealRecharge() {
        val amount = binding!!.etMoney.text.toString().trim()
        // Only an empty field is rejected here; any other text goes on to MoneyUtils.yuanToCents.
        if (TextUtils.isEmpty(amount)) {
            showMessage("请输入充值金额")
            return
        }
        val params = HashMap<String, Any>()

        // The amount text is converted by MoneyUtils.yuanToCents; payMethod is the current payMode
        // and type is always 1.
        params["amount"] = MoneyUtils.yuanToCents(amount)
        params["payMethod"] = payMode
        params["type"] = 1
        // The request sends the map returned by BodyEncoder.enCode, not params, so every field has
        // to be in params before this call.
        val params2 = BodyEncoder.enCode(params)
        payOdd(params2)
    }

    /**
     * Any payMode other than the two constants leaves both icons as they are.
     */
    private fun dealSel() {
        if (payMode == CommonKey.PAY_MODE_WX) {
            binding!!.ivWx.isSelected = true
            binding!!.ivAlipay.isSelected = false
        } else if (payMode == CommonKey.PAY_MODE_ALIPAY) {
            binding!!.ivWx.isSelected = false
            binding!!.ivAlipay.isSelected = true
        }
    }

    fun payOdd(map: Map<String, String>) {
        // Captured at send time so a mode tap during the request does not change the payment path.
        // Example: the order is sent with Alipay, the user taps WeChat, then onNext sets Alipay
        // back, reselects its icon and pays through zfbPay.
        val orderPayMode = payMode
        ApiBase.getHttpService().bondsPay(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                MySubscriber<ResponseTemplate<PayResultBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    // The error message is shown and nothing is retried.
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(responseObjectResponseTemplate: ResponseTemplate<PayResultBean>) {
                    payMode = orderPayMode
                    dealSel()
                    dealPay(responseObjectResponseTemplate.data)
                }
            })
    }


    /**
     * payMode is set back to the mode the order was requested with before this runs.
     */
    private fun dealPay(item: PayResultBean) {
        // Any mode other than PAY_MODE_WX goes to the Alipay path.
        if (payMode == CommonKey.PAY_MODE_WX) {
            wxPay(item)
        } else {
            zfbPay(item.payString)
        }
    }

    private fun wxPay(item: PayResultBean) {
        // An empty payString stops here with no message.
        if (TextUtils.isEmpty(item.payString)) {
            return
        }
        // payString is parsed as JSON into a WxPayBean for WxPayHelper.
        val bean = Gson().fromJson(
            item.payString,
            WxPayBean::class.java
        )
        WxPayHelper.getInstance().pay(this, bean)
    }

    private fun zfbPay(orderInfo: String) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on the io scheduler and the
        // result is delivered on the main thread to show a message.
        Observable.create<String> { subscriber ->
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            val payResult = PayResult(result)
            val resultStatus = payResult.resultStatus
            // Only the status string "9000" emits the success message; every other status becomes
            // an error.
            if (TextUtils.equals(resultStatus, "9000")) {
                subscriber.onNext("支付成功")
            } else {
                // tryOnError skips delivery instead of throwing when the observer has already been
                // disposed.
                subscriber.tryOnError(Throwable())
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is added to disposables, the same as the request
                    // subscriptions.
                    disposables?.add(d)
                }
                override fun onNext(s: String) {
                    showMessage("支付成功")
                }

                override fun onError(e: Throwable) {
                    showMessage("支付失败")
                }

                override fun onComplete() {}
            })
    }
}
