/*
 * Lets the user ask the server to reset the order whose id arrives in the launching intent. On
 * start it fetches the reset reasons and the remaining reset count, and shows one of two reason
 * lists depending on the selected tab. Picked screenshots are uploaded to OSS first, and only the
 * uploaded results are added to the image grid. On submit it checks the remaining count and the
 * images, sends a signed oddApply request, and finishes with RESULT_OK on success. reasonItem,
 * resTimes and the image adapter's data carry state between the network callbacks and the click
 * handlers.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.OSS
import com.luck.picture.lib.basic.PictureSelector
import lhyg.zywk.wkzj.listener.OssInitCallback
import lhyg.zywk.wkzj.widget.tablayout.TabEntity
import io.reactivex.disposables.Disposable
import com.google.gson.Gson
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.bean.AttrMapBean
import lhyg.zywk.wkzj.bean.CancelReasonBean
import lhyg.zywk.wkzj.bean.Credentials
import lhyg.zywk.wkzj.bean.LgFileBean
import lhyg.zywk.wkzj.bean.PbSelUserBean
import lhyg.zywk.wkzj.bean.ReasonAndTimeBean
import lhyg.zywk.wkzj.databinding.WkzjAcUserResetBinding
import lhyg.zywk.wkzj.ui.adapter.CancelLabAdapter
import lhyg.zywk.wkzj.ui.adapter.SelLgImgAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.MediaPathUtils
import lhyg.zywk.wkzj.utils.OssUploader
import lhyg.zywk.wkzj.utils.SelPhotoLoadUtil
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import lhyg.zywk.wkzj.widget.dg.PreviewPictureDialog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class LhResetUserActivity : BaseKTActivity<WkzjAcUserResetBinding>() {

    private var imgAdapter: SelLgImgAdapter? = null
    var mAdapter: CancelLabAdapter? = null
    var oddId = ""
    var selBusinessList: ArrayList<PbSelUserBean>? = null
    var selUserList: ArrayList<PbSelUserBean>? = null
    /**
     * Stays null until getOddCloseReasons returns; changeTab does nothing while it is null.
     */
    var reasonItem: CancelReasonBean? = null
    /**
     * Stays 0 until the server reply arrives, so pressing submit before then shows the "no resets
     * left" dialog.
     */
    var resTimes = 0

    private var launcherResult: ActivityResultLauncher<Intent>? = null

    var pbRangeList: ArrayList<AttrMapBean>? = null
    /**
     * Upper limit on screenshots, shared by the adapter and the picker request.
     */
    val maxCount = 3

    override fun getViewBinding(): WkzjAcUserResetBinding
        = WkzjAcUserResetBinding.inflate(layoutInflater)

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // If the extra is missing, Kotlin's toString on a null String gives the text "null", which
        // is then sent as oddId.
        oddId = intent.getStringExtra(CommonKey.INTENT_JOB_ID).toString()
        initTab()
        initAdapter()
        getOddCloseReasons() //获取重置原因

        //提交
        binding!!.shapeTextView.setOnClickListener { v: View? ->
                if (resTimes <= 0) {
                    notResetTip()
                    return@setOnClickListener
                }
                val imgListStr = picList
                if (TextUtils.isEmpty(imgListStr)) {
                    showMessage("请上传截图")
                    return@setOnClickListener
                }
                val params: MutableMap<String, Any> = HashMap()
                params["oddId"] = oddId
                params["applyType"] = 2
                params["reason"] = reason
                if (!TextUtils.isEmpty(imgListStr)) {
                    // The !! holds because picList returning null would already have failed the
                    // isEmpty check above.
                    params["picList"] = imgListStr!!
                }
                params["resetType"] = 1
                oddApply(params)
            }

        // The launcher is registered last here; the picker click in initAdapter only reads
        // launcherResult when tapped, after this has run.
        launcherResult = createActivityResultLauncher()
    }

    private fun initTab() {
        // Index 1 is the label the reason getter checks through currentTab.
        var tabs = arrayOf("商家原因", "服务商原因")
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in 0 until tabs.size) {
            mTabEntities.add(TabEntity(tabs[i]))
        }

        binding!!.tabLayout.setTabData(mTabEntities)
            binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    changeTab(position)
                }

                override fun onTabReselect(position: Int) {
                }
            })
    }

    /**
     * tab变了，刷新数据
     */
    private fun changeTab(tabPos: Int) {
        // The reasons are not loaded yet, so a tab switch does nothing; onNext calls changeTab for
        // the current tab once they arrive.
        if (reasonItem == null) {
            return
        }
        // Resets the highlight to the first reason, because the old index may not fit the new
        // list.
        mAdapter!!.selIndex = 0
        if (tabPos == 0) {
            // Tab 0 shows serviceReasonList and tab 1 shows userReasonList.
            mAdapter!!.setNewData(reasonItem!!.serviceReasonList)
        } else {
            mAdapter!!.setNewData(reasonItem!!.userReasonList)
        }
    }

    private fun initAdapter() {
        mAdapter = CancelLabAdapter()
        binding!!.recyclerView2.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.recyclerView2.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { baseQuickAdapter, view, i ->
                mAdapter!!.selIndex = i
                mAdapter!!.notifyDataSetChanged()
            }

        //======================================================================添加图片
        val manager: RecyclerView.LayoutManager = GridLayoutManager(this, 3)
        binding!!.recyclerView.setLayoutManager(manager)

        imgAdapter = SelLgImgAdapter()
        imgAdapter!!.setMaxCount(maxCount)
        binding!!.recyclerView.setAdapter(imgAdapter)
        imgAdapter!!.addAddButton()
        imgAdapter!!.setOnItemClickListener { baseQuickAdapter, view, i ->
                val bean = imgAdapter!!.getItem(i)
                // "default_add" marks the placeholder item that opens the picker
                if ("default_add" == bean!!.url) {
                    // The count the picker may still add. For example, one image plus the
                    // placeholder gives 2 items, so 3 - 2 + 1 = 2 more. The +1 offsets the
                    // placeholder, which is present because it is the item tapped.
                    SelPhotoLoadUtil.selPhoto(
                        this,
                        maxCount - imgAdapter!!.getItemCount() + 1,
                        launcherResult
                    )
                } else {
                    val imgUrls = ArrayList<String>()
                    imgUrls.add(bean.url)
                    val dialog = PreviewPictureDialog(this)
                    dialog.setImages(imgUrls, 0)
                    dialog.show()
                }
            }
        imgAdapter!!.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                if (view.id == R.id.ivDelete) {
                    // After removal, addAddButton is called again so the grid can offer the
                    // picker.
                    imgAdapter!!.remove(position)
                    imgAdapter!!.addAddButton()
                }
            }
    }

    fun addImgList(imgList: List<LgFileBean>) {
        // Posted to the UI thread because upload callbacks may arrive off the main thread, as
        // uploadFail's own runOnUiThread also suggests.
        runOnUiThread {
                val beanList = imgAdapter!!.data
                // When the adapter list is empty, the uploaded files are not appended and only the
                // placeholder is requested again.
                if (beanList.size > 0) {
                    // drop the trailing add placeholder before appending
                    if ("default_add" == beanList[beanList.size - 1].url) {
                        beanList.removeAt(beanList.size - 1)
                    }
                    beanList.addAll(imgList)
                }
                // Hands the same edited list back to the adapter so the grid redraws.
                imgAdapter!!.setNewData(beanList)
                imgAdapter!!.addAddButton()
            }
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == RESULT_OK) {
                        // Nothing happens unless the picker returned RESULT_OK with at least one
                        // item.
                        val selectList = PictureSelector.obtainSelectorList(result.data)
                        if (selectList != null && selectList.size > 0) {
                            val fileBeans = ArrayList<LgFileBean>()
                            for (media in selectList) {
                                val bean = LgFileBean()
                                bean.url = MediaPathUtils.getMediaPath(media)
                                bean.fileName = media.fileName
                                // Integer division converts bytes to KB, for example 2,560,000
                                // bytes gives 2500.
                                bean.fsize = media.size / 1024
                                fileBeans.add(bean)
                            }
                            // The local paths are not shown; the grid only gets entries after the
                            // upload succeeds.
                            upLoadPic(fileBeans)
                        }
                    }
                }
    }

    /**
     * Joins the image URLs with commas and skips the placeholder. It returns null without an
     * adapter and "" when only the placeholder is present.
     */
    private val picList: String?
        get() {
            if (imgAdapter == null) {
                return null
            }
            var imgList = ""
            val dataList = imgAdapter!!.data
            val size = dataList.size
            if (size > 0) {
                for (bean in dataList) {
                    if ("default_add" == bean.url) {
                        continue
                    }
                    // Each URL gets a leading comma, for example ",a,b", and the substring below
                    // trims it to "a,b".
                    imgList = imgList + "," + bean.url
                }
            }
            if (!TextUtils.isEmpty(imgList)) {
                imgList = imgList.substring(1)
            }
            return imgList
        }

    private val reason: String
        get() {
            // The title follows the selected tab, not the list that changeTab loaded.
            val title = if (binding!!.tabLayout.currentTab == 1) "服务商原因" else "商家原因"
            val rem = HashMap<String, Any?>()
            rem["title"] = title
            rem["reason"] = mAdapter!!.reason
            // Gives a JSON object with "title" and "reason" keys, sent as the reason field.
            return Gson().toJson(rem)
        }

    private fun upLoadPic(imgUrl: ArrayList<LgFileBean>) {
        // Two steps: OSS credentials are set up first, then every file is uploaded in one
        // uploadAll call.
        OssUploader.initOss(this, object : OssInitCallback {
            public override fun initOssFail() {
                showMessage("图片配置获取失败")
                dismiss()
            }

            public override fun initOssSuccess(oss: OSS?, res: Credentials?) {
                OssUploader.uploadAll(imgUrl, oss, res, object : OssUploader.UploadCallback {
                    // Gets the uploaded file beans, which addImgList adds to the grid.
                    override fun uploadSuccess(ulr: List<LgFileBean>) {
                        addImgList(ulr)
                    }

                    override fun uploadFail() {
                        runOnUiThread { showMessage("图片上传失败") }
                    }
                })
            }
        })
    }

    private fun getOddCloseReasons() {
        val params: MutableMap<String, Any> = HashMap()
        params["oddId"] = oddId
        params["type"] = 2
        val userAgent = CommonUtils.getUserAgent()
        // The request carries an MD5 signature built from the params, the endpoint path and the
        // user agent; the same three values must match what is sent.
        val signData = CommonUtils.signMD5(
            params,
            "/job/bizdata/" + "getOddCloseReasonAndTimes",
            userAgent
        )
        val call =
            ApiBase.getHttpService().getOddCloseReasonAndTimes(signData, userAgent, params)
        // The request runs on the IO scheduler and results come back on the main thread, so the
        // callbacks can update views directly.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<ReasonAndTimeBean>>() {
                public override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Each subscription is kept in the inherited disposables collection when that
                    // collection exists.
                    if (disposables != null) {
                        disposables.add(d)
                    }
                }

                override fun onNext(entity: ResponseTemplate<ReasonAndTimeBean>) {
                    // reasonItem must be set before changeTab below, otherwise changeTab returns
                    // without filling the list.
                    reasonItem = entity.data.reasonList
                    showTip(entity.data.balTimes)
                    // Fills the list for whichever tab is already selected, since tab switches
                    // made before the reply were ignored.
                    changeTab(binding!!.tabLayout.currentTab)
                }
            })
    }

    private fun notResetTip() {
        CommonTipDialog(this@LhResetUserActivity)
            .setContentStr("你本月重置订单次数已用完，不能再重置项目。如需重置，请和商家沟通")
            .setTitleStr("重置提示").setSureStr("好的，我知道了！").isNeedCancel(false).show()
    }

    /**
     * Stores the count used by the submit check and shows it to the user.
     */
    private fun showTip(times: Int) {
        resTimes = times
        // Negative counts from the server are clamped, for example -1 is shown and stored as 0.
        if (times < 0) {
            resTimes = 0
        }
        binding!!.textView.setText("本月剩余可重置次数：" + resTimes + "次，重置次数过多会影响您后续接单， 请慎重重置。")
    }

    private fun oddApply(params: MutableMap<String, Any>) {
        val userAgent = CommonUtils.getUserAgent()
        // Signed the same way as getOddCloseReasons, but with the oddApply path.
        val signData =
            CommonUtils.signMD5(params, "/job/bizdata/" + "oddApply", userAgent)
        val call = ApiBase.getHttpService().oddApply(signData, userAgent, params)
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any?>>() {
                public override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables.add(d)
                    }
                }

                override fun onNext(entity: ResponseTemplate<Any?>) {
                    showMessage("已重置订单")
                    // RESULT_OK tells the caller the reset went through. On error the screen stays
                    // open with the message.
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }
}
