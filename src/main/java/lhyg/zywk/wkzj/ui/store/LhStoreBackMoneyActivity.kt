/*
 * Lets the user ask for a refund of a refundable balance, with all amounts held in cents. On
 * start, getChargeBal loads the refundable amount into refundAmount and shows it in hintText, and
 * tapping balanceLabel fills the input with that full amount. The confirm button runs dealBack,
 * which converts the entered amount, rejects values above refundAmount and sends amount and userId
 * through bondsRefund. On success, success loads the balance again and shows a confirmation
 * dialog. Each request is signed with signMD5 over its params, path and the user-agent value, and
 * its Disposable goes into disposables.
 */
package lhyg.zywk.wkzj.ui.store

import android.os.Bundle
import android.text.TextUtils

import io.reactivex.disposables.Disposable

import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.databinding.WkzjAcStoreBackMoneyBinding
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LhStoreBackMoneyActivity : BaseKTActivity<WkzjAcStoreBackMoneyBinding>() {
    /**
     * Refundable amount in cents. It stays 0 until the first balance response arrives, so until
     * then any positive request is rejected in dealBack.
     */
    var refundAmount = 0L
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        getChargeBal()
        binding!!.confirmButton.setOnClickListener {
            dealBack()
        }
        binding!!.balanceLabel.setOnClickListener {
            binding!!.amountInput.setText(MoneyUtils.formatCentsAsYuan(refundAmount))
        }
    }

    override fun getViewBinding(): WkzjAcStoreBackMoneyBinding {
        return WkzjAcStoreBackMoneyBinding.inflate(layoutInflater)
    }

    private fun dealBack() {
        val amount = binding!!.amountInput.text.toString().trim()
        if (TextUtils.isEmpty(amount)) {
            showMessage("")
            return
        }
        // If the converted string is not a whole number, toLong throws NumberFormatException.
        val amountString = MoneyUtils.yuanToCents(amount)
        val amoString = amountString.toLong()
        // An amount equal to refundAmount passes; only a larger one is blocked.
        if (amoString > refundAmount) {
            showMessage("退款金额大于可退款金额")
            return
        }
        val  hashMap = hashMapOf<String, Any?>()
        hashMap["amount"] = amoString
        hashMap["userId"] = CommonUtils.getUserId()
        bondsRefund(hashMap)
    }


    /**
     * 退款申请
     */
    private fun bondsRefund(hm: HashMap<String, Any?>) {
        // The same value goes to signMD5 and to the request, so the signature covers the value
        // that is sent.
        val time = CommonUtils.getUserAgent()
        val sign: String = CommonUtils.signMD5(hm, "/accout/userPayaccount/applyRefund", time)
        // The request runs on the io scheduler and the callbacks run on the main thread, which
        // lets them touch views.
        ApiBase.getHttpService().applyRefund(sign, time, hm)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                MySubscriber<ResponseTemplate<Any?>>() {
                public override fun onNext(t: ResponseTemplate<Any?>) {
                    success()
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // disposables is nullable, so if it is absent the subscription is not tracked.
                    disposables?.add(d)
                }
            })
    }

    private fun dealTip() {
        // The text shows refundAmount converted from cents by formatCentsAsYuan.
        val showStr =  "" + MoneyUtils.formatCentsAsYuan(refundAmount) + ""
        binding!!.hintText.text = showStr
    }


    /**
     * 获取保证金可退金额
     */
    private fun getChargeBal() {
        val time = CommonUtils.getUserAgent()
        val sign: String =
            CommonUtils.signMD5(null, "/accout/userPayaccount/getChargeBal", time)
        ApiBase.getHttpService().getChargeBal(sign, time)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : MySubscriber<ResponseTemplate<Long>>() {
                override fun onNext(t: ResponseTemplate<Long>) {
                    // The response data overwrites the limit that dealBack checks against, and
                    // then the hint is refreshed.
                    refundAmount = t.data
                    dealTip()
                }

                // Failures are ignored, so refundAmount keeps its earlier value (0 on first load).
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }
            })
    }

    /**
     * 退款申请提交成功
     */
    private fun success() {
        // Loads the balance again so that the hint and the dealBack limit use the server's amount
        // after the request.
        getChargeBal()
        CommonTipDialog(this)
            .setTitleStr_2("")
            .isNeedCancel(false)
            .setContentStr("您的退款申请已提交！")
            .setSureStr_2("好的，我知道了！")
            .show()

    }
}
