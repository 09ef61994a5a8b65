/*
 * Lets the user submit a reset request for the order whose id arrives in the intent. The request
 * carries a reason chosen from two server-loaded reason tabs, one to three uploaded pictures and a
 * publish range. Reasons flow from getOddCloseReasons into reasonItem, and changeTab then shows
 * the list for the current tab. Pictures flow from the picker launcher to upLoadPic, through OSS,
 * and into imgAdapter via addImgList. On submit, the adapters and the range fields (openType and
 * the selected lists) are read into one signed oddApply call.
 */
package lhyg.zywk.wkzj.ui.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.OSS
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import io.reactivex.disposables.Disposable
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
import lhyg.zywk.wkzj.databinding.WkzjAcLhResetBinding
import lhyg.zywk.wkzj.ui.adapter.CancelLabAdapter
import lhyg.zywk.wkzj.ui.adapter.SelLgImgAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.MediaPathUtils
import lhyg.zywk.wkzj.utils.OssUploader
import lhyg.zywk.wkzj.utils.SelPhotoLoadUtil
import lhyg.zywk.wkzj.widget.dg.PbServiceDialog
import lhyg.zywk.wkzj.widget.dg.PbSpecsDialog
import lhyg.zywk.wkzj.widget.dg.PreviewPictureDialog
import lhyg.zywk.wkzj.listener.OssInitCallback
import lhyg.zywk.wkzj.widget.tablayout.TabEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResetLhActivity : BaseKTActivity<WkzjAcLhResetBinding>() {
    /**
     * Cap on pictures, shared by the image adapter and by the picker count worked out in
     * initAdapter.
     */
    val maxCount = 3
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    var mAdapter: CancelLabAdapter? = null
    private var imgAdapter: SelLgImgAdapter? = null
    var reasonItem: CancelReasonBean? = null //原因对象

    var oddId: String = ""
    var selUserList: ArrayList<PbSelUserBean>? =
        null //选择的用户
    var selBusinessList: ArrayList<PbSelUserBean>? =
        null //选择的企业
    var pbRangeList: ArrayList<AttrMapBean>? = null //发布范围

    /**
     * Also sent as resetType: 1 is public, 2 means assigned to selected companies
     * (selBusinessList), 3 means assigned to selected staff (selUserList).
     */
    var openType = 1 //默认 公开订单

    /**
     * Posts to the UI thread because the OSS upload callbacks are not assumed to arrive on it. The
     * trailing "default_add" placeholder is dropped before appending so new pictures stay ahead of
     * it, and addAddButton is then called again. Appending happens only when the list already
     * holds an entry, which the placeholder added in initAdapter normally provides.
     */
    private fun addImgList(imgList: List<LgFileBean>) {
        runOnUiThread {
            val list = imgAdapter!!.data
            if (list.size > 0) {
                if ("default_add" == list[list.size - 1].url) {
                    list.removeAt(list.size - 1)
                }
                list.addAll(imgList)
            }
            imgAdapter!!.setNewData(list)
            imgAdapter!!.addAddButton()
        }
    }

    /**
     * 切换tab布局
     * @param position
     */
    private fun changeTab(position: Int) {
        // Does nothing until the reasons have loaded; onNext of getOddCloseReasons calls it again
        // at that point.
        if (reasonItem == null) return
        // Resets the selection so the first reason of the newly shown list is selected.
        mAdapter!!.selIndex = 0
        // Tab 0 shows the service reason list and tab 1 the user reason list, in the tab order
        // built by initTab.
        if (position == 0) {
            mAdapter!!.setNewData(reasonItem!!.getServiceReasonList())
        } else {
            mAdapter!!.setNewData(reasonItem!!.getUserReasonList())
        }
    }

    /**
     * Turns the picked media into LgFileBean items and hands them to upLoadPic. fsize is whole
     * kilobytes by integer division, so 2,048,000 bytes gives 2000. registerForActivityResult has
     * to run before the activity is started, which is why this is called during setup.
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val list = PictureSelector.obtainSelectorList(result.data)
                if (list != null && list.size > 0) {
                    val temps = ArrayList<LgFileBean>()
                    var item: LgFileBean
                    for (localMedia in list) {
                        item = LgFileBean()
                        item.url = MediaPathUtils.getMediaPath(localMedia)
                        item.fileName = localMedia.fileName
                        item.fsize = localMedia.size / 1024
                        temps.add(item)
                    }
                    upLoadPic(temps)
                }
            }
        }
    }

    /**
     * 选择 参数或服务商
     * 公开订单 没有二次弹窗
     * 用户指定 和 服务商指定 在弹窗中选择
     */
    private fun dealPbRange() {
        // Builds the two fixed options only the first time; later calls reuse the same list.
        if (if (pbRangeList.isNullOrEmpty()) true else false) {
            pbRangeList = ArrayList<AttrMapBean>()
            pbRangeList!!.add(AttrMapBean(1, "公开订单"))
            pbRangeList!!.add(AttrMapBean(2, "指定服务商"))
        }
        val dg = PbSpecsDialog(this, "发布范围", pbRangeList)
        // Key 1 sets the public range directly. Any other key opens serviceDg, and openType
        // changes only if that dialog reports a choice.
        dg.setListener { item ->
            if (item.k == 1) {  //公开订单
                openType = 1
                binding!!.messageText.setText(item.v)
            } else {
                serviceDg()
            }
        }
        dg.show()
    }

    /**
     * Maps the selected entries to their userId values; a null or empty input gives an empty list.
     */
    private fun getAssignList(list: ArrayList<PbSelUserBean>?): ArrayList<String> {
        val assignList = ArrayList<String>()
        if (list != null && list.isNotEmpty()) {
            for (item in list) {
                assignList.add(item.userId)
            }
        }
        return assignList
    }

    /**
     * 获取重置原因
     */
    private fun getOddCloseReasons() {
        val ua = CommonUtils.getUserAgent()
        // Signed with no parameters, only the endpoint path and the user agent.
        val signMD5 = CommonUtils.signMD5(null, "/job/bizdata/getOddCloseReasons", ua)
        ApiBase.getHttpService().getOddCloseReasons(signMD5, ua, "2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<CancelReasonBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Kept in the activity's disposables collection alongside the other requests.
                    disposables?.add(d)
                }

                override fun onNext(rt: ResponseTemplate<CancelReasonBean>) {
                    reasonItem = rt.data
                    // The reasons of the tab currently selected are loaded once the data
                    // arrives.
                    changeTab(binding!!.tabLayout.getCurrentTab())
                }
            })
    }

    /**
     * Joins picture URLs with commas, skipping the placeholder. For example, [a, b, default_add]
     * builds ",a,b" and becomes "a,b". Returns null only before initAdapter has run, and an empty
     * string when no picture is present.
     */
    private fun getPicList(): String? {
        if (imgAdapter == null) return null
        val list = imgAdapter!!.data
        var imgs = ""
        if (list.size > 0) {
            for (item in list) {
                if ("default_add" != item.url) {
                    imgs += "," + item.url
                }
            }
        }
        if (!TextUtils.isEmpty(imgs)) {
            imgs = imgs.substring(1)
        }
        return imgs
    }

    /**
     * The title follows the current tab (1 is the service-provider title), so the JSON holds the
     * title and the text of the adapter's selected reason.
     */
    private fun getReason(): String {
        val title: String = if (binding!!.tabLayout.getCurrentTab() == 1) {
            "服务商原因"
        } else {
            "商家原因"
        }
        val reason = mAdapter!!.reason
        val params = HashMap<String, String>()
        params["title"] = title
        params["reason"] = reason
        return Gson().toJson(params)
    }

    private fun initAdapter() {
        mAdapter = CancelLabAdapter()
        binding!!.secondList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.secondList.adapter = mAdapter
        // Single selection: the tapped index is stored and the whole list is redrawn so only that
        // row shows as chosen.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            mAdapter!!.selIndex = position
            mAdapter!!.notifyDataSetChanged()
        }

        binding!!.firstList.layoutManager = GridLayoutManager(this, 3)
        imgAdapter = SelLgImgAdapter()
        imgAdapter!!.setMaxCount(maxCount)
        binding!!.firstList.adapter = imgAdapter
        imgAdapter!!.addAddButton()
        //图片点击事件
        imgAdapter!!.setOnItemClickListener { _, _, position ->
            val item =
                imgAdapter!!.getItem(position) as LgFileBean
            if ("default_add" == item.url) {
                // The +1 offsets the placeholder counted in getItemCount. With one picture plus
                // the placeholder, 3 - 2 + 1 = 2 more pictures may be picked.
                SelPhotoLoadUtil.selPhoto(this, maxCount - imgAdapter!!.getItemCount() + 1, launcherResult)
            } else {
                val list = ArrayList<String?>()
                list.add(item.url)
                // The preview shows only the tapped picture, at index 0.
                val previewPictureDialog = PreviewPictureDialog(this)
                previewPictureDialog.setImages(list, 0)
                previewPictureDialog.show()
            }
        }
        //删除一张图片  数量就会减1 则需要给add元素返回
        imgAdapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.getId() == R.id.ivDelete) {
                // After a removal the add button is requested again so the freed slot can be
                // filled.
                imgAdapter!!.remove(position)
                imgAdapter!!.addAddButton()
            }
        }
    }

    private fun initTab() {
        val mTitles = arrayOf("商家原因", "服务商原因")
        val tabEntities = ArrayList<CustomTabEntity>()
        // Two tabs whose positions match the branches in changeTab and getReason.
        for (i in 0..1) {
            tabEntities.add(TabEntity(mTitles[i]))
        }
        binding!!.tabLayout.setTabData(tabEntities)

        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                changeTab(position)
            }

            // Reselecting a tab leaves the list as it is.
            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * 重置订单
     * @param params
     */
    private fun oddApply(params: Map<String, Any>) {
        val ua = CommonUtils.getUserAgent()
        val signMD5 = CommonUtils.signMD5(params, "/job/bizdata/oddApply", ua)
        ApiBase.getHttpService().oddApply(signMD5, ua, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(rt: ResponseTemplate<Any>) {
                    showMessage("已重置订单")
                    // RESULT_OK lets the launching screen know the reset went through.
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    private fun serviceDg() {
        // From the public range the dialog opens on type 3 (staff); otherwise it opens on the type
        // already chosen.
        val selType = if (openType == 1) 3 else openType
        val dialog = PbServiceDialog(this,
            selType,
            selUserList,
            selBusinessList)
        dialog.setListener { type, checkList ->
            openType = type
            binding!!.messageText.setText("指定服务商")
            if (type == 3) {
                selUserList = checkList
            } else {
                selBusinessList = checkList
            }
        }
        dialog.show()
    }

    /**
     * 上传图片 oss sdk上传
     * @param imgUrl
     */
    private fun upLoadPic(imgUrl: ArrayList<LgFileBean>) {
        // The OSS client and credentials are fetched again for each batch before uploadAll runs.
        // On success, addImgList moves the result onto the UI thread itself.
        OssUploader.initOss(this, object : OssInitCallback {
            override fun initOssSuccess(oss: OSS?, credentials: Credentials?) {
                OssUploader.uploadAll(imgUrl, oss, credentials, object : OssUploader.UploadCallback {
                    override fun uploadSuccess(ulr: List<LgFileBean>) {
                        addImgList(ulr)
                    }

                    override fun uploadFail() {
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

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // A missing extra makes getStringExtra return null, which toString turns into the text
        // "null".
        oddId = intent.getStringExtra(CommonKey.INTENT_JOB_ID).toString()
        initTab()
        initAdapter()
        getOddCloseReasons()
        binding!!.submitButton.setOnClickListener {
            val picList = getPicList()
            // At least one uploaded picture is required; getPicList returns an empty string when
            // only the placeholder is present.
            if (TextUtils.isEmpty(picList)) {
                showMessage("请上传图片")
                return@setOnClickListener
            }
            val params = HashMap<String, Any>()
            params["oddId"] = oddId //订单id
            params["applyType"] = 2 //申请类型
            // assignList is sent only for ranges 2 and 3, each built from the list matching its
            // type.
            if (openType == 2) {
                params["assignList"] = getAssignList(selBusinessList) //指定公司
            } else if (openType == 3) {
                params["assignList"] = getAssignList(selUserList) //分配给指定员工
            }
            params["reason"] = getReason() //操作原因
            if (!TextUtils.isEmpty(picList)) {
                params["picList"] = picList!! //列表
            }
            params["resetType"] = openType //取消重置类型 1-平台发单，2-分配给指定公司，3-分配给指定员工
            oddApply(params)
        }

        binding!!.messageText.setOnClickListener {
            dealPbRange()
        }
        // Registered here, during setup; tapping the placeholder passes launcherResult to the
        // picker.
        launcherResult = createActivityResultLauncher()
    }

    override fun getViewBinding(): WkzjAcLhResetBinding{
        return  WkzjAcLhResetBinding.inflate(layoutInflater)
    }
}
