/*
 * Lets the user cancel the order named by an intent extra by loading cancellation reasons from the
 * server into a two-tab list, letting the user attach up to three screenshots uploaded through
 * OSS, and submitting the choice. Reasons arrive asynchronously into reasonItem, and changeTab
 * fills the reason list for whichever tab is current, so a tab switch and the network response may
 * happen in either order. Picked images go from the picture selector result through upLoadPic to
 * addImgList, which keeps a trailing placeholder item whose url is "default_add" as the add
 * button. On submit, getPicList and the reason getter read both adapters' current state to build a
 * JSON reason string, which cancelOrder sends and then closes the screen with RESULT_OK on
 * success.
 */
package lhyg.zywk.wkzj.ui.store

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.OSS
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.bean.CancelReasonBean
import lhyg.zywk.wkzj.bean.Credentials
import lhyg.zywk.wkzj.bean.LgFileBean
import lhyg.zywk.wkzj.databinding.WkzjAcLhCancelBinding
import lhyg.zywk.wkzj.ui.adapter.CancelLabAdapter
import lhyg.zywk.wkzj.ui.adapter.SelLgImgAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.MediaPathUtils
import lhyg.zywk.wkzj.utils.OssUploader
import lhyg.zywk.wkzj.utils.SelPhotoLoadUtil
import lhyg.zywk.wkzj.widget.dg.PreviewPictureDialog
import lhyg.zywk.wkzj.listener.OssInitCallback
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import lhyg.zywk.wkzj.widget.tablayout.TabEntity

/**
 * Description:取消原因
 */
@SuppressLint("NotifyDataSetChanged")
class CancelLhActivity : BaseKTActivity<WkzjAcLhCancelBinding>() {
    /**
     * Holds the server's reason lists. It stays null until getOddCloseReasons delivers a response,
     * and changeTab does nothing while it is null.
     */
    var reasonItem: CancelReasonBean? = null
    var mAdapter: CancelLabAdapter? = null
    private var imgAdapter: SelLgImgAdapter? = null
    /**
     * Upper limit on images. It is passed to the image adapter and used to work out how many more
     * images the picker may return.
     */
    val maxCount = 3
    var oddId: String = ""
    /**
     * Registered in initAllMembersView and passed to SelPhotoLoadUtil.selPhoto when the add
     * placeholder is tapped.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    override fun getViewBinding(): WkzjAcLhCancelBinding {
        return WkzjAcLhCancelBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // If the extra is missing, getStringExtra returns null and toString() on that null gives
        // the text "null", so oddId itself is never null.
        oddId = intent.getStringExtra(CommonKey.INTENT_JOB_ID).toString()
        initTab()
        initAdapter()
        getOddCloseReasons()
        // Submission requires at least one uploaded image. getPicList returns an empty string when
        // only the placeholder is present, and then no request is sent.
        binding!!.submitButton.setOnClickListener {
            val url = getPicList()
            if (TextUtils.isEmpty(url)) {
                showMessage("请上传截图")
                return@setOnClickListener
            }
            val param: MutableMap<String, Any> = HashMap()
            param.put("id", oddId)
            // Status 30 is sent together with the JSON from the reason getter, which embeds the
            // image urls a second time.
            param.put("status", 30)
            param.put("reason", reason)
            cancelOrder(param)
        }
        // registerForActivityResult is called during initialization because the Activity Result
        // API requires registration before the activity reaches STARTED.
        launcherResult = createActivityResultLauncher()
    }

    /**
     * 创建 ActivityResultLauncher
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // 动态注册回调监听
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Only a RESULT_OK return with a non-empty selection starts an upload. Cancelled
                // or empty picks leave the image list unchanged.
                val selectList: ArrayList<LocalMedia>? = PictureSelector.obtainSelectorList(result.data)
                if (selectList != null && selectList.size > 0) {
                    val fileBeans = ArrayList<LgFileBean>()
                    for (media in selectList) {
                        val file = LgFileBean()
                        file.url = MediaPathUtils.getMediaPath(media)
                        file.fileName = media.fileName
                        // Size is converted from bytes to kilobytes with integer division, e.g.
                        // 2,500,000 bytes gives 2441.
                        file.fsize = media.size / 1024
                        fileBeans.add(file)
                    }
                    upLoadPic(fileBeans)
                }
            }
        }
    }

    fun addImgList(imgList: List<LgFileBean>) {
        // Runs on the UI thread because uploadSuccess calls it directly from the uploader's
        // callback.
        runOnUiThread {
            val data: MutableList<LgFileBean> = imgAdapter!!.data
            //先移除加号按钮
            if (data.size > 0) {
                // Only a trailing placeholder is stripped, so new images land after the existing
                // ones, and addAddButton then puts the placeholder back at the end. The append is
                // skipped when the list is empty.
                if ("default_add" == data[data.size - 1]
                        .url
                ) {
                    data.removeAt(data.size - 1)
                }
                data.addAll(imgList)
            }
            imgAdapter!!.setNewData(data)
            //重新添加加号按键
            imgAdapter!!.addAddButton()
        }
    }

    private fun upLoadPic(imgUrl: ArrayList<LgFileBean>) {
        // Each upload first obtains an OSS client and credentials. A configuration failure shows a
        // message and calls dismiss, while an upload failure only shows a message.
        OssUploader.initOss(this@CancelLhActivity, object : OssInitCallback {
            override fun initOssFail() {
                showMessage("图片配置获取失败")
                dismiss()
            }

            override fun initOssSuccess(oss: OSS?, credentials: Credentials?) {
                OssUploader.uploadAll(
                    imgUrl,
                    oss,
                    credentials,
                    object : OssUploader.UploadCallback {
                        override fun uploadFail() {
                            runOnUiThread { showMessage("图片上传失败") }
                        }

                        override fun uploadSuccess(ulr: MutableList<LgFileBean>) {
                            addImgList(ulr)
                        }
                    })
            }
        })
    }

    /**
     * Joins the urls of all non-placeholder items with commas. For example, items a, b and the
     * placeholder build ",a,b", which becomes "a,b" once the leading comma is cut. Returns null
     * without an adapter and an empty string when there are no images.
     */
    private fun getPicList(): String? {
        val adapter = imgAdapter ?: return null
        val data = adapter.data
        var url = ""
        if (data.size > 0) {
            for (pic in data) {
                if ("default_add" != pic.url) {
                    val urlCur = pic.url
                    url += "," + urlCur
                }
            }
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.substring(1)
        }
        return url
    }

    /**
     * 获取取消原因，包含图片
     *
     * @return 原因新
     */
    private val reason: String
        get() {
            // Tab index 1 maps to the second title and any other index to the first, matching the
            // title order set in initTab.
            val title =
                if (binding!!.tabLayout.currentTab == 1) "服务商原因" else "商家原因"
            val reason = mAdapter!!.reason
            val picUrl = getPicList()
            val map: MutableMap<String, Any?> = HashMap()
            map["title"] = title
            map["reason"] = reason
            // The urls key is left out when no image exists, so the JSON then holds only title and
            // reason.
            if (!TextUtils.isEmpty(picUrl)) {
                map["urls"] = picUrl
            }
            val str = Gson().toJson(map)
            return str
        }

    private fun initAdapter() {
        mAdapter = CancelLabAdapter()
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.secondList.layoutManager = layoutManager
        binding!!.secondList.adapter = mAdapter
        // Tapping a reason moves the single selection, and the whole list is redrawn so the
        // previous choice is unmarked.
        mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            mAdapter!!.selIndex = position
            mAdapter!!.notifyDataSetChanged()
        }
        binding!!.firstList.layoutManager = GridLayoutManager(this, 3)
        //上传照片
        imgAdapter = SelLgImgAdapter()
        imgAdapter!!.maxCount = maxCount
        binding!!.firstList.adapter = imgAdapter
        // The add placeholder is inserted before any image exists, so the grid starts with just
        // the add button.
        imgAdapter!!.addAddButton()
        imgAdapter!!.setOnItemClickListener { adapter, view, position ->
            val imgBean = adapter.getItem(position) as LgFileBean?
            if ("default_add" == imgBean!!.url) {
                // Requests only the free slots. itemCount includes the placeholder, so with
                // maxCount 3 and two images (three items) the picker allows 3 - 3 + 1 = 1 more.
                SelPhotoLoadUtil.selPhoto(
                    this,
                    maxCount - imgAdapter!!.itemCount + 1,
                    launcherResult
                )
            } else {
                // Any other item opens a preview dialog showing just that one image.
                val previewUrl = ArrayList<String>()
                previewUrl.add(imgBean.url)
                val dialog = PreviewPictureDialog(this)
                dialog.setImages(previewUrl, 0)
                dialog.show()
            }
        }
        imgAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivDelete) {
                // After an image is removed, addAddButton is called again so the user can fill the
                // freed slot.
                imgAdapter!!.remove(position)
                //重新添加加号按键
                imgAdapter!!.addAddButton()
            }
        }
    }

    private fun changeTab(position: Int) {
        // Tab switches before the reasons have loaded are ignored. After loading, onNext fills the
        // current tab's list.
        if (reasonItem == null) {
            return
        }
        // Selection resets to the first entry because the old index belonged to the previously
        // shown list.
        mAdapter!!.selIndex = 0
        if (position == 0) {
            mAdapter!!.setNewData(reasonItem!!.serviceReasonList)
        } else {
            mAdapter!!.setNewData(reasonItem!!.userReasonList)
        }
    }

    private fun initTab() {
        val mTitles = arrayOf("商家原因", "服务商原因")
        val tabEntities = ArrayList<CustomTabEntity>()
        // Builds one TabEntity per title in order, so tab indexes 0 and 1 correspond to mTitles[0]
        // and mTitles[1].
        for (i in 0..1) {
            tabEntities.add(TabEntity(mTitles[i]))
        }
        binding!!.tabLayout.setTabData(tabEntities)
        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                changeTab(position)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun getOddCloseReasons() {
        val userAgent = CommonUtils.getUserAgent()
        // The signature covers no parameters, only the endpoint path and the user agent, and is
        // sent alongside the user agent.
        val md5Str = CommonUtils.signMD5(null, "/job/bizdata/getOddCloseReasons", userAgent)
        ApiBase.getHttpService().getOddCloseReasons(md5Str, userAgent, "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //在主线程中操作
            .subscribe(object :
                MySubscriber<ResponseTemplate<CancelReasonBean>>() {
                // On failure reasonItem stays null, so the reason list stays empty and tab
                // switches have no effect.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The subscription is added to the activity's disposables container only when
                    // that container exists.
                    if (disposables != null) {
                        disposables!!.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<CancelReasonBean>) {
                    reasonItem = responseTemplate.data
                    // The list is filled for the tab layout's current tab.
                    changeTab(binding!!.tabLayout.currentTab)
                }
            })
    }

    private fun cancelOrder(map: Map<String, Any>) {
        val userAgent = CommonUtils.getUserAgent()
        // The signature is computed over the same map that is then sent as the request data,
        // together with this endpoint's path.
        val md5Str = CommonUtils.signMD5(map, "/job/requirements/opStatus", userAgent)
        ApiBase.getHttpService().cancelOrder(md5Str, userAgent, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //在主线程中操作
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables!!.add(d)
                    }
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onNext(responseTemplate: ResponseTemplate<Any>) {
                    showMessage("已取消订单")
                    // RESULT_OK tells the calling screen that the cancellation succeeded before
                    // this screen closes.
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }
}
