/*
 * Lets the user file an apply request of type 3 for the job whose id arrives in the intent. The
 * user picks one of four reason categories on the tab strip, picks a reason from a list loaded
 * from the server, and may attach up to three images that are uploaded to OSS first. Setup reads
 * the id, builds the tabs and both lists, and starts the reason request; changeTab fills the list
 * once reasonItem exists. Picked images go through upLoadPic and addImgList into imgAdapter, which
 * keeps a "default_add" placeholder as its add slot. On submit, getReason packs everything as JSON
 * for cancelOrder, which finishes with RESULT_OK on success.
 */
package lhyg.zywk.wkzj.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lhyg.zywk.wkzj.listener.OssInitCallback
import com.alibaba.sdk.android.oss.OSS
import com.luck.picture.lib.basic.PictureSelector
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.bean.CancelReasonBean
import lhyg.zywk.wkzj.bean.Credentials
import lhyg.zywk.wkzj.bean.LgFileBean
import lhyg.zywk.wkzj.databinding.WkzjAcTimeOutBinding
import lhyg.zywk.wkzj.ui.adapter.CancelLabAdapter
import lhyg.zywk.wkzj.ui.adapter.SelLgImgAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.MediaPathUtils
import lhyg.zywk.wkzj.utils.OssUploader
import lhyg.zywk.wkzj.utils.SelPhotoLoadUtil
import lhyg.zywk.wkzj.widget.dg.PreviewPictureDialog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.google.gson.Gson
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import lhyg.zywk.wkzj.widget.tablayout.TabEntity

class LhUserTimeOutActivity : BaseKTActivity<WkzjAcTimeOutBinding>() {
    private var imgAdapter: SelLgImgAdapter? = null
    /**
     * Id of the job being reported, sent as "oddId" in the apply request.
     */
    var oddId: String = ""
    var mAdapter: CancelLabAdapter? = null
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    /**
     * Caps both the image grid and the number of files the picker may return, so the two limits
     * always agree.
     */
    val maxCount = 3


    override fun getViewBinding(): WkzjAcTimeOutBinding {
        return WkzjAcTimeOutBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        getIntent().apply {
            // getStringExtra returns null when the extra is missing, and Kotlin's toString then
            // yields the text "null" rather than an empty string.
            oddId = getStringExtra(CommonKey.INTENT_JOB_ID).toString()
        }
        initTab()
        initAdapter()
        getOddCloseReasons()
        // The body is a fixed applyType of 3 plus the JSON from getReason, so tab, reason and
        // images are read at the moment of the tap.
        binding!!.shapeTextView.setOnClickListener {
            HashMap<String, Any>().apply {
                put("oddId", oddId)//订单ID
                put("applyType", 3)
                put("reason", getReason())
                cancelOrder(this)
            }
        }

        // registerForActivityResult must be called before the activity is STARTED, so this has to
        // stay in the setup path and not move into a click handler.
        launcherResult = createActivityResultLauncher()
    }

    /**
     * The callback only acts on RESULT_OK with a non-empty selection; a cancel or an empty pick
     * changes nothing. Each picked file becomes an LgFileBean with its local path, name and size,
     * and the whole batch goes to one upload.
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult? ->
                if (result!!.resultCode == RESULT_OK) {
                    val selectList = PictureSelector.obtainSelectorList(result.data)
                    if (selectList != null && selectList.size > 0) {
                        val imgUrl: ArrayList<LgFileBean> = ArrayList()

                        for (media in selectList) {

                            val lgFileBean = LgFileBean()
                            val mediaPath = MediaPathUtils.getMediaPath(media)
                            lgFileBean.url = mediaPath
                            lgFileBean.fileName = media.fileName
                            // Integer division turns bytes into whole kilobytes, rounding down:
                            // 2,500,000 bytes gives 2441, and a 900-byte file gives 0.
                            lgFileBean.fsize = media.size / 1024

                            imgUrl.add(lgFileBean)
                        }
                        upLoadPic(imgUrl)
                    }
                }

            })
        return launcher
    }

    /**
     * Returns null before the grid exists. Otherwise it returns every image URL except the
     * placeholder, which is an empty list when only the add slot is present.
     */
    private fun getPicList(): ArrayList<String>? {
        if (imgAdapter == null) {
            return null
        }
        val data = imgAdapter!!.data
        val imgUrl = ArrayList<String>()
        if (data.size > 0) {
            for (item in data) {
                if ("default_add" != item.url) {
                    imgUrl.add(item.url)
                }
            }
        }
        return imgUrl
    }

    private fun getReason(): String {
        val type: String
        val tabPosition = binding!!.tabLayout.currentTab

        // Index order must match mTitles in initTab. The else branch covers tab 0 and any
        // unexpected index.
        type = when (tabPosition) {
            1 -> {
                "客户原因"
            }
            2 -> {
                "商家原因"
            }
            3 -> {
                "其他原因"
            }
            else -> {
                "个人原因"
            }
        }

        val str = mAdapter!!.reason
        val imgUrl = getPicList()

        val map = HashMap<String, Any?>()
        map["title"] = type
        map["reason"] = str
        // "urls" is left out, not sent empty, when there are no images. With tab 1 and two images
        // the JSON holds title, reason and a two-item urls array.
        if (imgUrl != null && imgUrl.isNotEmpty()) {
            map["urls"] = imgUrl
        }

        return Gson().toJson(map)
    }

    private fun addImgList(imgList: List<LgFileBean>) {
        // Upload callbacks are not assumed to be on the main thread, so the adapter is only
        // touched inside runOnUiThread.
        runOnUiThread {
            var data = imgAdapter!!.data
            if (data.size > 0) {
                // The trailing placeholder is removed first so the new images land before it.
                // addAddButton then puts the add slot back at the end.
                if ("default_add" == data[data.size - 1].url) {
                    data.removeAt(data.size - 1)
                }
                data.addAll(imgList)
            }
            imgAdapter!!.setNewData(data)
            imgAdapter!!.addAddButton()
        }

    }

    private fun initAdapter() {
        mAdapter = CancelLabAdapter()
        binding!!.recyclerView2.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.recyclerView2.adapter = mAdapter
        // Stores the tapped row as the selection, then redraws every row so the old highlight is
        // cleared.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            mAdapter!!.selIndex = position
            mAdapter!!.notifyDataSetChanged()
        }

        binding!!.recyclerView.layoutManager = GridLayoutManager(this, 3)
        imgAdapter = SelLgImgAdapter()
        imgAdapter!!.setMaxCount(maxCount)
        binding!!.recyclerView.adapter = imgAdapter
        imgAdapter!!.addAddButton()
        imgAdapter!!.setOnItemClickListener { adapter, view, position ->

            val data1 = imgAdapter!!.getItem(position)!!
            // The item count includes the placeholder, hence the +1. With one image plus the add
            // slot there are 2 items, so 3 - 2 + 1 = 2 more files may be picked.
            if ("default_add" == data1.url) {
                //点击添加
                SelPhotoLoadUtil.selPhoto(
                    this@LhUserTimeOutActivity,
                    maxCount - imgAdapter!!.getItemCount() + 1,
                    launcherResult
                );
            } else {
                // Any real image opens a one-image preview starting at index 0.
                val imgList = ArrayList<String>()
                imgList.add(data1.url)
                val previewPictureDialog = PreviewPictureDialog(this@LhUserTimeOutActivity)
                previewPictureDialog.setImages(imgList, 0)
                previewPictureDialog.show()
            }

        }

        imgAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivDelete) {
                // After a removal the adapter is asked to add the add button again, so a slot
                // freed by deleting can be filled again.
                imgAdapter!!.remove(position)
                imgAdapter!!.addAddButton()
            }
        }
    }

    private fun initTab() {
        // Four titles whose order defines tab positions 0–3, which getReason and changeTab both
        // rely on.
        val mTitles = arrayOf("个人原因", "客户原因", "商家原因", "其他原因")
        val mTabEntities = java.util.ArrayList<CustomTabEntity>()
        for (i in 0..3) {
            mTabEntities.add(TabEntity(mTitles[i]))
        }
        binding!!.tabLayout.setTabData(mTabEntities)
        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                changeTab(position)
            }

            // Reselecting the current tab does nothing, so the chosen reason is kept.
            override fun onTabReselect(position: Int) {

            }

        })
    }

    /**
     * Stays null until the reason request succeeds. Until then changeTab ignores tab switches, and
     * the list stays empty.
     */
    var reasonItem: CancelReasonBean? = null
    private fun getOddCloseReasons() {
        val ua = CommonUtils.getUserAgent()
        // The signature covers the path and the user agent with no parameter map; the request
        // itself passes "3".
        val sign_params = CommonUtils.signMD5(null, "/job/bizdata/getOddCloseReasons", ua)
        val observable = ApiBase.getHttpService()
            .getOddCloseReasons(sign_params, ua, "3")
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<CancelReasonBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    // On failure only a message is shown. reasonItem stays null, so the reason
                    // list stays empty for the rest of this screen.
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The subscription is added to the shared disposables collection. If that
                    // collection is null, the subscription is not tracked there.
                    disposables?.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<CancelReasonBean>) {
                    reasonItem = responseTemplate.data
                    // Reasons arrive asynchronously. Tab switches made before this point return
                    // early in changeTab, so the current tab's list is shown here once the data
                    // exists.
                    changeTab(binding!!.tabLayout.currentTab)
                }
            })
    }

    private fun changeTab(position: Int) {
        if (reasonItem == null) {
            return
        }
        // Every category switch resets the selection to the first row of the new list, so a stale
        // index from a longer list is never kept.
        mAdapter!!.selIndex = 0
        when (position) {
            0 -> {
                mAdapter!!.setNewData(reasonItem!!.ownReasonList)
            }
            1 -> {
                mAdapter!!.setNewData(reasonItem!!.customReasonList)
            }
            2 -> {
                mAdapter!!.setNewData(reasonItem!!.serviceReasonList)
            }
            3 -> {
                mAdapter!!.setNewData(reasonItem!!.otherReasonList)
            }
        }

    }

    private fun upLoadPic(imgUrl: ArrayList<LgFileBean>) {
        // OSS has to be set up first to get a client and credentials. Only then is the whole batch
        // uploaded, and success hands the uploaded beans to addImgList.
        OssUploader.initOss(this@LhUserTimeOutActivity, object : OssInitCallback {
            override fun initOssSuccess(oss: OSS?, credentials: Credentials?) {
                OssUploader.uploadAll(
                    imgUrl,
                    oss,
                    credentials,
                    object : OssUploader.UploadCallback {
                        override fun uploadSuccess(ulr: List<LgFileBean>) {
                            addImgList(ulr)
                        }

                        override fun uploadFail() {
                            // Upload failure switches to the UI thread before showing the message
                            // and calling dismiss.
                            runOnUiThread {
                                showMessage("图片上传失败")
                                dismiss()
                            }
                        }

                    })

            }

            override fun initOssFail() {
                showMessage("图片配置获取失败")
                dismiss()
            }

        })
    }

    private fun cancelOrder(map: HashMap<String, Any>) {
        val ua = CommonUtils.getUserAgent()
        // The signature is computed over the same map that is sent as the body, so the map must
        // not change between these two calls.
        val sign_params = CommonUtils.signMD5(map, "/job/bizdata/oddApply", ua)
        val observable = ApiBase.getHttpService()
            .oddApply(sign_params, ua, map)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    // On error the screen stays open with its inputs intact, so the user can
                    // submit again.
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<Any>) {
                    showMessage("反馈截稿超时成功")
                    // Only a successful response sets RESULT_OK before finishing. Any other way of
                    // leaving the screen gives the caller no result code from here.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
    }


}
