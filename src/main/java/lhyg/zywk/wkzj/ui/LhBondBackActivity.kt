/*
 * Handles refunding the bond: it loads the refundable amount once at start and shows how much of
 * the total balance can be returned. The fill button copies that amount into the field. Submitting
 * checks that the amount is positive and not above the refundable amount, then posts a signed
 * refund request with the user id. On success it reloads the amounts and shows a confirmation
 * dialog.
 */
package lhyg.zywk.wkzj.ui

import android.os.Bundle
import android.text.TextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.bean.BondAmountBean
import lhyg.zywk.wkzj.databinding.WkzjAcBondBackBinding
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog

//保证金退回
class LhBondBackActivity : BaseKTActivity<WkzjAcBondBackBinding>() {

    /**
     * Refundable amount from the server; stays 0 until loaded, so every submit before then fails
     * the upper check.
     */
    var refundAmount = 0L //可退金额

    override fun getViewBinding(): WkzjAcBondBackBinding {
        return WkzjAcBondBackBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // The amount is loaded only here and after a successful refund, not on resume.
        getBondsAmount()
        binding!!.submitButton.setOnClickListener { //申请退款
            dealBack()
        }
        binding!!.fillMaxButton.setOnClickListener {
            // Fills in refundAmount even when it is still 0.
            binding!!.amountEditText.setText(MoneyUtils.formatCentsAsYuan(refundAmount))
        }
    }


    private fun dealBack() {
        val amountStr = binding!!.amountEditText.text.toString().trim()
        if (TextUtils.isEmpty(amountStr)) {
            showMessage("")
            return
        }
        val amount = MoneyUtils.yuanToCents(amountStr).toLong()
        // Zero or negative values, e.g. "0" or "0.00", are rejected here.
        if (amount <= 0) {
            showMessage("退款金额要大于1元")
            return
        }
        // Upper bound is the loaded refundable amount, in the same unit as the converted input.
        if (amount > refundAmount) {
            showMessage("退款金额大于可退款金额")
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        map["amount"] = amount
        // userId is sent with the amount, and both are part of the signed map.
        map["userId"] = CommonUtils.getUserId()
        bondsRefund(map)
    }


    private fun getBondsAmount() {
        val version = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(null, "/accout/userPayaccount/getBondsAmount", version)
        ApiBase.getHttpService()
            .getUserBondsAmount(
                sign, version
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<BondAmountBean>?>() {
                // Errors are ignored, leaving refundAmount and the tip unchanged.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {}
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) disposables.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<BondAmountBean>) {
                    dealTip(responseTemplate.data)
                }
            })
    }


    private fun dealTip(item: BondAmountBean) {
        refundAmount = item.refundAmount
        // The part of the balance that cannot be refunded; e.g. balAmount 5000 and refundAmount
        // 3000 give noFunds 2000, and all three go into the tip.
        val noFunds = item.balAmount - refundAmount
        val tip =
            "" + MoneyUtils.formatCentsAsYuan(refundAmount) + " 元（当前总余额" + MoneyUtils.formatCentsAsYuan(
                item.balAmount
            ) + "" +MoneyUtils.formatCentsAsYuan( noFunds) + "元剩余赠送金额不可退还）"
        binding!!.tipTextView.text = tip
    }

    private fun bondsRefund(map: Map<String, Any>) {
        val version = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/accout/userPayaccount/bondsRefund", version)
        ApiBase.getHttpService()
            .bondsRefund(
                sign,
                version,
                map
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>?>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) disposables.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<Any>) {
                    success()
                }
            })
    }

    private fun success() {
        // Reloads first so the refundable amount and tip reflect the submitted request, then shows
        // a dialog with no cancel option.
        getBondsAmount()
        CommonTipDialog(this)
            .setTitleStr_2("").isNeedCancel(false)
            .setContentStr("您的退款申请已提交，审核通过后会原路退回。")
            .setSureStr_2("好的，我知道了！")
            .show()
    }
}
