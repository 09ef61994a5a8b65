/*
 * Shows a paged, pull-to-refresh list of tasks fetched through queryPublicList. The page and
 * totalCount fields are shared state. A refresh resets page and reloads, while a load-more
 * advances page only when the adapter holds fewer items than totalCount. Each response ends both
 * spinners, then dealData replaces or extends the list, and a failed request steps page back.
 */
package lhyg.zywk.wkzj.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.Disposable
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.bean.TaskBean
import lhyg.zywk.wkzj.bean.TaskProBean
import lhyg.zywk.wkzj.databinding.AcCommonRefreshListBinding
import lhyg.zywk.wkzj.ui.adapter.TaskAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.BodyEncoder
import lhyg.zywk.wkzj.utils.EmptyViewUtil
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 已接单
 */
class AlreadyOrderActivity : BaseKTActivity<AcCommonRefreshListBinding>() {
    /**
     * Page index of the most recent request; it starts at CommonKey.PAGE_NUM and a refresh resets
     * it there.
     */
    var page = CommonKey.PAGE_NUM
    /**
     * Total record count from the last successful response, compared with the adapter's item count
     * to decide whether more pages exist.
     */
    var totalCount = 0
    var mAdapter: TaskAdapter? = null
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        binding!!.titleBar.setTitle("已接单")
        mAdapter = TaskAdapter()
        binding!!.contentRc.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding!!.contentRc.setAdapter(mAdapter)
        setListener()
        queryPublicList()
    }

    override fun getViewBinding(): AcCommonRefreshListBinding
        = AcCommonRefreshListBinding.inflate(
            layoutInflater
        )

    private fun dealData(data: TaskProBean?) {
        if (data != null) {
            val dataList: List<TaskBean?>? = data.records
            // The first page replaces the whole list and later pages append to it; the empty view
            // is set only when the first page has no records.
            if (page == CommonKey.PAGE_NUM) {
                if (dataList == null || dataList.isEmpty()) {
                    val emptyView: View = EmptyViewUtil.getEmptyView(
                        this,
                        "暂无数据",
                        R.drawable.record_default
                    )
                    mAdapter!!.setEmptyView(emptyView)
                }
                mAdapter!!.setNewData(dataList)
            } else {
                dataList?.let { mAdapter!!.addData(it) }
            }
        }
    }

    /**
     * 已接单列表查询
     */
    private fun queryPublicList() {
        val map: MutableMap<String, Any> = HashMap()
        map["page"] = page
        map["pageSize"] = CommonKey.PAGE_SIZE
        map["applyed"] = 1
        val enCode = BodyEncoder.enCode(map)
        ApiBase.getHttpService().queryPublicList(enCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                MySubscriber<ResponseTemplate<TaskProBean>>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d!!)
                    if (disposables != null) disposables.add(d)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    disRefresh()
                    // Undoes the load-more increment, so that if page 3 fails, page goes back to 2
                    // and the next load-more asks for 3 again; a failed first page leaves page
                    // unchanged.
                    if (page > CommonKey.PAGE_NUM) page--
                }

                override fun onNext(response: ResponseTemplate<TaskProBean>) {
                    disRefresh()
                    totalCount = response.data.total
                    dealData(response.data)
                }
            })
    }

    private fun setListener() {
        // Load-more is not triggered while the list does not fill the screen.
        binding!!.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding!!.refreshLayout.setOnRefreshListener {
            page = CommonKey.PAGE_NUM
            queryPublicList()
        }
        binding!!.refreshLayout.setOnLoadMoreListener {
            if (binding == null) return@setOnLoadMoreListener
            // With totalCount 25 and 20 items shown, another page is requested; at 25 items the
            // footer switches to no-more-data instead.
            if (mAdapter!!.getItemCount() < totalCount) {
                ++page
                queryPublicList()
            } else {
                binding!!.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun disRefresh() {
        if (binding != null) {
            // Both spinners are stopped because one response handler serves either a refresh or a
            // load-more; the binding check skips this once the view is gone.
            binding!!.refreshLayout.finishRefresh()
            binding!!.refreshLayout.finishLoadMore()
        }
    }
}
