/*
 * Shows the account's bond balance and frozen amount, plus a paged list of bond records filtered
 * by tab. onResume fetches both the balance and the first list page each time the screen comes
 * back into view. Tab selection sets the shared status and ops filters, and pull-to-refresh or
 * load-more moves the shared page counter; both then call queryWalletList. queryWalletList passes
 * the page and filters to signMD5 and to the request. Its result goes through dealData, which
 * replaces the rows on the first page and appends them on any later page.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.tablayout.listener.CustomTabEntity

import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.BondAmountBean
import lhyg.zywk.wkzj.bean.LhBondPreBean
import lhyg.zywk.wkzj.databinding.WkzjAcUBondDetailBinding
import lhyg.zywk.wkzj.ui.adapter.LhBondWalletAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.ShowTipUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.flyco.tablayout.listener.OnTabSelectListener
import lhyg.zywk.wkzj.widget.tablayout.TabEntity

class LhBondDetailActivity : BaseActivity<WkzjAcUBondDetailBinding>() {
    /**
     * Array order is the tab order, so each index here must match the position cases in changTab.
     */
    private val mSubTitles = arrayOf("全部", "冻结中", "已退回", "已扣除", "充值退款")
    private val mSubTabEntities = ArrayList<CustomTabEntity>()
    /**
     * A value of -1 leaves the field out of the query; status and ops are only changed by
     * changTab.
     */
    var status = -1
    var ops = -1
    var mAdapter: LhBondWalletAdapter? = null
    /**
     * Set back to CommonKey.PAGE_NUM on reload, raised on load-more and lowered again if that load
     * fails; dealData compares it with PAGE_NUM to choose replace or append.
     */
    var page = CommonKey.PAGE_NUM

    override fun getViewBinding() = WkzjAcUBondDetailBinding.inflate(layoutInflater)

    /**
     * Only views and listeners are set up here; the first data load comes from onResume, which
     * runs after this.
     */
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        initTab()
        initAdapter()
        setListener()
        binding!!.shapeTextView.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    LhBondRechargeActivity::class.java
                )
            )
        }
        binding!!.textView.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    LhBondBackActivity::class.java
                )
            )
        }
        binding!!.textView4.setOnClickListener {
            ShowTipUtils.showBzj(this)
        }

    }

    /**
     * Android calls this again when a started activity such as LhBondRechargeActivity or
     * LhBondBackActivity closes, so the amounts and first page are re-fetched after those screens.
     */
    override fun onResume() {
        super.onResume()
        reLoad()
        getBondsAmount()
    }

    private fun initAdapter() {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = LhBondWalletAdapter()
        binding!!.recyclerView.adapter = mAdapter
    }

    private fun setListener() {
        // Load-more stays off while the rows do not fill the screen.
        binding!!.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding!!.refreshLayout.setOnRefreshListener { reLoad() }
        binding!!.refreshLayout.setOnLoadMoreListener {
            if (binding!!.refreshLayout == null) {
                return@setOnLoadMoreListener
            }
            // The page is raised before the request; onError lowers it again so the next load-more
            // asks for the same page.
            page++
            queryWalletList()
        }
    }

    private fun reLoad() {
        page = CommonKey.PAGE_NUM
        queryWalletList()
    }

    /**
     * For a first-page result, the rows replace the whole list; for any later page, records are
     * appended only when not null.
     */
    private fun dealData(item: LhBondPreBean) {
        if (page == CommonKey.PAGE_NUM) {
            mAdapter!!.setNewData(item.records)
        } else {
            item.records?.let { mAdapter!!.addData(it) }
        }
    }

    private fun queryWalletList() {
        val params = HashMap<String, Any?>()
        params["pageSize"] = CommonKey.PAGE_SIZE
        params["page"] = page
        if (ops != -1) {
            params["ops"] = ops
        }
        if (status != -1) {
            params["status"] = status
        }
        // The same params map goes to signMD5 and to the request, so every field has to be in
        // params before this line.
        val userAgent: String = CommonUtils.getUserAgent()
        val token: String = CommonUtils.signMD5(
            params,
            "/accout/userPayaccount/quserBondsList",
            userAgent
        )
        ApiBase.getHttpService().quserBondsList(token, userAgent, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                MySubscriber<ResponseTemplate<LhBondPreBean>>() {
                // A failed query stops the refresh indicators and steps a load-more page back; rows
                // already shown stay.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    if (page > CommonKey.PAGE_NUM) {
                        page--
                    }
                    dismiss()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Each subscription is added to the activity's disposables.
                    disposables?.add(d)
                }

                override fun onNext(responseObjectResponseTemplate: ResponseTemplate<LhBondPreBean>) {
                    // dismiss runs first, so the refresh and load-more indicators stop before the
                    // rows change.
                    dismiss()
                    dealData(responseObjectResponseTemplate.data)
                }
            })
    }


    /**
     * signMD5 gets null params because this request sends no fields, only the token and user
     * agent.
     */
    private fun getBondsAmount() {
        val userAgent: String = CommonUtils.getUserAgent()
        val token = CommonUtils.signMD5(
            null,
            "/accout/userPayaccount/getBondsAmount",
            userAgent
        )
        ApiBase.getHttpService().getUserBondsAmount(token, userAgent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                MySubscriber<ResponseTemplate<BondAmountBean>>() {
                // A failure is ignored, so the amounts already on screen stay.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {}

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(responseObjectResponseTemplate: ResponseTemplate<BondAmountBean>) {
                    // The response can arrive after the views are gone, in which case nothing is
                    // written.
                    if (null == binding) {
                        return
                    }
                    val data = responseObjectResponseTemplate.data
                    // balAmount goes to textBoldStyle and frozenAmount to textView3, each passed
                    // through MoneyUtils.formatCentsAsYuan.
                    binding!!.textBoldStyle.text =
                        MoneyUtils.formatCentsAsYuan(data.balAmount)
                    binding!!.textView3.text =
                        MoneyUtils.formatCentsAsYuan(data.frozenAmount)
                }
            })
    }

    private fun initTab() {
        for (mSubTitle in mSubTitles) {
            mSubTabEntities.add(TabEntity(mSubTitle))
        }
        // Tabs are built in mSubTitles order, so the position reported to onTabSelect is an index
        // into that array.
        binding!!.tabLayout.setTabData(mSubTabEntities)
        binding!!.tabLayout.setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                changTab(position)
            }

            // Tapping the tab that is already selected neither changes the filters nor reloads.
            override fun onTabReselect(position: Int) {
            }
        })
    }

    // Maps the selected tab to the ops/status filters of the bond list query (-1 means no filter)
    private fun changTab(position: Int) {
        // Example: position 1 sends status=1 and ops=3; position 4 sends only ops=8 because status
        // is -1. A position outside 0–4 leaves the filters as they were but still reloads.
        when (position) {
            0 -> {
                status =  -1
                ops = -1
            }
            1 -> {
                status =  1
                ops = 3
            }
            2 -> {
                status =  2
                ops = 3
            }
            3 -> {
                status =  3
                ops = 3
            }
            4 -> {
                status =  -1
                ops = 8
            }
        }
        // Reloading starts again at the first page, so dealData replaces the old filter's rows
        // instead of appending to them.
        reLoad()
    }

    /**
     * Called on both success and failure, and it ends both indicators because either a refresh or
     * a load-more may be running.
     */
    override fun dismiss() {
        if (binding != null) {
            binding!!.refreshLayout.finishRefresh()
            binding!!.refreshLayout.finishLoadMore()
        }
    }
}
