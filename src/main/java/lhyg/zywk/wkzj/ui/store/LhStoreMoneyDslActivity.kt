/*
 * Shows a paged list of wallet transactions, filtered by the selected tab, along with a total
 * balance for either the user or their company. Tab selection, pull-to-refresh and onResume all go
 * through reLoad. reLoad clears lastSubTime, so queryWalletList fetches a first page that replaces
 * the adapter contents. Load-more instead sets lastSubTime from the last listed item, so the next
 * response is appended. The shared state is type and lastSubTime, read both when the request map
 * is built and when the response reaches dealData. getFirstData runs separately and only updates
 * the total and the visibility of the two action views.
 */
package lhyg.zywk.wkzj.ui.store

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import lhyg.zywk.wkzj.widget.tablayout.TabItem
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.LgCenterBean
import lhyg.zywk.wkzj.bean.LgWalletBean
import lhyg.zywk.wkzj.databinding.WkzjAcStoreMoneyDsBinding
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class LhStoreMoneyDslActivity : BaseActivity<WkzjAcStoreMoneyDsBinding>() {

    /**
     * Tab order must match the position-to-type mapping in changTab.
     */
    private val mSubTitles = arrayOf("全部", "订单资金明细", "充值明细", "退款明细")

    private val mSubTabEntities: ArrayList<CustomTabEntity> = ArrayList()

    var mAdapter: LhStoreMoneyAdapter? = null

    /**
     * Paging cursor: empty means the first page, otherwise it holds the subTime of the last loaded
     * item.
     */
    var lastSubTime = ""

    /**
     * Filter code sent as "type" in queryWalletList; it starts at 1, the code mapped to tab
     * position 0.
     */
    var type = 1

    /**
     * Maps a tab position to a type code, e.g. position 2 gives 4; an unknown position keeps the
     * current type, and every call reloads from the first page.
     */
    private fun changTab(position: Int) {
        type = when (position) {
            0 -> 1
            1 -> 6
            2 -> 4
            3 -> 5
            else -> type
        }
        reLoad()
    }

    /**
     * A company applies only when userCmpInfo exists with cmpId above zero; then the total shows
     * cmpAmount, otherwise balAmount, both formatted from cents by MoneyUtils.
     */
    private fun dealBusinessData(item: LgCenterBean) {
        var isBusiness = false
        val userCmpBean = item.userCmpInfo
        if (userCmpBean != null && userCmpBean.cmpId > 0) {
            if (userCmpBean.ownered == 0) { //不是公司所有人
                binding!!.titleView.visibility = View.GONE
                binding!!.submitButton.visibility = View.GONE
            }
            isBusiness = true
        }

        if (isBusiness) {
            binding!!.totalStyle.text = MoneyUtils.formatCentsAsYuan(item.cmpAmount)
        } else {
            binding!!.totalStyle.text = MoneyUtils.formatCentsAsYuan(item.balAmount)
        }
    }

    private fun dealData(item: LgWalletBean) {
        // lastSubTime is read when the response arrives, so its value at that moment decides
        // whether the page replaces or extends the list.
        if (TextUtils.isEmpty(lastSubTime)) {
            mAdapter!!.setNewData(item.providerTransItems)
        } else {
            val providerTransItems = item.providerTransItems
            // A later page with a null item list leaves the current list as it is.
            if (providerTransItems != null) {
                mAdapter!!.addData(providerTransItems)
            }
        }
    }

    private fun getFirstData() {
        val public = CommonUtils.getUserAgent()
        // Signs with no parameter map, only the endpoint path and the user agent string that is
        // also sent with the request.
        val sign = CommonUtils.signMD5(null, "/job/bizdata/getFirstData", public)
        ApiBase.getHttpService().getFirstData(sign, public)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<LgCenterBean>>() {
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        if (disposables != null) {
                            disposables!!.add(d)
                        }
                    }

                    override fun onNext(responseTemplate: ResponseTemplate<LgCenterBean>) {
                        dealBusinessData(responseTemplate.data)
                    }
                })
    }

    private fun initAdapter() {
        binding!!.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = LhStoreMoneyAdapter()
        binding!!.listView.adapter = mAdapter
    }

    private fun initTab() {
        mSubTitles.forEach {
            mSubTabEntities.add(TabItem(it))
        }
        binding!!.tabLayout.setTabData(mSubTabEntities)
        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                changTab(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })

    }

    /**
     * The same map is signed and then sent, so every key added here is covered by the signature;
     * lastSubTime is included only when paging, and userType is always 2.
     */
    private fun queryWalletList() {
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(lastSubTime)) {
            map["lastSubTime"] = lastSubTime
        }
        map["size"] = CommonKey.PAGE_SIZE
        if (type != -1) {
            map["type"] = type
        }
        map["userType"] = 2
        val public = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/accout/userPayaccount/queryWalletList", public)
        ApiBase.getHttpService().queryWalletList(sign, public, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<LgWalletBean>>() {
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        // Failure also ends the refresh and load-more indicators, so neither keeps
                        // spinning.
                        dismiss()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        if (disposables != null) {
                            disposables!!.add(d)
                        }
                    }

                    override fun onNext(responseTemplate: ResponseTemplate<LgWalletBean>) {
                        dismiss()
                        dealData(responseTemplate.data)
                    }
                })
    }

    override fun dismiss() {
        // Uses a null-safe call because this runs from network callbacks rather than from view
        // setup.
        binding?.let {
            it.refreshLayout.finishRefresh()
            it.refreshLayout.finishLoadMore()
        }
    }

    private fun reLoad() {
        // Clearing the cursor before the request makes dealData replace the list instead of
        // appending.
        lastSubTime = ""
        queryWalletList()
    }

    private fun setListener() {
        // Load-more stays off while the list does not fill the screen.
        binding!!.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding!!.refreshLayout.setOnRefreshListener {
            reLoad()
        }

        binding!!.refreshLayout.setOnLoadMoreListener {
            val refreshLayout = binding!!.refreshLayout
            refreshLayout ?: return@setOnLoadMoreListener
            val size = mAdapter!!.itemCount
            // Pages only when the list has items; the cursor becomes the last item's subTime as a
            // string.
            if (size > 0) {
                val item = mAdapter!!.getItem(size - 1) ?: return@setOnLoadMoreListener
                lastSubTime = item.subTime.toString()
                queryWalletList()
            }
        }
    }

    /**
     * Sets up tabs before the adapter and listeners; the two buttons open the recharge and
     * back-money screens.
     */
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        initTab()
        initAdapter()
        setListener()
        binding!!.submitButton.setOnClickListener {
            startActivity(Intent(this, LhStoreRechargeActivity::class.java))
        }

        binding!!.titleView.setOnClickListener {
            startActivity(Intent(this, LhStoreBackMoneyActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so both the first list page and the total are
        // fetched again.
        reLoad()
        getFirstData()
    }


    override fun getViewBinding() = WkzjAcStoreMoneyDsBinding.inflate(layoutInflater)
}
