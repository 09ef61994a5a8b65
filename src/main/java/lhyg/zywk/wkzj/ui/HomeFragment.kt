/*
 * Loads the home page's four sections: recommended tasks, case groups, a showcase video and a
 * scrolling notice list. Each section has its own signed request, and its result is kept in a
 * field. lazyLoad runs the requests only when the page is both visible and prepared, and it
 * requests only the sections whose field is still null or empty. So a section that failed or came
 * back empty is asked for again the next time lazyLoad runs. Every request is subscribed on the IO
 * scheduler and delivered on the main thread, and its onNext fills that section of the binding.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.api.ResponseTemplateList
import lhyg.zywk.wkzj.base.LazyBaseFragment
import lhyg.zywk.wkzj.bean.CmpVideoBean
import lhyg.zywk.wkzj.bean.HomeCaseProBean
import lhyg.zywk.wkzj.bean.NoticeHallBean
import lhyg.zywk.wkzj.bean.TaskBean
import lhyg.zywk.wkzj.databinding.WkzjFgHomeBinding
import lhyg.zywk.wkzj.databinding.WkzjItemCaseRcyBinding
import lhyg.zywk.wkzj.ui.adapter.HomeTaskVPAdapter
import lhyg.zywk.wkzj.ui.adapter.NoticeUserAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.ImageUtils

/*
* 首页：推荐任务、案例、展示视频、公告
* */
class HomeFragment : LazyBaseFragment<WkzjFgHomeBinding>() {

    /**
     * These stay null until the matching request delivers; lazyLoad treats a null or empty list as
     * not loaded.
     */
    var taskList: List<TaskBean>? = null
    var caseList: List<HomeCaseProBean>? = null
    var videoList: List<CmpVideoBean>? = null
    var noticeList: List<NoticeHallBean>? = null
    /**
     * Made in initAllMembersView before lazyLoad can start queryRollMsgs, which is why that reply
     * can use it with !!.
     */
    var flipperAdapter: NoticeUserAdapter? = null
    /**
     * Holds the first showcase video's URL; the cover click opens PlayVideoActivity only when it
     * is non-empty.
     */
    var videoUrl: String? = null

    override fun getViewBinding(): WkzjFgHomeBinding = WkzjFgHomeBinding.inflate(layoutInflater)

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // Marks the binding as ready; lazyLoad needs this together with isShowVisible before it
        // touches any view.
        isPrepared = true
        flipperAdapter = NoticeUserAdapter(requireActivity())
        binding!!.apply {
            newsFlipper.adapter = flipperAdapter
            newsFlipper.setInAnimation(activity, R.anim.in_bottom)
            newsFlipper.setOutAnimation(activity, R.anim.out_top)
            // Each notice stays for 2.5 seconds between the bottom-in and top-out animations.
            newsFlipper.flipInterval = 2500
            iconImage.setOnClickListener {
                if (!TextUtils.isEmpty(videoUrl)) {
                    val intent = Intent(requireActivity(), PlayVideoActivity::class.java)
                    intent.putExtra("intent_web_url", videoUrl)
                    startActivity(intent)
                }
            }
        }
        // The first page is made visible before its view exists, so it loads here.
        lazyLoad()
    }

    override fun lazyLoad() {
        // Only what has not arrived yet is requested again.
        if (isShowVisible && isPrepared) {
            if (taskList.isNullOrEmpty()) queryList()
            if (caseList.isNullOrEmpty()) queryFirstInfo()
            if (videoList.isNullOrEmpty()) getCmpVideos()
            if (noticeList.isNullOrEmpty()) queryRollMsgs()
        }
    }

    /*
    * 推荐任务，三页每页三条
    * */
    private fun queryList() {
        // The params, the endpoint path and the user-agent header are signed by
        // CommonUtils.signMD5, and the same header is sent with the request; every request here
        // follows that pattern.
        val params = HashMap<String, Any?>()
        params["page"] = CommonKey.PAGE_NUM
        // 9 = 3 pages × 3 tasks.
        params["pageSize"] = 9
        val head = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(params, "/job/requirements/querymList", head)
        ApiBase.getHttpService().queryList(sign, head, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplateList<TaskBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Kept in the shared disposables so this request is held with the others
                    // started from this page.
                    disposables?.add(d)
                }

                override fun onNext(t: ResponseTemplateList<TaskBean>) {
                    // Stored even when null or empty; lazyLoad then counts the tasks as not loaded
                    // and asks again.
                    taskList = t.data
                    // HomeTaskVPAdapter shows three pages of up to three tasks.
                    if (!t.data.isNullOrEmpty()) {
                        binding!!.pagerView.adapter = HomeTaskVPAdapter(childFragmentManager, t.data)
                    }
                }

                // A failure changes no field, so the next lazyLoad repeats this request.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }

    /*
    * 案例
    * */
    private fun queryFirstInfo() {
        val params = HashMap<String, Any?>()
        val head = CommonUtils.getUserAgent()
        // Signed with an empty params map, and that map is also sent as the body.
        val sign = CommonUtils.signMD5(params, "/job/oddCases/queryFirstDatas", head)
        ApiBase.getHttpService().queryFirstInfo(sign, head, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplateList<HomeCaseProBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(t: ResponseTemplateList<HomeCaseProBean>) {
                    caseList = t.data
                    dealCases(t.data)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }

    /**
     * Rebuilds the case section: one inflated row per case group, with the group name and a
     * horizontal list of its oddCases. A null list leaves the section empty.
     */
    private fun dealCases(list: List<HomeCaseProBean>?) {
        val container = binding!!.infoLayout
        // Clearing first stops a second delivery from stacking a duplicate set of rows.
        container.removeAllViews()
        list?.forEach {
            // attachToParent true adds each row to the container as it is inflated, so no addView
            // is needed.
            val item = WkzjItemCaseRcyBinding.inflate(layoutInflater, container, true)
            item.itemProjTv.text = it.name
            item.projectRcy.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            val adapter = HomeCaseImgAdapter()
            item.projectRcy.adapter = adapter
            adapter.setNewData(it.oddCases)
        }
    }

    /*
    * 展示视频
    * */
    private fun getCmpVideos() {
        val head = CommonUtils.getUserAgent()
        // This endpoint has no params: null is signed and no body is sent.
        val sign = CommonUtils.signMD5(null, "/user/oddcmp/getCmpVideos", head)
        ApiBase.getHttpService().getCmpVideos(sign, head)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplateList<CmpVideoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(t: ResponseTemplateList<CmpVideoBean>) {
                    videoList = t.data
                    // Only the first video is shown. An empty list leaves the title, the cover and
                    // videoUrl as they were.
                    val video = t.data?.firstOrNull()
                    if (video != null) {
                        videoUrl = video.videoUrl
                        binding!!.titleText.text = video.name
                        ImageUtils.loadRoundedImageWithRadius(
                            requireActivity(), video.coverImg, binding!!.iconImage, 8, R.mipmap.wkzj_img_default
                        )
                    }
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }

    /*
    * 交单公告
    * */
    private fun queryRollMsgs() {
        val head = CommonUtils.getUserAgent()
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
                    noticeList = t.data
                    // A null list changes nothing and the flipper does not start; an empty list is
                    // still given to the adapter.
                    if (t.data != null) {
                        flipperAdapter!!.dataList = t.data
                        flipperAdapter!!.notifyDataSetChanged()
                        binding!!.newsFlipper.startFlipping()
                    }
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }
}
