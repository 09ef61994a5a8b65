/*
 * Shows the wallet balance and a paged list of account records on three tabs. Amounts arrive in
 * cents and are formatted as yuan. A tab switch or onResume clears lastSubTime and calls
 * queryWalletList, which signs the parameters and posts them. The tab type captured when a request
 * starts is compared with the current one, so responses from a tab the user has already left are
 * ignored. dealData replaces the list when lastSubTime is empty and appends otherwise.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import lhyg.zywk.wkzj.widget.tablayout.TabItem
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.LgWalletBean
import lhyg.zywk.wkzj.databinding.WkzjAcWalletBinding
import lhyg.zywk.wkzj.ui.adapter.LgWalletAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.ShowTipUtils

/**
 * 钱包
 * */
class LgWalletActivity : BaseActivity<WkzjAcWalletBinding>() {
    override fun getViewBinding(): WkzjAcWalletBinding = WkzjAcWalletBinding.inflate(layoutInflater)
    private fun dealData(item: LgWalletBean) {
        walletAmount = item.walletAmount
        binding!!.textView2.text = MoneyUtils.formatCentsAsYuan(item.transitAmount)
        // The bold figure is the wallet amount minus the amount in transit. For example, 5000
        // minus 1200 cents is formatted from 3800 cents.
        binding!!.textBoldStyle.text = MoneyUtils.formatCentsAsYuan(item.walletAmount - item.transitAmount)
        (mAdapter.also { it!!.type = type })!!.apply {
            if (lastSubTime.isEmpty()) {
                setNewData(item.providerTransItems)
            } else {
                item.providerTransItems?.let { addData(it) }
            }
            item.providerTransItems?.isEmpty()
        }

    }


    private fun initAdapter() {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = LgWalletAdapter()
        binding!!.recyclerView.adapter = mAdapter
    }

    private val mSubTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    /**
     * The order here gives the type values: tab positions 0, 1 and 2 become types 1, 2 and 3 in
     * onTabSelect.
     */
    private val mSubTitles = arrayOf("结算明细", "提现明细", "在途明细")

    private fun initTab() {
        for (title in mSubTitles) {
            mSubTabEntities.add(TabItem(title))
        }
        binding!!.tabLayout.setTabData(mSubTabEntities)
        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Clearing the cursor makes the next response replace the previous tab's rows
                // instead of being appended to them.
                lastSubTime = ""
                type = position + 1
                queryWalletList()
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    var lastSubTime = ""
    var mAdapter: LgWalletAdapter? = null
    var type = 1
    private fun queryWalletList() {
        val remake = HashMap<String, Any?>()
        // lastSubTime is sent only when it is not empty. Without it the server is asked for the
        // first page of PAGE_SIZE rows.
        if (lastSubTime.isNotEmpty()) {
            remake["lastSubTime"] = lastSubTime
        }
        remake["size"] = CommonKey.PAGE_SIZE
        remake["type"] = type//查询类型 1.结算明细 2.提现明细 3.在途
        remake["userType"] = 1
        val userAgent = CommonUtils.getUserAgent()
        // The signature covers the same map that is sent, so every parameter must be added before
        // this line.
        val sign = CommonUtils.signMD5(remake, "/accout/userPayaccount/queryWalletList", userAgent)
        // Captures the tab at request time. The callbacks below compare it with the current type
        // to drop stale results.
        val reqType = type
        ApiBase.getHttpService().queryWalletList(sign, userAgent, remake)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LgWalletBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(response: ResponseTemplate<LgWalletBean>) {
                    if (reqType == type) dealData(response.data)
                }

                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    if (reqType != type) return
                    // A failure on a first page clears the list, so the rows of another tab do not
                    // stay on screen. A failure on a later page keeps the rows already loaded.
                    if (lastSubTime.isEmpty()) mAdapter?.setNewData(null)
                    showMessage(e.message ?: "")
                }
            })
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        initTab()
        initAdapter()
        binding!!.shapeTextView.setOnClickListener {
            // walletAmount is in cents, so 1000 is the 10 yuan minimum named in the message.
            if (walletAmount >= 1000L) {
                startActivity(Intent(this, LgWithdrawalMoneyActivity::class.java))
            } else {
                showMessage("钱包余额大于10元，才能提现")
            }
        }
        binding!!.textView3.setOnClickListener {
            ShowTipUtils.showZt(this)
        }
    }

    /**
     * Holds the balance in cents from the last response. It stays 0 until a response arrives, so
     * withdrawal is refused before that.
     */
    var walletAmount = 0L

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads the first page of the current tab and refreshes
        // the balance shown.
        lastSubTime = ""
        queryWalletList()
    }
}
