/*
 * Shows a paged, tab-filtered list of order applications and routes each row's buttons to dialogs,
 * follow-up screens or signed API calls. The selected tab sets status, which queryOddList sends
 * along with page and pageSize. dealData then replaces the adapter contents on the first page or
 * appends them on later pages. refreshLoad resets page before querying, while load-more increments
 * page only while the adapter holds fewer items than totalCount. Screens started through
 * lunchExample reload the first page when they return RESULT_OK, and every request signs its
 * parameter map with signMD5 and adds its subscription to disposables.
 */
package lhyg.zywk.wkzj.ui

import lhyg.zywk.wkzj.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lhyg.zywk.wkzj.listener.ConfirmListener
import com.flyco.tablayout.listener.OnTabSelectListener
import lhyg.zywk.wkzj.widget.tablayout.TabEntity
import lhyg.zywk.wkzj.widget.tablayout.SubTabEntity
import java.util.ArrayList
import java.util.HashMap
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.AttrMapBean
import lhyg.zywk.wkzj.bean.LgApplyProBean
import lhyg.zywk.wkzj.bean.LgPbBean
import lhyg.zywk.wkzj.databinding.WkzjAcApplyListBinding
import lhyg.zywk.wkzj.ui.adapter.LgApplyListAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.EmptyViewUtil
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import lhyg.zywk.wkzj.widget.dg.LhFaceBackOrderDialog
import lhyg.zywk.wkzj.widget.dg.LhLookReasonDialog
import lhyg.zywk.wkzj.widget.dg.PbSpecsDialog
import lhyg.zywk.wkzj.widget.dg.ShowLinkDialog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class LgApplyListActivity : BaseActivity<WkzjAcApplyListBinding>() {
    var mAdapter: LgApplyListAdapter? = null;
    /**
     * -1 means no status filter: queryOddList leaves the status key out entirely, matching the
     * value of the "全部" tab.
     */
    var status = -1;
    private val mSubTabEntities = ArrayList<TabEntity>();
    /**
     * Starts at CommonKey.PAGE_NUM; queryOddList's error path never moves it below that value.
     */
    var page = CommonKey.PAGE_NUM; //current page
    /**
     * Load-more compares this against the adapter's item count to decide whether another page
     * exists.
     */
    var totalCount: Int = 0; //total count reported by the server
    var lunchExample: ActivityResultLauncher<Intent>? = null; //Initiate data refreshment when it is returned
    var resetLauncher: ActivityResultLauncher<Intent>? = null;

    override fun getViewBinding(): WkzjAcApplyListBinding {
        return WkzjAcApplyListBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // Used directly as an index into mSubTabEntities by changTab, so it must lie within the
        // ten tabs (0 to 9).
        val intType = intent.getIntExtra(CommonKey.INTENT_TYPE, 0);
        // initTab must run before changTab, because it fills mSubTabEntities, which changTab
        // reads.
        initTab(intType);
        setListener();
        mAdapter = LgApplyListAdapter();
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding!!.recyclerView.adapter = mAdapter;

        // A tap on a row opens that order's detail screen with its id.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val pbBean = mAdapter!!.getItem(position) as LgPbBean?;
            pbBean?.also {
                val intent = Intent(this, LgCommitDetailActivity::class.java);
                intent.putExtra(CommonKey.INTENT_JOB_ID, it.id)
                startActivity(intent)
            }
        }//onItemClickListener
        // Actions are chosen by the tapped button's visible text, so the adapter's labels must
        // match these literals exactly; any other text does nothing. The lookReason calls pass a
        // different number per button (100, 2, 11) as the dialog's type.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val pbBean = mAdapter!!.getItem(position) as LgPbBean?;
            pbBean?.also {
                val tvStr = (view as TextView).text;
                if (tvStr == "上传稿件" || tvStr == "重新提交") {
                    //Upload or resubmit the draft
                    showLinkTip(it.id);
                } else if (tvStr == "反馈联系客户") {
                    //Report the result of contacting the customer
                    dealFaceBack(it.id)
                } else if (tvStr == "截稿超时备注") {
                    //Deadline timeout note
                    dealTimeOut(it.id)
                } else if (tvStr == "重置订单") {
                    //Reset the order
                    dealReset(it.id);
                } else if (tvStr == "查看驳回原因") {
                    //View the rejection reason
                    lookReason("查看驳回原因", it.id, 100);
                } else if (tvStr == "查看重置原因") {
                    //View the reset reason
                    lookReason("重置订单原因", it.id, 2);
                } else if (tvStr == "查看取消原因") {
                    //View the cancellation reason
                    lookReason("取消订单原因", it.id, 11);
                } else if (tvStr == "删除") {
                    //Delete the order
                    delTip(it.id, position);
                } else if (tvStr == "更多") {
                    //More operations
                    dealMore(it.id)
                }
            }
        }
        // Only the visible tab is moved after 200 ms; changTab(intType) below loads the data at
        // once without waiting for it.
        if (intType > 0) {
            Handler().postDelayed({
                binding!!.tabLayout.currentTab = intType;
            }, 200)
        }
        changTab(intType);
        // Registered during setup, before any click can launch it. A RESULT_OK return resets page
        // and queries, but unlike refreshLoad it does not re-enable load more.
        lunchExample = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                page = CommonKey.PAGE_NUM;
                queryOddList();
            }
        }
    }

    /**
     * Maps a tab position to its status value, e.g. position 4 gives 5 ("已驳回"), then reloads from
     * the first page.
     */
    private fun changTab(position: Int) {
        status = mSubTabEntities[position].getValue();
        refreshLoad();
    }

    /**
     * Shows the extra actions for an order: deadline timeout note and order reset
     */
    private fun dealMore(oddid: String) {
        // Offers two fixed entries; the chosen entry is dispatched by its text v to the same
        // handlers the row buttons use.
        val tipList = ArrayList<AttrMapBean>();
        tipList.add(AttrMapBean(1, "截稿超时备注"))
        tipList.add(AttrMapBean(2, "重置订单"))
        if (tipList.isNotEmpty()) {
            val pbSpecsDialog = PbSpecsDialog(this, "更多操作", tipList);
            pbSpecsDialog.setListener {
                if (it.v == "截稿超时备注") {
                    dealTimeOut(oddid)
                } else if (it.v == "重置订单") {
                    dealReset(oddid)
                }
            }
            pbSpecsDialog.show();
        }
    }

    // Opens the order reset screen
    private fun dealReset(oddid: String) {
        val intent = Intent(this, LhResetUserActivity::class.java);
        intent.putExtra(CommonKey.INTENT_JOB_ID, oddid)
        // Launched through lunchExample, so a RESULT_OK return from the reset screen reloads the
        // list.
        lunchExample!!.launch(intent);
    }

    //Opens the deadline timeout note screen
    private fun dealTimeOut(oddid: String) {
        val intent = Intent(this, LhUserTimeOutActivity::class.java);
        intent.putExtra(CommonKey.INTENT_JOB_ID, oddid)
        // Like dealReset, a RESULT_OK return from this screen triggers a reload.
        lunchExample!!.launch(intent);
    }

    private fun showLinkTip(oddid: String) {
        // Opens the upload dialog directly; this path does not use lunchExample, so closing the
        // dialog does not reload the list.
        val detailDialog = ShowLinkDialog(this, "上传稿件", 2, 1, ShowLinkDialog.SHOW_TYPE_UP_FILE, oddid)
        detailDialog.show();
    }

    //Feedback api
    fun addConcat(map: Map<String, Any?>) {
        // The signature covers the map, the request path and the user agent. A success reloads
        // from the first page; an error only shows its message.
        val agent = CommonUtils.getUserAgent();
        val sign = CommonUtils.signMD5(map, "/job/oddtender/concat", agent)
        ApiBase.getHttpService().addConcat(sign, agent, map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(data: ResponseTemplate<Any>) {
                    showMessage("已反馈信息");
                    refreshLoad();
                }

                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    showMessage(e.message)
                }
            })
    }

    // Shows the reason dialog for the given apply type
    private fun lookReason(title: String, oid: String, status: Int) {
        val lhLookReasonDialog = LhLookReasonDialog(this, status, oid, "", title);
        lhLookReasonDialog.show();
    }

    /**
     * The option's key becomes the success flag: choosing "联系不上客户" (k = 0) sends success = 0 plus
     * that text as note, while k = 1 sends success = 1 without a note.
     */
    private fun dealFaceBack(oddid: String) {
        val listMap = ArrayList<AttrMapBean>();
        listMap.add(AttrMapBean(1, "已联系客户确认需求，开始设计"))
        listMap.add(AttrMapBean(0, "联系不上客户"))
        val lhFaceBackOrderDialog = LhFaceBackOrderDialog(this, "反馈联系客户信息", listMap)
        lhFaceBackOrderDialog.setListener {
            //Only the failure case carries a note
            val mp = HashMap<String, Any>();
            if (it.k == 0) {
                mp.put("note", it.v);
            }
            mp.put("success", it.k);
            mp.put("oddId", oddid);
            addConcat(mp);
        }
        lhFaceBackOrderDialog.show();
    }

    /**
     * Asks for confirmation first; cancel leaves both the list and the server untouched.
     */
    private fun delTip(oddid: String, position: Int) {
        CommonTipDialog(this)
            .setTitleStr_2("删除提示")
            .setContentStr("是否确认删除订单，删除后将不可恢复？")
            .setSureStr_2("删除")
            .setListener(object : ConfirmListener {
                override fun cancel() {
                }

                override fun sure() {
                    val map = HashMap<String, Any>();
                    map["id"] = oddid;
                    map["userId"] = CommonUtils.getUserId();
                    // delOrder only starts the request, so the row below is removed before the
                    // server answers.
                    delOrder(map);
                    //remove the row from the list
                    mAdapter!!.remove(position);
                }
            })
            .show();
    }

    /**
     * Success needs no further step because delTip has already removed the row. An error shows the
     * message and reloads the first page from the server.
     */
    fun delOrder(map: Map<String, Any?>?) {
        val agent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/job/oddtender/delData", agent)
        ApiBase.getHttpService().deOrderHistory(sign, agent, map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(data: ResponseTemplate<Any>) {
                }

                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    showMessage(e.message);
                    refreshLoad();
                }
            })
    }

    private fun initTab(position: Int) {
        // Titles follow mSubTabEntities order, so a tab index equals the list index that changTab
        // reads.
        setTabList();
        val list = ArrayList<String>()
        for (tabEntity in mSubTabEntities) {
            list.add(tabEntity.getTabTitle())
        }
        binding!!.tabLayout.setTitles(list, position)

        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            // Selecting the current tab again maps its position to a status and reloads from the
            // first page.
            override fun onTabReselect(position: Int) {
                changTab(position);
            }
        })
    }

    //Query the list
    fun queryOddList() {
        // The status key is present only when a tab filters; page and pageSize are always sent.
        val map = HashMap<String, Any>();
        if (status != -1) {
            map["status"] = status;
        }
        map["pageSize"] = CommonKey.PAGE_SIZE;
        map["page"] = page;
        val agent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/job/oddtender/queryOddList", agent)
        ApiBase.getHttpService().queryOddApplyList(sign, agent, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<ResponseTemplate<LgApplyProBean>>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                disposables?.add(d)
            }

            override fun onNext(data: ResponseTemplate<LgApplyProBean>) {
                // Stored before dealData so the next load-more check compares against the latest
                // total.
                totalCount = data.data.total;
                disRefresh();
                dealData(data.getData());
            }

            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                // Steps page back so the next load-more requests the failed page again; for
                // example, a failure on PAGE_NUM + 1 returns page to PAGE_NUM. The first page is
                // never decremented.
                if (page > CommonKey.PAGE_NUM) {
                    page--
                }
                disRefresh();
            }
        })
    }

    private fun dealData(data: LgApplyProBean) {
        // On the first page the adapter is replaced even when records is null, and the empty view
        // is set only in that case. Later pages append only non-null records, so an empty later
        // page leaves the list unchanged.
        val proBeanRecords = data.records
        if (CommonKey.PAGE_NUM == page) {
            if (proBeanRecords == null || proBeanRecords.isEmpty()) {
                val emptyView = EmptyViewUtil.getEmptyView(this, "暂无相关数据", R.mipmap.lh_no_data_list)
                mAdapter!!.setEmptyView(emptyView)
            }
            mAdapter!!.setNewData(proBeanRecords)

        } else if (proBeanRecords != null) {
            mAdapter!!.addData(proBeanRecords)
        }
    }

    /**
     * Called when a list request ends, to close the refresh layout's states
     */
    fun disRefresh() {
        // Finishes both states because this one callback ends both pull-to-refresh and load-more
        // requests.
        if (binding != null) {
            binding!!.refreshLayout.finishRefresh()
            binding!!.refreshLayout.finishLoadMore()
        }
    }

    private fun setListener() {
        // Load-more stays off while the list does not fill the screen.
        binding!!.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        //Pull to refresh reloads the first page
        binding!!.refreshLayout.setOnRefreshListener {
            // Resets to the first page so dealData replaces the list instead of appending to it.
            page = CommonKey.PAGE_NUM
            queryOddList()
        }
        //Load more asks for the next page while items are missing
        binding!!.refreshLayout.setOnLoadMoreListener {
            if (binding!!.refreshLayout == null) {
                return@setOnLoadMoreListener;
            }
            // For example, 25 items with totalCount 30 requests the next page, whereas 30 of 30
            // switches the layout to its no-more-data state.
            if (mAdapter!!.getItemCount() < totalCount) {
                page++
                queryOddList()
            } else {
                binding!!.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    private fun setTabList() {
        // Clearing first keeps repeated calls from duplicating the tabs.
        mSubTabEntities.clear()
        // List position is the tab index and the number is the status sent to the server; the two
        // differ, e.g. index 9 sends status 3 and index 8 sends 22.
        mSubTabEntities.add(SubTabEntity("全部", -1))
        mSubTabEntities.add(SubTabEntity("已接单", 1));
        mSubTabEntities.add(SubTabEntity("已确认需求", 2));
        mSubTabEntities.add(SubTabEntity("待审核", 4));
        mSubTabEntities.add(SubTabEntity("已驳回", 5));
        mSubTabEntities.add(SubTabEntity("截稿超时", 10));
        mSubTabEntities.add(SubTabEntity("已完成", 6));
        mSubTabEntities.add(SubTabEntity("已取消", 11));
        mSubTabEntities.add(SubTabEntity("已重置", 22));
        mSubTabEntities.add(SubTabEntity("联系客户异常", 3));
    }

    fun refreshLoad() {
        // Used by tab changes and successful feedback. It re-enables load more before querying,
        // since a finished list may have switched it to its no-more-data state.
        page = CommonKey.PAGE_NUM;
        binding!!.refreshLayout.setEnableLoadMore(true);
        queryOddList();
    }
}
