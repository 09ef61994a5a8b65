/*
 * Shows a paged task list filtered by category tabs, with a horizontal tab strip above it and a
 * flipping notice bar. Each of the three parts is filled by its own request, which runs on the IO
 * scheduler, delivers on the main thread and adds its Disposable to disposables.
 * initAllMembersView must run first: it builds the adapters and listeners that the request
 * callbacks then update. The shared fields page and typeId decide what queryPublicList asks for.
 * Tapping a task checks the user's stars, then either opens the detail screen or shows the
 * certification dialog.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.LazyBaseFragment
import lhyg.zywk.wkzj.bean.NoticeHallBean
import lhyg.zywk.wkzj.bean.TaskBean
import lhyg.zywk.wkzj.bean.TaskProBean
import lhyg.zywk.wkzj.bean.TypeProBean
import lhyg.zywk.wkzj.bean.UserSimpleBean
import lhyg.zywk.wkzj.databinding.WkzjFgTaskListBinding
import lhyg.zywk.wkzj.ui.adapter.NoticeUserAdapter
import lhyg.zywk.wkzj.ui.adapter.TabAdapter
import lhyg.zywk.wkzj.ui.adapter.TaskAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.BodyEncoder
import lhyg.zywk.wkzj.utils.EmptyViewUtil
import lhyg.zywk.wkzj.utils.LhUtils
import lhyg.zywk.wkzj.widget.dg.ShowLinkDialog
import io.reactivex.android.schedulers.AndroidSchedulers

/*
* 交单大厅
* */
class TaskListFragment(var isLgMain: Boolean = false) :
    LazyBaseFragment<WkzjFgTaskListBinding>() {

    /**
     * queryPublicList reads this on every call, so a tab change must set it before the request is
     * sent.
     */
    var typeId = "-1"//查询类型id，-1 为推荐
    /**
     * The load-more listener compares this with the adapter's item count to decide whether to ask
     * for another page.
     */
    var totalCount = 0//数据总个数
    /**
     * Refresh and tab changes reset this to CommonKey.PAGE_NUM, and dealData replaces the list on
     * that page but appends on any later page.
     */
    var page: Int = CommonKey.PAGE_NUM
    var tabList: ArrayList<TypeProBean>? = null
    /**
     * Holds only first-page records, and lazyLoad refetches the list only while this is null or
     * empty.
     */
    var taskList: List<TaskBean>? = null
    var mAdapter: TaskAdapter? = null
    var tabAdapter: TabAdapter? = null//tab的adapter
    var noticeList: List<NoticeHallBean>? = null
    var flipperAdapter: NoticeUserAdapter? = null

    override fun getViewBinding(): WkzjFgTaskListBinding =
        WkzjFgTaskListBinding.inflate(layoutInflater)

    /**
     * 初始化控件
     */
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // Set before any loading so that the check in lazyLoad can pass from now on.
        isPrepared = true
        initAdapter()
        setListener()
        // Must run before queryRollMsgs, because the overload that takes a list dereferences
        // flipperAdapter with !!.
        initViewFlipper()
        // With isLgMain set, all three requests start at once instead of waiting for lazyLoad.
        if (isLgMain) {
            queryLgTypeList()
            queryPublicList()
            queryRollMsgs()
        }
    }

    override fun lazyLoad() {
        // Each part is fetched only while it is still empty, so showing the fragment again after
        // all three have loaded sends no request.
        if (isShowVisible && isPrepared) {
            if (tabList.isNullOrEmpty()) {
                queryLgTypeList()
            }
            if (taskList.isNullOrEmpty()) {
                queryPublicList()
            }
            if (noticeList.isNullOrEmpty()) {
                queryRollMsgs()
            }
        }
    }

    /**
     * Position 0 is the entry that dealTab inserts at the front, so it maps to "-1". Other
     * positions index tabList as it is after that insert, so position 2 takes tabList[2].id. An
     * out-of-range position leaves typeId unchanged.
     */
    private fun changeTab(position: Int) {
        if (position == 0) {
            typeId = "-1"//代表"推荐"
        } else {
            tabList?.let {
                if (it.size > position) {
                    typeId = it[position].id
                }
            }
        }
    }

    /*
    * 请求推荐栏目
    * */
    private fun queryLgTypeList() {
        // The same params map goes into both the MD5 signature and the request, so the two must
        // stay in step.
        val params = HashMap<String, Any?>()
        params["childs"] = 0
        val head = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(params, "/job/odd/queryTypeList", head)
        ApiBase.getHttpService()
            .queryLgTypeList(sign, head, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<List<TypeProBean>>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(t: ResponseTemplate<List<TypeProBean>>) {
                    t.data?.let {
                        // The cast lets dealTab insert the recommendation entry into this same
                        // list in place.
                        tabList = it as ArrayList<TypeProBean>
                        dealTab()
                    }
                }

                // A failure leaves tabList empty, so the next lazyLoad while visible tries again.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }
            })
    }

    /*
    * 请求列表
    * */
    private fun queryPublicList() {
        val params = HashMap<String, Any?>()
        params["page"] = page
        params["pageSize"] = CommonKey.PAGE_SIZE
        params["typeId"] = typeId
        // The list request sends its params through BodyEncoder.enCode instead of the sign/header
        // pair used by the other requests.
        val data = BodyEncoder.enCode(params)
        ApiBase.getHttpService().queryPublicList(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<TaskProBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(t: ResponseTemplate<TaskProBean>) {
                    // The refresh indicators are stopped on success and on error alike, so the
                    // spinner never stays up after a reply.
                    disRefresh()
                    dealData(t.data)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    disRefresh()

                }
            })
    }

    /* 交单公告列表
    * */
    private fun queryRollMsgs() {
        val head = CommonUtils.getUserAgent()
        // This request has no parameters, so the signature covers only the path and the user-agent
        // header.
        val sign = CommonUtils.signMD5(null, "/job/oddtender/queryRollMsgs", head)
        ApiBase.getHttpService().queryRollMsgs(sign, head)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<List<NoticeHallBean>>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(t: ResponseTemplate<List<NoticeHallBean>>) {
                    // Once this list is non-empty, lazyLoad stops asking for notices.
                    noticeList = t.data
                    initViewFlipper(t.data)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }
            })
    }

    /**
     * Stops both the pull-to-refresh and the load-more animations; when binding is null it does
     * nothing.
     */
    fun disRefresh() {
        binding?.apply {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    /*
    * 初始化分类tab
    * */
    private fun dealTab() {
        if (!tabList.isNullOrEmpty()) {
            // The insert shifts every server tab one place to the right, which is why changeTab
            // treats position 0 as a special case.
            tabList!!.add(0, TypeProBean("推荐"))
            tabAdapter = TabAdapter()
            binding!!.rewardList.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding!!.rewardList.adapter = tabAdapter
            tabAdapter!!.setNewData(tabList)
            // Tapping a tab resets to the first page, so the reply replaces the list instead of
            // appending to it.
            tabAdapter!!.setOnItemClickListener { _, _, position ->
                val bean = tabAdapter!!.getItem(position)
                bean?.apply {
                    page = CommonKey.PAGE_NUM
                    changeTab(position)
                    queryPublicList()
                }
                tabAdapter!!.setPosition(position)
            }
        }
    }

    /*
    * 交单详情是否需要认证
    * */
    fun getUserSimpleInfo(oddId: String?) {
        // Non-null data with stars other than 0 opens the detail screen. Null data or stars equal
        // to 0 shows the certification dialog instead. On an error nothing visible happens here.
        val head = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(null, "/user/provider/getSimpleInfo", head)
        ApiBase.getHttpService().getUserSimpleInfo(sign, head)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<UserSimpleBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(t: ResponseTemplate<UserSimpleBean>) {
                    val data = t.data
                    if (data != null && data.stars != 0) {
                        goOrderDs(oddId)
                    } else {
                        showLinkTip()
                    }
                }

                override fun onNetWorkError() {
                    super.onNetWorkError()
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }
            })
    }

    private fun initAdapter() {
        binding!!.apply {
            taskList.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            mAdapter = TaskAdapter()
            taskList.adapter = mAdapter
        }
        // A tap does anything only when LhUtils.isLogging returns true; the item's id is then
        // passed to the stars check.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            if (LhUtils.isLogging(requireActivity())) {
                val item = mAdapter!!.getItem(position)
                item?.apply {
                    getUserSimpleInfo(this.id)
                }
            }
        }
    }

    /**
     * A null TaskProBean changes nothing. On the first page, null or empty records set the empty
     * view before setNewData replaces the contents. On a later page, non-null records are appended
     * and null records are ignored.
     */
    private fun dealData(t: TaskProBean?) {
        t?.apply {
            var data = this.records
            if (page == CommonKey.PAGE_NUM) {
                if (data.isNullOrEmpty()) {
                    val emptyView = EmptyViewUtil.getEmptyView(
                        requireActivity(),
                        "手慢了，订单被抢光了。",
                        R.mipmap.no_data_icon
                    )
                    mAdapter!!.setEmptyView(emptyView)
                }
                mAdapter!!.setNewData(data)
                this@TaskListFragment.taskList = data
            } else {
                if (data != null) {
                    mAdapter!!.addData(data)
                }
            }
        }
    }

    private fun setListener() {
        binding!!.apply {
            // Load-more starts out disabled, so its listener runs only after something enables it.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                page = CommonKey.PAGE_NUM
                queryPublicList()
            }
            refreshLayout.setOnLoadMoreListener {
                if (binding!!.refreshLayout == null) {
                    return@setOnLoadMoreListener
                }
                // For example, 20 items with totalCount 45 raises page by one and sends a request,
                // while 45 items with totalCount 45 marks that there is no more data.
                val count = mAdapter!!.itemCount
                if (count < totalCount) {
                    page += 1
                    queryPublicList()
                } else {
                    binding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // The subtitle text opens AlreadyOrderActivity.
            subtitleText.setOnClickListener {
                startActivity(Intent(requireActivity(), AlreadyOrderActivity::class.java))
            }


        }


    }


    /*
    * 初始化公告
    * */
    private fun initViewFlipper(tops: List<NoticeHallBean>?) {
        // A null list leaves the flipper's contents as they were and does not start flipping.
        if (tops != null) {
            flipperAdapter!!.dataList = tops
            flipperAdapter!!.notifyDataSetChanged()
            binding!!.noticeFlipper.startFlipping()
        }
    }

    /**
     * Only sets up the adapter, the animations and the interval; flipping starts once notices
     * arrive through the overload that takes a list.
     */
    private fun initViewFlipper() {
        flipperAdapter = NoticeUserAdapter(requireActivity())
        binding?.apply {
            noticeFlipper.adapter = flipperAdapter
            noticeFlipper.setInAnimation(activity, R.anim.in_bottom)
            noticeFlipper.setOutAnimation(activity, R.anim.out_top)
            noticeFlipper.flipInterval = 2500 // 设置识图切换之间的间隔
        }
    }

    private fun goOrderDs(oddId: String?) {
        // A null or empty id opens nothing, so the stars check can end with no visible effect.
        if (!TextUtils.isEmpty(oddId)) {
            val intent =
                Intent(requireActivity(), lhyg.zywk.wkzj.ui.LgCommitDetailActivity::class.java)
            intent.putExtra(CommonKey.INTENT_JOB_ID, oddId)
            startActivity(intent)
        }
    }

    /**
     * Shown when the stars check fails or returns no user data, in place of opening the detail
     * screen.
     */
    private fun showLinkTip() {
        val showLinkDialog =
            ShowLinkDialog(requireActivity(), "服务商认证提示", 1, 1, ShowLinkDialog.SHOW_TYPE_RZ)
        showLinkDialog.show()
    }
}
