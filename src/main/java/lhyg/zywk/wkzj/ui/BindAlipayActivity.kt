/*
 * Lets the user enter or edit an Alipay account name and number and saves them with a signed
 * request. initAllMembersView prefills the fields from intent extras and wires the bind button,
 * which checks both fields before calling bindAccount. On success the screen shows a message and
 * closes; on failure it shows the error and stays open.
 */
package lhyg.zywk.wkzj.ui

import android.os.Bundle
import android.text.TextUtils
import io.reactivex.disposables.Disposable
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.databinding.WkzjAcBindAlipayBinding
import lhyg.zywk.wkzj.ui.adapter.LgAccountBean
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 绑定支付宝
 */
class BindAlipayActivity : BaseActivity<WkzjAcBindAlipayBinding>()  {
    private fun bindAccount(param: Map<String, Any>) {
        val userAgent = CommonUtils.getUserAgent()
        // The signature is computed from the same param map, the endpoint path and the user agent
        // that are then sent together in the request.
        val sign: String = CommonUtils.signMD5(param, "/accout/userPayaccount/save", userAgent)
        ApiBase.getHttpService().bindAccount(sign, userAgent, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d!!)
                    if (disposables != null) disposables.add(d)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onNext(response: ResponseTemplate<Any>) {
                    showMessage("绑定成功")
                    finish()
                }
            })
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // An optional LgAccountBean passed as a serializable extra prefills both fields; without
        // it, they start empty.
        val binData = intent.getSerializableExtra(CommonKey.INTENT_DATA)
        if (binData != null) {
            val data = binData as LgAccountBean
            binding!!.etAlipayName.setText(data.accoutName)
            binding!!.etAlipayAccount.setText(data.accoutNo)
        }
        val str = intent.getStringExtra(CommonKey.INTENT_NAME)
        // This runs after the prefill above, so an INTENT_NAME value, when present, replaces the
        // accoutName taken from the passed account.
        if (str != null) binding!!.etAlipayName.setText(str)
        binding!!.btnBind.setOnClickListener { v ->
            val name: String = binding!!.etAlipayName.getText().toString().trim()
            // The name is checked before the account number, so each tap reports only the first
            // missing field.
            if (TextUtils.isEmpty(name)) {
                showMessage("请输入支付宝姓名")
                return@setOnClickListener
            }
            val accountNo: String = binding!!.etAlipayAccount.getText().toString().trim()
            if (TextUtils.isEmpty(accountNo)) {
                showMessage("请输入支付宝账号")
                return@setOnClickListener
            }
            // The keys accoutName and accoutNo match the LgAccountBean fields. The trimmed values
            // plus a fixed typeId of 1 form both the request body and the signed data.
            val map: MutableMap<String, Any> = HashMap()
            map["accoutName"] = name
            map["accoutNo"] = accountNo
            map["typeId"] = 1
            bindAccount(
                map
            )
        }
    }

    override fun getViewBinding(): WkzjAcBindAlipayBinding {
        return WkzjAcBindAlipayBinding.inflate(layoutInflater)
    }
}
