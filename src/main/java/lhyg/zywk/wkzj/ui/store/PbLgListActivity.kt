/*
 * Lists the store's published orders page by page, filtered by the status of the chosen tab, and
 * sends each row's button to the screen that handles it. A tab change sets status and calls
 * refreshLoad. The refresh layout's listeners set page and call queryOddList, and dealData then
 * replaces the list for the first page or appends to it for later pages. status and page are
 * shared fields read by every request, so status must be set before the query runs. An edit
 * started from this list reloads it when the edit returns RESULT_OK.
 */
package lhyg.zywk.wkzj.ui.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.listener.OnTabSelectListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.LgPbBean
import lhyg.zywk.wkzj.bean.LhPbProBean
import lhyg.zywk.wkzj.databinding.WkzjAcPbListBinding
import lhyg.zywk.wkzj.ui.adapter.PbLgAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.EmptyViewUtil
import lhyg.zywk.wkzj.widget.tablayout.SubTabEntity

/*
* 门店发布的订单列表，INTENT_TYPE 为起始 tab 的位置
* */
class PbLgListActivity : BaseActivity<WkzjAcPbListBinding>() {
    var mAdapter: PbLgAdapter? = null
    /**
     * STATUS_ALL sends no filter, STATUS_TIMEOUT sends timeout=1, and any other value is sent as
     * status.
     */
    var status = STATUS_ALL
    /**
     * The page of the last request. Load-more raises it before the query, and a failed load-more
     * lowers it again.
     */
    var page = CommonKey.PAGE_NUM
    /**
     * Index i is tab i, and its value is the status sent for that tab.
     */
    private val mSubTabEntities = ArrayList<SubTabEntity>()
    /**
     * Registered in initAllMembersView, before the activity is started, as
     * registerForActivityResult requires.
     */
    var editLauncher: ActivityResultLauncher<Intent>? = null

    override fun getViewBinding(): WkzjAcPbListBinding {
        return WkzjAcPbListBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // The index of the starting tab, from 0 to 11; it is 0 (全部) when the extra is missing.
        val intType = intent.getIntExtra(CommonKey.INTENT_TYPE, 0)
        initTab(intType)
        setListener()
        mAdapter = PbLgAdapter()
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.recyclerView.adapter = mAdapter
        // Tapping a row opens the detail on its first tab.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            mAdapter!!.getItem(position)?.also { goDetail(it.id, 0) }
        }
        mAdapter!!.setOnItemChildClickListener { _, view, position ->
            mAdapter!!.getItem(position)?.also { dealBtn((view as TextView).text.toString(), it) }
        }
        // An edit that was saved reloads the list.
        editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshLoad()
            }
        }
        // Runs last, after the adapter and the refresh listeners exist, because refreshLoad may
        // query directly.
        changTab(intType)
    }

    /**
     * Editing and re-publishing open the publish screen, and 延长截稿时间 extends the deadline here
     * as the detail does; every other button opens the order detail, which carries out that action
     * (the delivered files on its third tab).
     */
    private fun dealBtn(btn: String, item: LgPbBean) {
        when (btn) {
            "修改" -> {
                val intent = Intent(this, PbLgContentActivity::class.java)
                intent.putExtra(CommonKey.INTENT_JOB_ID, item.id)
                intent.putExtra("edit_type", 2)
                intent.putExtra("isFinishClose", true)
                // Launched for a result so that a saved edit reloads this list; 重新发布 uses a plain
                // startActivity and does not reload.
                editLauncher!!.launch(intent)
            }
            "重新发布" -> {
                val intent = Intent(this, PbLgContentActivity::class.java)
                intent.putExtra(CommonKey.INTENT_JOB_ID, item.id)
                startActivity(intent)
            }
            "延长截稿时间" -> LgStoreDetailActivity.addTime(this, item.id) { refreshLoad() }
            "网页审核", "分享交付稿件" -> goDetail(item.id, 2)
            else -> goDetail(item.id, 0)
        }
    }

    private fun goDetail(oddId: String, position: Int) {
        val intent = Intent(this, LgStoreDetailActivity::class.java)
        intent.putExtra(CommonKey.INTENT_JOB_ID, oddId)
        // INTENT_POSITION is the detail's opening tab: 0 from a row tap or most buttons, 2 for
        // 网页审核 and 分享交付稿件.
        intent.putExtra(CommonKey.INTENT_POSITION, position)
        startActivity(intent)
    }

    private fun initTab(position: Int) {
        setTabList()
        // setTabList must fill mSubTabEntities before this line, because the titles and the
        // starting index come from it.
        binding!!.tabLayout.setTitles(mSubTabEntities.map { it.tabTitle }, position)
        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
                changTab(position)
            }
        })
    }

    private fun changTab(position: Int) {
        // For example, position 2 sets status 3 (联系不上客户), and position 10 sets STATUS_TIMEOUT.
        status = mSubTabEntities[position].value
        refreshLoad()
    }

    /**
     * A refresh of the first page, which also ends the "no more data" state of the last tab.
     */
    private fun refreshLoad() {
        // When autoRefresh starts a refresh, the listener set in setListener runs the query. When
        // it returns false, the first page is queried directly.
        if (!binding!!.refreshLayout.autoRefresh()) {
            page = CommonKey.PAGE_NUM
            queryOddList()
        }
    }

    private fun setListener() {
        // Load-more stays off while the rows do not fill the list.
        binding!!.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding!!.refreshLayout.setOnRefreshListener {
            page = CommonKey.PAGE_NUM
            queryOddList()
        }
        binding!!.refreshLayout.setOnLoadMoreListener {
            // Raised before the query; onError lowers it again if the request fails.
            page++
            queryOddList()
        }
    }

    fun queryOddList() {
        // For example, the 已驳回 tab sends status=6 with pageSize and page, while the 全部 tab sends
        // only pageSize and page.
        val map = HashMap<String, Any>()
        if (status == STATUS_TIMEOUT) {
            map["timeout"] = 1
        } else if (status != STATUS_ALL) {
            map["status"] = status
        }
        map["pageSize"] = CommonKey.PAGE_SIZE
        map["page"] = page
        val agent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/job/requirements/queryPCUserList", agent)
        ApiBase.getHttpService().queryOddList(sign, agent, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LhPbProBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(data: ResponseTemplate<LhPbProBean>) {
                    // Both indicators are closed before the records are applied.
                    disRefresh()
                    dealData(data.data?.records)
                }

                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    // Only a load-more page is rolled back. A failed first page keeps page at
                    // PAGE_NUM and leaves the list as it was.
                    if (page > CommonKey.PAGE_NUM) page--
                    disRefresh()
                }
            })
    }

    /**
     * For the first page, the records replace the list, and null or empty records also get the
     * empty view. For later pages, non-null records are appended and null is ignored.
     */
    private fun dealData(records: List<LgPbBean>?) {
        if (page == CommonKey.PAGE_NUM) {
            if (records.isNullOrEmpty()) {
                val emptyView = EmptyViewUtil.getEmptyView(this, "暂无相关数据", R.mipmap.no_data_icon)
                // Set before setNewData, so an empty result shows the 暂无相关数据 view.
                mAdapter!!.setEmptyView(emptyView)
            }
            mAdapter!!.setNewData(records)
        } else if (records != null) {
            mAdapter!!.addData(records)
        }
        // A short page is the last one.
        if (records == null || records.size < CommonKey.PAGE_SIZE) {
            // A null records also counts as the last page.
            binding!!.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Closes both indicators whichever one is running; nothing happens if binding is null.
     */
    fun disRefresh() {
        binding?.apply {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    /**
     * The tab position is the INTENT_TYPE of the callers (StoreMeFragment, LhStoreDataActivity,
     * PbLgContentActivity: 11 after an unpaid publish, 1 after a paid one); the value is the
     * order status to filter on.
     */
    private fun setTabList() {
        // Cleared first, so a second call does not double the tabs.
        mSubTabEntities.clear()
        mSubTabEntities.add(SubTabEntity("全部", STATUS_ALL))
        mSubTabEntities.add(SubTabEntity("待接单", 1))
        mSubTabEntities.add(SubTabEntity("联系不上客户", 3))
        // The tab order is not the status order: index 2 holds status 3 and index 3 holds status
        // 2.
        mSubTabEntities.add(SubTabEntity("已接单", 2))
        mSubTabEntities.add(SubTabEntity("已确认需求", 4))
        mSubTabEntities.add(SubTabEntity("待审核", 5))
        mSubTabEntities.add(SubTabEntity("已驳回", 6))
        mSubTabEntities.add(SubTabEntity("已取消", 30))
        mSubTabEntities.add(SubTabEntity("已完成", 8))
        mSubTabEntities.add(SubTabEntity("已暂停", 10))
        mSubTabEntities.add(SubTabEntity("截稿超时", STATUS_TIMEOUT))
        // Index 11, the 待支付 tab, sends status 0.
        mSubTabEntities.add(SubTabEntity("待支付", 0))
    }

    companion object {
        /**
         * Both are negative, and neither is ever sent as status; they only choose how queryOddList
         * builds its filter.
         */
        const val STATUS_ALL = -1
        const val STATUS_TIMEOUT = -2
    }
}
