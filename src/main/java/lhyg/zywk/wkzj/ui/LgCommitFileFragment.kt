/*
 * Shows the files already submitted for one job, grouped under the attribute specs the host hands
 * in. setItemLab stores the specs and sets the header text, and it dereferences headView, so it
 * must run after initAllMembersView has built the adapter and header. lazyLoad sends the query
 * only once the fragment is both visible and prepared. Each response clears the file lists held on
 * the specs, regroups the returned files by attrId and pushes the specs to the adapter. When
 * isStore is true the header tip is hidden and later status changes leave it alone.
 */
package lhyg.zywk.wkzj.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.LazyBaseFragment
import lhyg.zywk.wkzj.bean.AttrNameBean
import lhyg.zywk.wkzj.bean.LgCommitFileBean
import lhyg.zywk.wkzj.databinding.WkzjCommitFileHeaderBinding
import lhyg.zywk.wkzj.databinding.WkzjFgOtherDetailBinding
import lhyg.zywk.wkzj.ui.adapter.LhCommitFormatAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.widget.dg.ShowLinkDialog

/**
 * 提交资料
 * */
class LgCommitFileFragment : LazyBaseFragment<WkzjFgOtherDetailBinding> {
    /**
     * When true, closeTip hides the header tip in initAdapter, and setItemLab skips its header
     * updates.
     */
    var isStore = false

    constructor() : super()

    constructor(isStore: Boolean) : super() {
        this.isStore = isStore
    }
    var fileAdapter: LhCommitFormatAdapter? = null
    var oddId = ""
    var headView: WkzjCommitFileHeaderBinding? = null
    var specsList: ArrayList<AttrNameBean>? = null
    /**
     * Runs before each regrouping so that a repeated query replaces each spec's files instead of
     * appending duplicates to the previous result.
     */
    private fun cleanData() {
        if (!specsList.isNullOrEmpty()) {
            specsList?.forEach {
                it.commitFileList = null
            }
        }
    }

    private fun closeTip(){
        headView!!.apply {
            titleText.visibility = View.GONE
            subtitleText.visibility = View.GONE
        }
    }

    /**
     * Each file is appended to every spec whose id equals its attrId. For example, specs A and B
     * with files whose attrIds are A, A and C leave A with two files, B with null and C dropped.
     * If specsList is null, the adapter receives null.
     */
    private fun dealData(items: List<LgCommitFileBean>?) {
        if (!specsList.isNullOrEmpty() && !items.isNullOrEmpty()) {
            items.forEach { it1 ->
                specsList?.forEach { it2 ->
                    if (it2.id == it1.attrId) {
                        val list = it2.commitFileList ?: ArrayList()
                        list.add(it1)
                        it2.commitFileList = list
                    }
                }

            }
        }
        fileAdapter!!.setNewData(specsList)
    }

    override fun getViewBinding(): WkzjFgOtherDetailBinding? = WkzjFgOtherDetailBinding.inflate(layoutInflater)

    /**
     * Builds the header here, so headView stays null until this has run.
     */
    private fun initAdapter() {
        fileAdapter = LhCommitFormatAdapter()
        binding!!.itemList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding!!.itemList.adapter = fileAdapter
        headView = WkzjCommitFileHeaderBinding.inflate(layoutInflater)
        headView!!.titleText.setOnClickListener {
            // Opens the link dialog for the current oddId, which initAllMembersView fills in after
            // this listener is set.
            ShowLinkDialog(requireContext(), "链接地址", 2, 1, ShowLinkDialog.SHOW_TYPE_UP_FILE, oddId).show()
        }
        if (isStore) closeTip()
        fileAdapter!!.addHeaderView(headView!!.root)
    }

    /**
     * 查询已提交的文件
     */
    private fun queryCommitFiles() {
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(null, "/job/odd/queryFiles", userAgent)
        val queryJobOddForMer = ApiBase.getHttpService().queryCommitFiles(sign, userAgent, oddId)
        queryJobOddForMer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<List<LgCommitFileBean>>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The subscription is added to the shared disposables so it can be disposed
                    // together with the fragment's other requests.
                    disposables?.add(d)
                }

                override fun onNext(response: ResponseTemplate<List<LgCommitFileBean>>) {
                    cleanData()
                    dealData(response.data)
                }

                override fun onError(e: ExceptionHandle.ResponeThrowable) {

                }
            })
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        initAdapter()
        // The job id comes from the host activity's intent, so every fragment in that activity
        // queries the same job.
        oddId = requireActivity().intent.getStringExtra(CommonKey.INTENT_JOB_ID).toString()
        // Marks the views as ready, which is the second gate checked by lazyLoad.
        isPrepared = true
    }

    override fun lazyLoad() {
        if (!isVisible || !isPrepared) {
            return
        }
        queryCommitFiles()
    }

    /**
     * A status above 2 shows the clickable title and the web-upload hint, while a status of 2 or
     * lower hides the title and shows the contact-first hint. Only the list is stored here, and it
     * is shown on the next query response.
     */
    fun setItemLab(specsList: ArrayList<AttrNameBean>, status: Int) {
        this.specsList = specsList
        if (!isStore) {
            if (status > 2) {
                headView!!.apply {
                    subtitleText.text = "前往网页端上传稿件"
                    titleText.visibility = View.VISIBLE
                }
            } else {
                headView!!.apply {
                    subtitleText.text = "联系上客户后可上传"
                    titleText.visibility = View.GONE
                }
            }
        }


    }

}
