/*
 * Runs the withdrawal screen: each time it resumes, it fetches the withdrawal details, and setView
 * copies them into the balance, minimum, hint, account list and name fields that later checks
 * read. The adapter keeps which account is selected. Tapping an unbound row, or any row's child
 * view, opens a binding screen by account type, while tapping a bound row only moves the
 * selection. The submit button checks the typed amount against the loaded balance and minimum,
 * then posts a signed withdrawal request. On success it shows a message and closes the screen.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.LgWithdrawDetailBean
import lhyg.zywk.wkzj.databinding.WkzjAcWithdrawalMoneyBinding
import lhyg.zywk.wkzj.ui.adapter.LgAccountBean
import lhyg.zywk.wkzj.ui.adapter.LgWithdrawalTypeAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.MoneyUtils

class LgWithdrawalMoneyActivity : BaseActivity<WkzjAcWithdrawalMoneyBinding>() {
    var mAdapter: LgWithdrawalTypeAdapter? = null
    /**
     * Withdrawable balance as the server sends it; stays 0 until the first detail response, so
     * before that every positive amount fails the balance check.
     */
    var balance = 0L
    /**
     * Server minimum, 0 until loaded; with 0 the lower check rejects only negative amounts.
     */
    var minAmount = 0L
    var fee = 0 //手续费

    /**
     * Message shown when the amount is below the minimum; it is rebuilt only when minAmount > 0,
     * otherwise the earlier value stays.
     */
    var hint = "" //提现输入框提示

    var billpic = ""
    /**
     * Account holder name from the detail response, handed to both binding screens.
     */
    var trueName = ""


    override fun getViewBinding(): WkzjAcWithdrawalMoneyBinding {
        return WkzjAcWithdrawalMoneyBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        binding!!.titleBar.barView
        mAdapter = LgWithdrawalTypeAdapter()
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.recyclerView.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val bean = mAdapter!!.getItem(position)
            if (bean==null){
                return@setOnItemClickListener
            }
            // A row with id <= 0 is an unbound account type, so a tap opens binding instead of
            // selecting it.
            if (bean.id<=0){//没有数据，去绑定
                bindAccount(bean.typeId, bean)
                return@setOnItemClickListener
            }

            // The selection lives in the adapter; a full notifyDataSetChanged redraws every row so
            // the old selection mark clears.
            mAdapter!!.selPosition = position
            mAdapter!!.notifyDataSetChanged()
        }
        // Child-view taps open the binding screen even for bound rows, so an existing account can
        // be changed.
        mAdapter!!.setOnItemChildClickListener { _, _, position ->
            val bean = mAdapter!!.getItem(position)
            if (bean ==null){
                return@setOnItemChildClickListener
            }
            bindAccount(bean.typeId, bean)
        }
        binding!!.shapeTextView.setOnClickListener {
            // getAccountItem returns the selected bound account, or null when nothing is selected.
            val item = mAdapter!!.getAccountItem()
            if (item == null) {
                showMessage("请选择提现方式")
                return@setOnClickListener
            }
            val ma = binding!!.moneyEditText.text.toString().trim()
            if (TextUtils.isEmpty(ma)) {
                showMessage("")
                return@setOnClickListener
            }
            // The typed text is converted with yuanToCents so it is in the same unit as balance
            // and minAmount; e.g. if "12.5" becomes 1250 and balance is 1000, the next check
            // rejects it.
            val amount = MoneyUtils.yuanToCents(ma).toLong()
            if (amount > balance) {
                // Reuses the formatted balance already shown in textView2 as the error text.
                showMessage(binding!!.textView2.text.toString())
                return@setOnClickListener
            }
            if (amount < minAmount) {
                showMessage(hint)
                return@setOnClickListener
            }
            // amount and payMethod (the account's typeId) form both the request body and the input
            // to the signature.
            val map: MutableMap<String, Any> = HashMap()
            map["amount"] = amount
            map["payMethod"] = item!!.typeId
            applyWithdraw(map)
        }
        binding!!.textView.setOnClickListener { //全部提现
            // Only fills the field once a positive balance has loaded, so the field stays empty
            // before the first response.
            if (balance > 0) {
                val sz = MoneyUtils.formatCentsAsYuan(balance)
                binding!!.moneyEditText.setText(sz)
            }
        }
    }

    private fun applyWithdraw(map: Map<String, Any>) {
        val version = CommonUtils.getUserAgent()
        // The signature covers this same map, the endpoint path and the user agent, so the map
        // must not change after signing.
        val sign = CommonUtils.signMD5(map, "/accout/userPayaccount/applyWithdraw", version)
        ApiBase.getHttpService()
            .applyWithdraw(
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
                    // Adds the subscription to disposables when that collection exists.
                    if (disposables != null) disposables.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<Any>) {
                    showMessage("提现发起成功，等待处理！")
                    // Closing after success lets the previous screen show the new state.
                    finish()
                }
            })
    }

    //绑定账号
    private fun bindAccount(type: Int, item: LgAccountBean) {
        val intent: Intent
        when (type) {
            1 -> {
                intent = Intent(this, BindAlipayActivity::class.java)
                intent.putExtra(CommonKey.INTENT_DATA, item)
                intent.putExtra(CommonKey.INTENT_NAME, trueName)
                startActivity(intent)
            }
            3 -> {
                intent = Intent(this, BindCardActivity::class.java)
                intent.putExtra(CommonKey.INTENT_DATA, item)
                intent.putExtra(CommonKey.INTENT_NAME, trueName)
                startActivity(intent)
            }
        }
    }

    private fun getWithdrawDetail() {
        val version = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(null, "/accout/userPayaccount/getWithdrawDetail", version)
        ApiBase.getHttpService()
            .getWithdrawDetail(
                sign, version
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LgWithdrawDetailBean>?>() {
                // Errors are ignored, so the screen keeps whatever values it last loaded.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {}
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) disposables.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<LgWithdrawDetailBean>) {
                    setView(responseTemplate.data)
                }
            })
    }

    /**
     * Every validation field is set here, so the submit checks only work as intended after this
     * has run.
     */
    private fun setView(item: LgWithdrawDetailBean) {

        binding!!.textView5.text = item.remarker
        //可提余额
        balance = item.balAmount
        binding!!.textView2.text = "" + MoneyUtils.formatCentsAsYuan(item.balAmount) + ""
        //最低提现
        minAmount = item.minAmount
        if (minAmount > 0) {
            hint = "" + MoneyUtils.formatCentsAsYuan(minAmount) + ""
            binding!!.moneyEditText.hint = "" + MoneyUtils.formatCentsAsYuan(minAmount) + ""
        }
        mAdapter!!.setNewData(item.accoutItems)
        trueName = item.name
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes an account bound on another screen appear on return.
        getWithdrawDetail() //刷新数据
    }
}
