/*
 * Shows a paged list of system or session messages, marks the session read, and for order messages
 * opens a job detail screen on tap. initAllMembersView reads sessionId and sessionType from the
 * intent, builds the adapter, wires refresh and load-more, then starts querySysList and
 * updateRead. Paging is keyed by lastSendTime: while it is empty a response replaces the list,
 * otherwise it is appended. Each request is signed from its params, API path and user agent, runs
 * on the io scheduler, and delivers on the main thread. Its Disposable goes into the shared
 * disposables, and dismiss stops the refresh and load-more indicators.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.api.ResponseTemplateList
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.bean.LhSimpleDetailBean
import lhyg.zywk.wkzj.bean.SysMsgBean
import lhyg.zywk.wkzj.databinding.WkzjAcSystemNotificationBinding
import lhyg.zywk.wkzj.ui.adapter.SystemMsgAdapter
import lhyg.zywk.wkzj.ui.store.LgStoreDetailActivity
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.EmptyViewUtil
import java.util.HashMap
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 *   system:系统消息
 */
class SystemNotificationActivity : BaseKTActivity<WkzjAcSystemNotificationBinding>(),
    View.OnClickListener {
    var mAdapter: SystemMsgAdapter? = null
    var lastSendTime = ""
    var sessionId = ""
    var sessionType = 1

    override fun getViewBinding(): WkzjAcSystemNotificationBinding {
        return WkzjAcSystemNotificationBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // If the extra is absent, Kotlin's toString on a null String gives the text "null", which
        // is then sent as sessionId.
        sessionId = intent.getStringExtra(CommonKey.INTENT_SESSION_ID).toString()
        // Defaults to 1; the value 4 changes the title to order messages and enables navigation on
        // item tap.
        sessionType = intent.getIntExtra("sessionType", 1)
        if (sessionType == 4) {
            binding!!.titleBar.setTitle("订单消息")
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = SystemMsgAdapter()
        mAdapter!!.displayMode = sessionType
        binding!!.recyclerView.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter!!.getItem(position)
            // Only a tapped item with a non-empty bizId in session type 4 fetches job details;
            // every other tap closes the screen.
            if (item != null && !TextUtils.isEmpty(item.bizId) && sessionType == 4) {
                getSimpleInfoById(item.bizId)
            }else{
                finish()
            }
        }
        setListener()
        querySysList()
        updateRead()
    }

    private fun setListener() {
        // Load-more stays off while the list is shorter than the screen.
        binding!!.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding!!.refreshLayout.setOnRefreshListener {
            // Clearing the cursor makes the next response replace the list rather than append to
            // it.
            lastSendTime = ""
            querySysList()
        }
        binding!!.refreshLayout.setOnLoadMoreListener {
            if (binding == null) return@setOnLoadMoreListener
            // With 20 items max is 19 and the cursor becomes that item's sendTime; with no items
            // max is -1 and the cursor is left as it was.
            val max = mAdapter!!.itemCount - 1
            if (max > -1) {
                val item: SysMsgBean = mAdapter!!.data[max] as SysMsgBean
                lastSendTime = item.sendTime.toString()
            }
            querySysList()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.mLlBack -> {
                finish()
            }
        }
    }

    fun querySysList() {
        val pM: MutableMap<String, Any?> = HashMap()
        if (!TextUtils.isEmpty(lastSendTime)) {
            pM["lastSendTime"] = lastSendTime
        }
        pM["size"] = CommonKey.PAGE_SIZE
        // For sessionType 1 neither sessionId nor sessionType is sent.
        if (sessionType != 1) {
            pM["sessionId"] = sessionId
            pM["sessionType"] = sessionType
        }
        val userAgent: String = CommonUtils.getUserAgent()
        // The signature is computed over this same map, so every param must be in pM before this
        // call.
        val sign: String = CommonUtils.signMD5(pM, "/im/querySysList", userAgent)
        val hs = ApiBase.getHttpService()
            .querySysList(sign, userAgent, pM)
        hs.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplateList<SysMsgBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                public override fun onNext(responseTemplate: ResponseTemplateList<SysMsgBean>) {
                    // Indicators are stopped first, whether the page is the first one or a later
                    // one.
                    dismiss()
                    // An empty cursor means this is the first page: an empty result installs the
                    // empty view, then the data replaces whatever the adapter held.
                    if (TextUtils.isEmpty(lastSendTime)) {
                        if (responseTemplate.data.isNullOrEmpty()) {
                            val emplyView: View =
                                EmptyViewUtil.getEmptyView(
                                    this@SystemNotificationActivity,
                                    "您还没有系统通知~",
                                    R.mipmap.lh_no_data_notice
                                )
                            mAdapter!!.setEmptyView(emplyView)
                        }
                        mAdapter!!.setNewData(responseTemplate.data)
                    } else {
                        // A non-empty cursor means a load-more page, so the results are appended
                        // after the existing items.
                        mAdapter!!.addData(responseTemplate.data)
                    }
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    dismiss()
                }

                public override fun onNetWorkError() {
                    super.onNetWorkError()
                    dismiss()
                }
            })
    }


    /**
     * 发布订单需求
     */
    fun getSimpleInfoById(oddId: String) {
        val userAgent: String = CommonUtils.getUserAgent()
        // No param map is signed here because oddId is passed to the service call on its own.
        val sign: String = CommonUtils.signMD5(null, "/job/requirements/getSimpleInfoById", userAgent)
        val observable = ApiBase.getHttpService()
            .getLhSimpleInfoById(sign, userAgent, oddId)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LhSimpleDetailBean>>() {
                public override fun onNext(responseTemplate: ResponseTemplate<LhSimpleDetailBean>) {
                    // The data may be null, in which case dealIntent closes the screen.
                    dealIntent(responseTemplate.data,oddId)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                // A server error leaves the screen as it is, with no navigation.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }

                public override fun onNetWorkError() {
                    super.onNetWorkError()
                    dismiss()
                }
            })
    }

    /**
     * Checks for a null binding first, because responses can arrive after the binding is gone.
     */
    override fun dismiss() {
        if (binding != null) {
            binding!!.refreshLayout.finishRefresh()
            binding!!.refreshLayout.finishLoadMore()
        }
    }

    private fun dealIntent(item: LhSimpleDetailBean?, oddId: String) {
        if (item == null) {
            finish()
            return
        }
        // Compares the publisher's userId with the current user id as strings. The user's own
        // posting opens LgStoreDetailActivity and any other opens LgCommitDetailActivity, each
        // receiving oddId under INTENT_JOB_ID.
        if (item.userId == CommonUtils.getUserId().toString()) { //是不是我发布的
            val intent = Intent(this, LgStoreDetailActivity::class.java)
            intent.putExtra(CommonKey.INTENT_JOB_ID, oddId)
            startActivity(intent)
        } else {
            val intent = Intent(this, LgCommitDetailActivity::class.java)
            intent.putExtra(CommonKey.INTENT_JOB_ID, oddId)
            startActivity(intent)
        }
    }

    /**
     * Sends only sessionId, and every outcome of the call is ignored.
     */
    private fun updateRead() {
        val pM: MutableMap<String, Any> = HashMap()
        pM.put("sessionId", sessionId)
        val ua: String = CommonUtils.getUserAgent()
        val sign: String = CommonUtils.signMD5(pM, "/im/updateRead", ua)
        val hs = ApiBase.getHttpService()
            .updateRead(sign, ua, pM)
        hs.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<*>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Unlike the other two subscribers, this one adds the Disposable without a
                    // null-safe call.
                    disposables.add(d)
                }

                public override fun onNext(responseTemplate: ResponseTemplate<*>) {

                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }

                public override fun onNetWorkError() {
                    super.onNetWorkError()
                }
            })

    }
}
