/*
 * Collects a cardholder name, card number and bank, and posts them to the server to save an
 * account. initAllMembersView wires the bind button to dealBind, which checks the fields and hands
 * a request map to bindAccount. The bank field is filled from a fixed list that selBankList shows
 * in a PbSpecsDialog. An intent may prefill all three fields from an LgAccountBean, and a separate
 * name extra then replaces the name. On success the screen shows a message and closes; on error it
 * shows the error text and stays open.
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
import lhyg.zywk.wkzj.bean.AttrMapBean
import lhyg.zywk.wkzj.databinding.WkzjAcBindCardBinding
import lhyg.zywk.wkzj.ui.adapter.LgAccountBean
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.widget.dg.PbSpecsDialog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/********************
 * 绑定银行卡
 ********************/
class BindCardActivity : BaseActivity<WkzjAcBindCardBinding>() {

    /**
     * Built on the first tap of the bank field and reused for later dialogs, so the entries are
     * created once per activity instance.
     */
    var bankList: ArrayList<AttrMapBean>? = null

    var accountName: String = ""

    /**
     * Signs the map with the user agent token and the save path, runs the call on the IO
     * scheduler, and delivers the result on the main thread so the callbacks can show messages and
     * finish the activity.
     */
    private fun bindAccount(map: Map<String, Any>) {
        val token = CommonUtils.getUserAgent()
        val Sign = CommonUtils.signMD5(map, "/accout/userPayaccount/save", token)
        val observable = ApiBase.getHttpService().bindAccount(Sign, token, map)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The subscription is recorded only when the disposables collection exists;
                    // otherwise nothing here keeps a handle to it.
                    if (disposables != null) {
                        disposables!!.add(d)
                    }
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onNext(model: ResponseTemplate<Any>) {
                    showMessage("绑定成功")
                    finish()
                }
            })
    }

    /**
     * Checks name, then card number, then bank, and stops at the first empty one, so only one
     * prompt shows; for example, an empty name and an empty number give only the name prompt.
     * Input is trimmed first, so a field holding only spaces counts as empty.
     */
    private fun dealBind() {
        val binding = this.binding!!
        val name = binding.etCardName.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入持卡人的姓名")
            return
        }
        val cardNo = binding.etCardNo.text.toString().trim()
        if (TextUtils.isEmpty(cardNo)) {
            showMessage("请输入持卡人本人银行卡号")
            return
        }
        val bank = binding.tvBankName.text.toString().trim()
        if (TextUtils.isEmpty(bank)) {
            showMessage("请输入开户银行")
            return
        }
        val map = HashMap<String, Any>()
        map["accoutName"] = name
        map["accoutNo"] = cardNo
        map["bankName"] = bank
        // Every bind from this screen sends the same typeId value.
        map["typeId"] = 3
        bindAccount(map)
    }

    private fun selBankList() {
        if (bankList == null) {
            bankList = ArrayList()
            bankList!!.add(AttrMapBean(0, "中国工商银行"))
            bankList!!.add(AttrMapBean(1, "中国农业银行"))
            bankList!!.add(AttrMapBean(2, "招商银行"))
            bankList!!.add(AttrMapBean(3, "中国建设银行"))
            bankList!!.add(AttrMapBean(4, "交通银行"))
            bankList!!.add(AttrMapBean(5, "中国民生银行"))
            bankList!!.add(AttrMapBean(6, "广发银行"))
            bankList!!.add(AttrMapBean(7, "华夏银行"))
            bankList!!.add(AttrMapBean(8, "中国邮政储蓄银行"))
            bankList!!.add(AttrMapBean(9, "中信银行"))
            bankList!!.add(AttrMapBean(10, "中国光大银行"))
        }
        val dialog = PbSpecsDialog(this, "选择银行", bankList)
        // The chosen entry's v is written into the bank field, which dealBind reads when the bind
        // button is tapped.
        dialog.setListener { attrMapBean: AttrMapBean ->
            binding!!.tvBankName.setText(attrMapBean.v)
        }
        dialog.show()
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        val binding = this.binding!!
        binding.btnBind.setOnClickListener { dealBind() }
        val data = intent.getSerializableExtra(CommonKey.INTENT_DATA)
        if (data != null) {
            // The extra under INTENT_DATA must be an LgAccountBean, or this cast throws.
            val bean = data as LgAccountBean
            binding.etCardName.setText(bean.accoutName)
            binding.etCardNo.setText(bean.accoutNo)
            binding.tvBankName.setText(bean.bankName)
        }
        // This runs after the prefill, so a name extra replaces bean.accoutName. When the extra is
        // absent, the field is left as it is.
        val nameStr = intent.getStringExtra(CommonKey.INTENT_NAME)
        if (nameStr != null) binding.etCardName.setText(nameStr)
        binding.tvBankName.setOnClickListener { selBankList() }
    }

    override fun getViewBinding(): WkzjAcBindCardBinding {
        return WkzjAcBindCardBinding.inflate(layoutInflater)
    }
}
