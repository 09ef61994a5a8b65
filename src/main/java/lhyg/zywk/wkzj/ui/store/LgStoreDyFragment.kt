/*
 * Shows the activity log of one order or task as a vertical list, loaded lazily.
 * initAllMembersView builds the adapter, marks the fragment prepared and reads the id from the
 * activity intent. lazyLoad then calls queryDyList, which signs the parameters, runs the request
 * on the IO scheduler and hands the result on the main thread to dealDyData, which replaces or
 * extends the list depending on lastAddTime.
 */
package lhyg.zywk.wkzj.ui.store

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.LazyBaseFragment
import lhyg.zywk.wkzj.bean.LgDyBean
import lhyg.zywk.wkzj.databinding.WkzjFgOtherDetailBinding
import lhyg.zywk.wkzj.ui.adapter.LgDyAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.EmptyViewUtil
import lhyg.zywk.wkzj.widget.dg.LhLookReasonDialog
import io.reactivex.schedulers.Schedulers

/**
 * 订单动态
 */
class LgStoreDyFragment : LazyBaseFragment<WkzjFgOtherDetailBinding>() {

    var mAdapter: LgDyAdapter? = null

    /**
     * Empty means the first page: no lastAddTime parameter is sent and dealDyData replaces the
     * list; a non-empty value is sent and results are appended.
     */
    var lastAddTime = ""               //加载更多
    /**
     * Read from the intent extra in initAllMembersView and sent with every query and reason
     * dialog.
     */
    var oddId = ""                     //订单或任务id


    private fun dealDyData(list: List<LgDyBean>?) {
        // First page: a null or empty result installs the empty-state view before the data is set.
        if (TextUtils.isEmpty(lastAddTime)) {
            if (list == null || list.isEmpty()) {
                val emptyView: View = EmptyViewUtil.getEmptyView(requireActivity(), "暂无相关动态", R.mipmap.wkzj_op_no_data_second)
                mAdapter!!.setEmptyView(emptyView)
            }
            mAdapter!!.setNewData(list)
        } else {
            // Later pages append only non-empty results, so an empty page leaves the list
            // unchanged.
            if (list != null && list.isNotEmpty()) {
                mAdapter!!.addData(list)
            }
        }
    }

    private fun initAdapter() {
        mAdapter = LgDyAdapter()
        binding!!.itemList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding!!.itemList.adapter = mAdapter
        mAdapter!!.setOnItemChildClickListener { _, _, position ->
            val item: LgDyBean? = mAdapter!!.getItem(position)
            if (null != item) {
                //点击截稿超时原因
                if (item.ops == 6) {
                    LhLookReasonDialog(requireActivity(), 3, oddId, item.id, "截稿超时原因")
                        .show()
                } else if (item.ops == 7) {
                    LhLookReasonDialog(requireActivity(), 2, oddId, item.id, "重置订单原因")
                        .show()
                } else if (item.ops == 9) {
                    LhLookReasonDialog(requireActivity(), 9, oddId, item.id, "驳回稿件原因")
                        .show()
                } else if (item.ops == 11) {
                    LhLookReasonDialog(requireActivity(), 11, oddId, item.id, "订单取消原因")
                        .show()
                }
            }
        }
    }

    /**
     * 查询订单动态列表
     */
    private fun queryDyList() {
        val requestParam = HashMap<String, Any>()
        if (!TextUtils.isEmpty(lastAddTime)) {
            requestParam["lastAddTime"] = lastAddTime
        }
        requestParam["oddId"] = oddId
        requestParam["userId"] = CommonUtils.getUserId()
        val userAgent = CommonUtils.getUserAgent()
        // The signature covers the parameter map, the endpoint path and the user agent, so the map
        // must be complete before signing.
        val sign = CommonUtils.signMD5(requestParam, "/job/requirements/queryDyList", userAgent)
        ApiBase.getHttpService()
            .queryDyList(sign, userAgent, requestParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<List<LgDyBean>>>() {
                override fun onNext(responseTemplate: ResponseTemplate<List<LgDyBean>>) {
                    dealDyData(responseTemplate.data)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }

                // Each subscription is registered with the fragment's disposables when that
                // container exists.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (null != disposables) {
                        disposables!!.add(d)
                    }
                }
            })
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // The adapter must exist before any result reaches dealDyData, which dereferences it with
        // !!.
        initAdapter()
        isPrepared = true
        oddId = requireActivity().intent.getStringExtra(CommonKey.INTENT_JOB_ID).toString()
    }

    override fun lazyLoad() {
        // Both flags must hold; a hidden or uninitialised fragment skips the request.
        if (isVisible && isPrepared) {
            queryDyList()
        }
    }

    override fun getViewBinding(): WkzjFgOtherDetailBinding? {
        return WkzjFgOtherDetailBinding.inflate(layoutInflater)
    }
}
