/*
 * Drives a form for publishing a new order or editing an existing one, and then pays for it. On
 * start it reads the intent extras. If an order id is present it loads that order and fills the
 * form; otherwise it loads the price configs, child types and design modes for typeId and picks
 * defaults. The chosen design mode and child type select a price config (selPriceBean), whose
 * price and hours are minimums for the form. Saving builds a signed map for the publish endpoint.
 * For a new order the returned id opens a payment dialog, and the WeChat result (through EventBus)
 * or the Alipay result ends in goIntent, which closes the screen. Shared state such as dsTypeId,
 * childTypeId, selPriceBean, subHour, qrCode and openType is written by the dialogs and read by
 * dealSave.
 */
package lhyg.zywk.wkzj.ui.store

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.disposables.Disposable
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.bean.AttrMapBean
import lhyg.zywk.wkzj.bean.AttrNameBean
import lhyg.zywk.wkzj.bean.LgDetailBean
import lhyg.zywk.wkzj.bean.LgFileBean
import lhyg.zywk.wkzj.bean.LhPbPriceBean
import lhyg.zywk.wkzj.bean.PayResult
import lhyg.zywk.wkzj.bean.PayResultBean
import lhyg.zywk.wkzj.bean.PbAttributeBean
import lhyg.zywk.wkzj.bean.PbContactBean
import lhyg.zywk.wkzj.bean.PbItemBean
import lhyg.zywk.wkzj.bean.PbSelUserBean
import lhyg.zywk.wkzj.bean.TypeChildBean
import lhyg.zywk.wkzj.bean.TypeModeBean
import lhyg.zywk.wkzj.bean.WxPayBean
import lhyg.zywk.wkzj.bean.WxResultBean
import lhyg.zywk.wkzj.databinding.WkzjAcPbContentBinding
import lhyg.zywk.wkzj.storage.MMkvHelper
import lhyg.zywk.wkzj.ui.adapter.PbLhMoreTypeAdapter
import lhyg.zywk.wkzj.ui.adapter.SelPbImgAdapter
import lhyg.zywk.wkzj.utils.ColorUtils
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.IntentUtils
import lhyg.zywk.wkzj.utils.MediaPathUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.OssUploader
import lhyg.zywk.wkzj.utils.SelPhotoLoadUtil
import lhyg.zywk.wkzj.utils.WxPayHelper
import lhyg.zywk.wkzj.utils.ImageUtils
import lhyg.zywk.wkzj.widget.dg.PbCKGDialog
import lhyg.zywk.wkzj.widget.dg.PbChildTypeDialog
import lhyg.zywk.wkzj.widget.dg.PbDesignMethodDialog
import lhyg.zywk.wkzj.widget.dg.PbFormatItemDialog
import lhyg.zywk.wkzj.widget.dg.PbKGDialog
import lhyg.zywk.wkzj.widget.dg.PbLhPayDg
import lhyg.zywk.wkzj.widget.dg.PbServiceDialog
import lhyg.zywk.wkzj.widget.dg.PbSpecsDialog
import lhyg.zywk.wkzj.widget.dg.PbTimeDialog
import org.greenrobot.eventbus.ThreadMode
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer

class PbLgContentActivity : BaseKTActivity<WkzjAcPbContentBinding>() {
    /**
     * Only EDIT_TYPE_WRITE (2) makes isEdit true. EDIT_WRITE_PAY (3) still runs the new-order path
     * with payment, but it also sends the existing oddId. The intent default is EDIT_TYPE_NEW.
     */
    var editType = 0
    private val EDIT_TYPE_WRITE = 2
    private val EDIT_TYPE_NEW = 1
    private val EDIT_WRITE_PAY = 3
    /**
     * Limit on attached files. It is passed to the adapter and also used to work out how many more
     * files the picker may return.
     */
    var maxCount = 3
    /**
     * Sent as "id" when loading the type configuration and as "typeId" on save. setDataView
     * replaces it with the loaded order's type.
     */
    var typeId: String = ""
    var typeName = ""
    var oddId = ""
    private var imgAdapter: SelPbImgAdapter? = null
    var formatAdapter: PbLhMoreTypeAdapter? = null
    var spaceAdapter: PbLhMoreTypeAdapter? = null
    var priceConfigList: List<LhPbPriceBean>? = null // 配置列表
    var typeModeList: List<TypeModeBean>? = null
    var childTypeList: List<TypeChildBean>? = null
    /**
     * The price config whose dsTypeId and typeId match the current design mode and child type. Its
     * price (in cents) and endHours are the lowest values selSubTime and dealSave accept. While it
     * is null, dealSave returns without a message.
     */
    var selPriceBean: LhPbPriceBean? = null

    /**
     * Built lazily on the first dealPbRange call and reused afterwards.
     */
    var pbRangeList: ArrayList<AttrMapBean>? = null
    var selUserList: ArrayList<PbSelUserBean>? = null  // 选中的个人
    var selBusinessList: ArrayList<PbSelUserBean>? = null // 选中的商户
    /**
     * URL of the customer QR image, either uploaded or loaded; an empty string means there is
     * none. Save accepts either this or the contact text as the customer contact.
     */
    var qrCode = ""
    /**
     * Amount in cents. In edit mode it comes from the loaded order and is sent back unchanged.
     * Otherwise dealSave recomputes it from the displayed total.
     */
    var totalPrice: Long = 0
    /**
     * The value 3 is also used: serviceDg and dealSave treat 3 as picked individuals (selUserList)
     * and 2 as picked merchants (selBusinessList).
     */
    var openType = 1 //  1公开  2 指定服务商
    /**
     * Set before each picker launch, because both pickers share one result launcher. addImgList
     * reads it to send the picked image either to the QR slot or to the attachment grid.
     */
    var isQrcode = false
    /**
     * Empty means no child type chosen yet. In that case initFirstData picks the first child type
     * from the configuration.
     */
    var childTypeId: String? = ""

    /**
     * Design mode id. initFirstData defaults it to the first entry of typeModeList when it is
     * empty.
     */
    var dsTypeId: String? = ""
    /**
     * Deadline length in hours. It is shown as days plus hours by subTimeShow and sent as
     * endHours.
     */
    var subHour: Long = 0

    /**
     * When true, goIntent only sets the result and finishes, without opening the order list.
     */
    var isFinishClose = false

    override fun getViewBinding(): WkzjAcPbContentBinding {
        return WkzjAcPbContentBinding.inflate(layoutInflater)
    }

    /**
     * Result launcher shared by the attachment picker and the QR picker; it is created at the end
     * of initAllMembersView.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    /**
     * Runs once at creation. It registers for EventBus first (the matching unregister is in
     * onDestroy), then parses extras, wires listeners and adapters, locks fields for edit mode,
     * and starts the first load.
     */
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // getStringExtra returns null for a missing extra, and the string template turns that into the text
        // "null", so the checks below reset such values to "".
        typeId = "${intent.getStringExtra("typeId")}"
        typeName = "${intent.getStringExtra("typeName")}"
        childTypeId = "${intent.getStringExtra("childTypeId")}"
        // Any value other than 2 or 3 behaves as a new order.
        editType = intent.getIntExtra("edit_type", EDIT_TYPE_NEW)
        oddId = "${intent.getStringExtra(CommonKey.INTENT_JOB_ID)}"
        isFinishClose = intent.getBooleanExtra("isFinishClose", false)
        if (typeId == "null") {
            typeId = ""
            typeName = ""
        }
        if (childTypeId == "null") {
            childTypeId = ""
        }
        if (oddId == "null") {
            oddId = ""
        }
        // Uses the title from the extra for now; setDataView replaces it with the loaded order's
        // type name.
        binding!!.titleBar.setTitleText(typeName)
        setListener()
        initAdapter()
        // 总价
        binding!!.moneyInputOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                countPrice()
            }
        })

        // 总价
        binding!!.moneyInputTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                countPrice()
            }

        })
        // In edit mode the price, the quantity, the publish range, the child type and the design
        // method are frozen. The click handlers also check isEditClick, so greying the fields is
        // not the only guard.
        if (isEdit()) {
            binding!!.moneyInputOne.isEnabled = false
            binding!!.moneyInputOne.isFocusable = false
            binding!!.moneyInputTwo.isEnabled = false
            binding!!.moneyInputTwo.isFocusable = false
            binding!!.amountLabel.setText("保存修改")
            binding!!.hintText.visibility = View.GONE
            binding!!.textSeven.visibility = View.GONE
            binding!!.iconTwo.visibility = View.GONE
            binding!!.iconThree.visibility = View.GONE
            binding!!.iconFour.visibility = View.GONE
            val color = ColorUtils.getColor(this, R.color.sub_text_color)
            binding!!.moneyInputOne.setTextColor(color)
            binding!!.moneyInputTwo.setTextColor(color)
            binding!!.textFour.setTextColor(color)
            binding!!.textThree.setTextColor(color)
            binding!!.textTwo.setTextColor(color)
        }
        // With an order id, the detail is loaded first and setDataView then fetches the
        // configuration with isInitView false. Without one, the configuration is fetched directly
        // and defaults are picked.
        if(!TextUtils.isEmpty(oddId)){
            getOddDetail()
        }else{
            getOddEditDetailsById(true)
        }
        launcherResult = createActivityResultLauncher()
    }

    /**
     * Turns a picker result into LgFileBean entries and uploads them. Cancelled or empty results
     * are ignored.
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) { // 取消了就无所谓刷新了
                val selectList = PictureSelector.obtainSelectorList(result.data)
                if (selectList.isNullOrEmpty()) {
                    return@registerForActivityResult
                }
                val imgUrl = ArrayList<LgFileBean>()
                for (media in selectList) {
                    val lgBean = LgFileBean()
                    val mediaPath = MediaPathUtils.getMediaPath(media)
                    lgBean.url = mediaPath
                    lgBean.fileName = media.fileName
                    // Integer division gives whole kilobytes: 1536 bytes becomes 1 and 900 bytes
                    // becomes 0.
                    lgBean.fsize = media.size / 1024
                    imgUrl.add(lgBean)
                }
                upLoadPic(imgUrl)
            }
        }
        return launcher
    }

    /**
     * Uploads the picked files through OssUploader. On success with a non-empty list the files go
     * to addImgList; on failure the message is shown.
     */
    private fun upLoadPic(imgUrl: ArrayList<LgFileBean>) {
        OssUploader.initOss(this, object : UpLoadPicCallback(imgUrl, this@PbLgContentActivity) {
            override fun upSuccess(imgUrl: ArrayList<LgFileBean>?) {
                if (imgUrl != null && imgUrl.size > 0) {
                    addImgList(imgUrl)
                }
            }

            override fun upFail(msg: String?) {
                showMessage(msg)
            }
        })
    }

    /**
     * Runs on the UI thread through runOnUiThread, so the upload callback may call it from any
     * thread. For the QR slot only the first file is used, and it replaces any earlier QR image.
     */
    fun addImgList(imgList: List<LgFileBean>) {
        runOnUiThread {
            if (isQrcode) { // 二维码 单独出来
                if (imgList.isNotEmpty()) {
                    binding!!.emptyPanel.visibility = View.VISIBLE
                    qrCode = imgList[0].url
                    ImageUtils.loadRoundedImage(this, qrCode, binding!!.iconFive, 5)
                }
            } else {
                showImgList(imgList)
            }
        }
    }

    /**
     * Removes the trailing "default_add" tile, appends the new files, resets the adapter data and
     * asks the adapter to add its add tile again. Files are appended only when the adapter list
     * already holds at least one entry. setDataView also uses this to show the files of a loaded
     * order.
     */
    private fun showImgList(imgList: List<LgFileBean>) {
        val list = imgAdapter!!.data
        if (list.isNotEmpty()) {
            if ("default_add" == list[list.size - 1].url) {
                list.removeAt(list.size - 1)
            }
            list.addAll(imgList)
        }
        imgAdapter!!.setNewData(list)
        imgAdapter!!.addAddButton()
    }

    /**
     * Sets up three lists: listOne is a three-column grid of attachments, and listTwo
     * (formatAdapter) and listThree (spaceAdapter) hold attribute rows. Each attribute's valueType
     * picks the dialog used to edit it.
     */
    private fun initAdapter() {
        binding!!.listOne.layoutManager = GridLayoutManager(this, 3)
        imgAdapter = SelPbImgAdapter()
        imgAdapter!!.setMaxCount(maxCount)
        binding!!.listOne.adapter = imgAdapter
        imgAdapter!!.addAddButton()
        imgAdapter!!.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val fileBaan = imgAdapter!!.getItem(position) as LgFileBean
            if ("default_add" == fileBaan.url) {
                isQrcode = false
                // The add tile that was tapped is itself one of the items, hence the +1. With
                // maxCount 3, one picture plus the tile gives itemCount 2, so the picker may
                // return 3 - 2 + 1 = 2 more files.
                SelPhotoLoadUtil.selPhoto(this, maxCount - imgAdapter!!.itemCount + 1, launcherResult)
            } else {
                val realImgList = ArrayList<String>()
                realImgList.add(fileBaan.url)
                IntentUtils.lookFile(this,fileBaan.fileType,fileBaan.url)
            }
        }
        // addAddButton runs again after every removal, just as it does after every addition.
        imgAdapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete) {
                imgAdapter!!.remove(position)
                imgAdapter!!.addAddButton()
            }
        }

        // filterAttrNames fills this with groupId 2 rows that have selected == 1. Only
        // single-choice (10) and multi-choice (11) rows react to taps here.
        formatAdapter = PbLhMoreTypeAdapter()
        binding!!.listTwo.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.listTwo.adapter = formatAdapter
        formatAdapter!!.setOnItemClickListener { adapter, _, position ->
            val nameBean = adapter.getItem(position) as AttrNameBean?
            if (nameBean != null) {
                if (nameBean.valueType == 10) { //  单选
                    dealSingleValue(adapter, position, nameBean)
                } else if (nameBean.valueType == 11) { // 多选
                    dealMoreValue(adapter, position, nameBean)
                }
            }
        }

        // filterAttrNames fills this with groupId 1 rows. Besides types 10 and 11, rows of type 6
        // and 7 open PbKGDialog and PbCKGDialog.
        spaceAdapter = PbLhMoreTypeAdapter()
        binding!!.listThree.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.listThree.adapter = spaceAdapter
        spaceAdapter!!.setOnItemClickListener { adapter, _, position ->
            val nameBean = adapter.getItem(position) as AttrNameBean?
            if (nameBean != null) {
                if (nameBean.valueType == 10) { //  单选
                    dealSingleValue(adapter, position, nameBean)
                } else if (nameBean.valueType == 11) { // 多选
                    dealMoreValue(adapter, position, nameBean)
                } else if (nameBean.valueType == 6) {
                    selKGValue(adapter, nameBean)
                } else if (nameBean.valueType == 7) {
                    selCKGValue(adapter, nameBean)
                }
            }
        }
    }

    /** 单选   */
    private fun dealSingleValue(adapter: BaseQuickAdapter<*, *>, position: Int, nameBean: AttrNameBean) {
        val attrMap = nameBean.attrMap
        var attrMapList: ArrayList<AttrMapBean>? = null
        if (!TextUtils.isEmpty(attrMap)) {
            attrMapList = Gson().fromJson<ArrayList<AttrMapBean>>(attrMap, object : TypeToken<ArrayList<AttrMapBean>>() {}.type) as ArrayList<AttrMapBean>
        }
        val pbSpecsDialog = PbSpecsDialog(this, nameBean.name, attrMapList)
        pbSpecsDialog.setListener(DealSingleValueLambda(nameBean, adapter))
        pbSpecsDialog.show()
    }

    /** 多选  */
    private fun dealMoreValue(adapter: BaseQuickAdapter<*, *>, position: Int, nameBean: AttrNameBean) {
        val attrMap = nameBean.attrMap
        val attrValueStr = nameBean.attrValueStr
        val description = PbFormatItemDialog(this, nameBean.name, attrMap, attrValueStr)
        description.setListener { lableValue, valueStr ->
            nameBean.attrValueStr = valueStr
            nameBean.lableValue = lableValue
            // The whole list is redrawn because the row position is not used.
            adapter.notifyDataSetChanged()
        }
        description.show()
    }

    /**
     * Writes only attrValueStr. The row's lableValue is left as it is, and attrItems sends "" for
     * it when it is empty.
     */
    private fun selKGValue(adapter: BaseQuickAdapter<*, *>, nameBean: AttrNameBean) {
        val attrValueStr = nameBean.attrValueStr
        val dg = PbKGDialog(this, nameBean.name, attrValueStr)
        dg.setListener { valueStr ->
            nameBean.attrValueStr = valueStr
            adapter.notifyDataSetChanged()
        }
        dg.show()
    }

    /**
     * Works like selKGValue but with PbCKGDialog, for rows of valueType 7.
     */
    private fun selCKGValue(adapter: BaseQuickAdapter<*, *>, nameBean: AttrNameBean) {
        val attrValueStr = nameBean.attrValueStr
        val dg = PbCKGDialog(this, nameBean.name, attrValueStr)
        dg.setListener { valueStr ->
            nameBean.attrValueStr = valueStr
            adapter.notifyDataSetChanged()
        }
        dg.show()
    }

    /**
     * Fetches the price configs, child types and design modes for typeId, signed with MD5 over the
     * values, the path and the user agent. It runs on the io scheduler and delivers on the main
     * thread. With isInitView true, defaults are picked and then the price is applied. With false,
     * a loaded order is already on screen.
     */
    private fun getOddEditDetailsById(isInitView: Boolean) {
        val values = HashMap<String, Any?>()
        values["id"] = typeId
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(values, "/job/oddverify/getOddEditDetailsById", userAgent)
        ApiBase.getHttpService()
            .getOddEditDetailsById(sign, userAgent, values)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<PbAttributeBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<PbAttributeBean>) {
                    val lhDetailBean = responseTemplate.data
                    priceConfigList = lhDetailBean.oddPriceconfigs
                    childTypeList = lhDetailBean.oddJobtypes
                    typeModeList = lhDetailBean.oddDstypes
                    if (isInitView) {
                        initFirstData()
                        dealSelTypeMode()
                    } else {
                        // dealSelTypeMode would overwrite the price and hours with the config
                        // minimums, so the loaded values are kept and put back. For example, a
                        // loaded "12.50" and 72 hours survive a config minimum of 48 hours.
                        val loadedPrice = binding!!.moneyInputOne.text.toString()
                        val loadedHour = subHour
                        dealSelTypeMode()
                        binding!!.moneyInputOne.setText(loadedPrice)
                        subHour = loadedHour
                        subTimeShow()
                    }
                }
            })
    }

    /**
     * Picks the first config matching both dsTypeId and childTypeId, then writes its price (cents
     * shown as yuan text) and its hours into the form. Nothing happens while dsTypeId is empty.
     * When no config matches, selPriceBean keeps its earlier value and the form is not touched.
     */
    private fun dealSelTypeMode() { // 选中的设计的方式  price_config_list
        if (!TextUtils.isEmpty(dsTypeId)) {
            if (!priceConfigList.isNullOrEmpty()) {
                for (item in priceConfigList!!) {
                    if (dsTypeId == item.dsTypeId && childTypeId == item.typeId) {
                        selPriceBean = item
                        break
                    }
                }
            }
            if (selPriceBean != null) {
                binding!!.moneyInputOne.setText(MoneyUtils.formatCentsAsYuan(selPriceBean!!.price))
                subHour = selPriceBean!!.endHours
                subTimeShow()
            }
        }
    }

    /**
     * Fills defaults after the first configuration load. It passes false for isChangePrice because
     * the caller runs dealSelTypeMode right afterwards.
     */
    private fun initFirstData() {
        // 默认选一个
        if (!typeModeList.isNullOrEmpty() && TextUtils.isEmpty(dsTypeId)) {
            dsTypeId = typeModeList!![0].id
            binding!!.textTwo.text = typeModeList!![0].name
        }
        if (!childTypeList.isNullOrEmpty() && TextUtils.isEmpty(childTypeId)) {
            dealSelChildType(childTypeList!![0], false)
        } else {
            // This branch also runs when childTypeList is empty, and getChildType then does
            // nothing.
            getChildType()
        }
    }

    /**
     * Selects the child type named by a preset childTypeId. If no entry matches, no attribute list
     * is requested and both attribute lists stay empty.
     */
    private fun getChildType() {
        if (!childTypeList.isNullOrEmpty() && !TextUtils.isEmpty(childTypeId)) {
            for (item in childTypeList!!) {
                if (item.id == childTypeId) {
                    dealSelChildType(item, false)
                    break
                }
            }
        }
    }

    /**
     * Requests the attribute definitions for one child type, with userData fixed at 1, and passes
     * them to filterAttrNames.
     */
    private fun queryChildAttrNames(childTypeId: String) {
        val values = HashMap<String, Any?>()
        values["userData"] = 1
        values["childTypeId"] = childTypeId
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(values, "/job/oddverify/queryChildAttrNames", userAgent)
        ApiBase.getHttpService()
            .queryChildAttrNames(sign, userAgent, values)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<List<AttrNameBean>>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<List<AttrNameBean>>) {
                    val nameBeanList = responseTemplate.data
                    filterAttrNames(nameBeanList)
                }
            })
    }

    /**
     * Sorts the attributes into the two adapters. The checks run in order: groupId 2 with selected
     * 1 goes to formatAdapter; code "payNum" only relabels the quantity field and is left out; any
     * other groupId 1 row goes to spaceAdapter; everything else is dropped. Both adapters are
     * replaced, so values entered for an earlier child type are discarded.
     */
    private fun filterAttrNames(attrItems: List<AttrNameBean>) {
        val nameBeanList1: MutableList<AttrNameBean> = ArrayList()
        val nameBeanList2: MutableList<AttrNameBean> = ArrayList()
        if (!attrItems.isNullOrEmpty()) {
            for (item in attrItems) {
                if (item.groupId == 2 && item.selected == 1) {
                    nameBeanList1.add(item)
                } else if (item.code == "payNum") {
                    binding!!.noteText.text = "款数"
                } else if (item.groupId == 1) {
                    nameBeanList2.add(item)
                }
            }
        }
        formatAdapter!!.setNewData(nameBeanList1)
        spaceAdapter!!.setNewData(nameBeanList2)
    }


    /**
     * Range, child type and design method are guarded by isEditClick. The deadline, save and QR
     * controls work in every mode.
     */
    private fun setListener() {
        binding!!.textFour.setOnClickListener { // 发布范围
            if (isEditClick()) {  // 编辑状态不可修改
                dealPbRange()
            }
        }
        binding!!.textThree.setOnClickListener { // 业务类型 子类型
            if (isEditClick()) {  // 编辑状态不可修改
                childTypeClick()
            }
        }
        binding!!.textTwo.setOnClickListener {
            if (isEditClick()) {  // 编辑状态不可修改
                designMethodClick()
            }
        }
        binding!!.textSix.setOnClickListener { // 时长
            selSubTime()

        }
        binding!!.amountLabel.setOnClickListener { // 支付
            dealSave()
        }
        // The QR picker allows exactly one image, and isQrcode routes the result to the QR slot.
        binding!!.titleLabel.setOnClickListener { // 添加二维码
            isQrcode = true
            SelPhotoLoadUtil.selPhoto(this, 1, launcherResult)
        }
        // Clearing qrCode means save will then require the contact text.
        binding!!.leftIcon.setOnClickListener { // 删除二维码
            binding!!.emptyPanel.visibility = View.GONE
            qrCode = ""
        }
        binding!!.iconFive.setOnClickListener { // 查看大图
            IntentUtils.showPic(this, qrCode)
        }
    }

    /** 编辑时间  */
    private fun selSubTime() {
        val timeDialog = PbTimeDialog(this, subHour, "截稿时间")
        timeDialog.setListener { suHour ->
            if (selPriceBean != null && selPriceBean!!.endHours > suHour) {
                showMessage("项目交稿时长不能低于${selPriceBean!!.endHours}小时")
            } else {
                subHour = suHour
                subTimeShow()
            }
        }
        timeDialog.show()
    }

    /**
     * Splits subHour into days and hours and skips a zero part. For example, 50 gives "2天2小时", 48
     * gives "2天" and 0 gives empty text.
     */
    private fun subTimeShow() {
        val temHour = subHour
        val day = temHour / 24
        val hour = temHour - day * 24
        var time: String = ""
        if (day > 0) {
            time += "${day}天"
        }
        if (hour > 0) {
            time += "${hour}小时"
        }
        binding!!.textSix.text = time
    }

    /**
     * Asks the server for payment parameters for a created order, then hands the result to dealPay
     * with the chosen pay type.
     */
    fun payOdd(map: Map<String, Any?>, payType: Int) {
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/accout/payOdds", userAgent)
        ApiBase.getHttpService()
            .payOdd(sign, userAgent, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<PayResultBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<PayResultBean>) {
                    val result = responseTemplate.data
                    dealPay(payType, result)
                }
            })
    }

    /**
     * Any pay mode other than WeChat or Alipay needs no client payment step and counts as success.
     */
    private fun dealPay(selPayMode: Int, item: PayResultBean) {
        if (selPayMode == CommonKey.PAY_MODE_WX) {
            wxPay(item)
        } else if (selPayMode == CommonKey.PAY_MODE_ALIPAY) {
            zfbPay(item.payString)
        } else {
            goIntent(1)
        }
    }

    /**
     * 微信支付
     */
    private fun wxPay(item: PayResultBean) {
        if (TextUtils.isEmpty(item.payString)) {
            return
        }
        val wxPayBean = Gson().fromJson(item.payString, WxPayBean::class.java)
        WxPayHelper.getInstance().pay(this, wxPayBean)
    }

    /**
     * 支付宝支付
     */
    private fun zfbPay(orderInfo: String) {
        val observable = Observable.create { subscriber: ObservableEmitter<String> ->
            val payTask = PayTask(this)
            val result = payTask.payV2(orderInfo, true)
            val payResult = PayResult(result)
            val resultStatus = payResult.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
                subscriber.onNext("支付成功")
            } else {
                subscriber.tryOnError(Throwable())
            }
        }
        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<String> {
                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    showMessage("支付失败")
                    goIntent(0)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
                override fun onNext(s: String) {
                    showMessage("支付成功")
                    goIntent(1)
                }
            })
    }

    /**
     * Returns silently until a design mode, a price config and a child type are all set. It then
     * checks, in this order: unit price, quantity, description, contact (text or QR), the price
     * minimum in cents and the hours minimum. The first failed check shows its message and stops
     * the save.
     */
    private fun dealSave() {
        if (TextUtils.isEmpty(dsTypeId) || selPriceBean == null || TextUtils.isEmpty(childTypeId)) {
            return
        }
        val moneyOne = binding!!.moneyInputOne.text.toString().trim()
        val size = binding!!.moneyInputTwo.text.toString().trim()
        val content = binding!!.inputTwo.text.toString().trim()
        val other = binding!!.inputOne.text.toString().trim()
        val enterprName = binding!!.inputFour.text.toString().trim()
        val orderOn = binding!!.inputThree.text.toString().trim()
        if (TextUtils.isEmpty(moneyOne)) {
            showMessage("请输入单价")
            return
        }
        if (TextUtils.isEmpty(size)) {
            // The prompt reuses the quantity label, which filterAttrNames may have changed.
            showMessage("请输入${binding!!.noteText.text}")
            return
        }
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入描述")
            return
        }
        if (TextUtils.isEmpty(other) && TextUtils.isEmpty(qrCode)) {
            showMessage("请输入客户联系方式")
            return
        }
        // The comparison is in cents. For example, with a config price of 1500 and an input that
        // converts to 1200, the save stops with the minimum message.
        val moneyCurrent = MoneyUtils.yuanToCents(moneyOne).toLong()
        if (selPriceBean!!.price > moneyCurrent) {
            showMessage("项目单价不能低于" + MoneyUtils.formatCentsAsYuan(selPriceBean!!.price) + "元")
            return
        }
        if (selPriceBean!!.endHours > subHour) {
            showMessage("项目交稿时长不能低于" + selPriceBean!!.endHours + "小时")
            return
        }
        val map = HashMap<String, Any?>()
        val budget = MoneyUtils.yuanToCents(moneyOne)
        // budget is the unit price, while totalPrice is set separately below.
        map["budget"] = budget
        map["childTypeId"] = childTypeId!!
        val custConcatBean = PbContactBean()
        custConcatBean.other = other
        custConcatBean.qrCode = qrCode
        val custConcatJson = Gson().toJson(custConcatBean)
        map["custConcat"] = custConcatJson
        map["dsTypeId"] = selPriceBean!!.dsTypeId
        map["endHours"] = subHour
        map["openType"] = openType
        // openType 2 sends merchant ids and 3 sends individual ids; a public order sends no
        // assignList.
        if (openType == 2) {
            val assignList = getAssignList(selBusinessList)
            map["assignList"] = assignList
        } else if (openType == 3) {
            val assignList = getAssignList(selUserList)
            map["assignList"] = assignList
        }
        map["payNum"] = size
        map["remarker"] = content
        map["typeId"] = typeId
        map["typeName"] = typeName
        map["mchName"] = enterprName
        map["thirdOrderNo"] = orderOn
        // Each read of attrItem builds a fresh list from both attribute adapters.
        map["items"] = attrItem
        map["fileList"] = getPicList()!! // 图片列表
        // In edit mode the price inputs are locked, so the stored total is sent back. New orders
        // send the total shown on screen, and drafts (EDIT_WRITE_PAY) also send their id.
        if (isEdit()) { // 编辑
            map["id"] = oddId
            map["totalPrice"] = totalPrice
        } else {
            if(editType == EDIT_WRITE_PAY){ // 从草稿界面过来
                map["id"] = oddId
            }
            // The total comes from the text countPrice wrote. For example, "12.5" × "3" is shown
            // as "37.5" and converted to cents here.
            totalPrice = MoneyUtils.yuanToCents(binding!!.textSeven.text.toString()).toLong()
            map["totalPrice"] = totalPrice
        }
        oddSave(map, totalPrice)
    }

    /**
     * 发布
     * @param map 参数
     */
    private fun oddSave(map: Map<String, Any?>, money: Long) {
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/job/requirements/publicOdd", userAgent)
        ApiBase.getHttpService()
            .oddSave(sign, userAgent, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LgDetailBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<LgDetailBean>) {
                    val firstPbKey = "isFistPb"
                    MMkvHelper.mkSaveDataInt(firstPbKey, 1)
                    val lgBean = responseTemplate.data
                    if (isEdit()) { // 修改成功
                        showMessage("订单已修改")
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        showPay(money, lgBean.id)
                    }
                }
            })
    }

    /**
     * The pay dialog's choice becomes a payment request for this order, with type and ops both
     * fixed at 1. Cancelling closes the screen through goIntent(0).
     */
    private fun showPay(money: Long, oddId: String) {
        val payDg = PbLhPayDg(this)
        payDg.setPayTitle("托管项目金")
        payDg.setMoney(money)
        payDg.setOnPayListener { payType ->
            val map = HashMap<String, Any?>()
            map["oddId"] = oddId
            map["payMethod"] = payType
            map["type"] = 1
            map["ops"] = 1
            payOdd(map, payType)
        }
        payDg.setCancelListener {
            goIntent(0)
        }
        payDg.show()
    }

    /** 获取商户id */
    private fun getAssignList(selUserList: ArrayList<PbSelUserBean>?): ArrayList<String> {
        val result = ArrayList<String>()
        if (!selUserList.isNullOrEmpty()) {
            for (item in selUserList) {
                result.add(item.userId)
            }
        }
        return result
    }

    /** 图片列表  */
    private fun getPicList(): ArrayList<LgFileBean>? {
        if (imgAdapter == null) {
            return null
        }
        val data = imgAdapter!!.data
        val result = ArrayList<LgFileBean>()
        if (data.size > 0) {
            for (item in data) {
                if ("default_add" != item.url) {
                    result.add(item)
                }
            }
        }
        return result
    }

    /** 编辑标准项属性 属性  */
    private val attrItem: ArrayList<PbItemBean>
        private get() {
            val pbItemBeanList = ArrayList<PbItemBean>()
            val spaceList = attrItems(spaceAdapter!!.data)
            val formatList = attrItems(formatAdapter!!.data)
            if (!spaceList.isNullOrEmpty()) {
                pbItemBeanList.addAll(spaceList)
            }
            if (!formatList.isNullOrEmpty()) {
                pbItemBeanList.addAll(formatList)
            }
            return pbItemBeanList
        }

    /** 编辑类名 属性  */
    private fun attrItems(attrItems: List<AttrNameBean>?): ArrayList<PbItemBean> {
        val pbItemBeanList = ArrayList<PbItemBean>()
        if (!attrItems.isNullOrEmpty()) {
            for (item in attrItems) {
                val value = PbItemBean()
                value.attrId = item.id
                value.attrValueStr = item.attrValueStr.toString()
                value.checked = item.checked
                value.groupId = item.groupId
                if (TextUtils.isEmpty(item.lableValue)) {
                    value.lableValue = ""
                } else {
                    value.lableValue = item.lableValue
                }
                value.printed = item.printed
                value.required = item.required
                value.selected = item.selected
                value.tip = item.tip
                value.valueType = item.valueType
                pbItemBeanList.add(value)
            }
        }
        return pbItemBeanList
    }

    /**
     * Sets the child type and reloads its attribute lists. With isChangePrice true, the price
     * config is looked up again for the new child type.
     */
    private fun dealSelChildType(item: TypeChildBean, isChangePrice: Boolean) {
        childTypeId = item.id
        binding!!.textThree.text = item.name
        queryChildAttrNames(childTypeId!!)
        if (isChangePrice) {
            dealSelTypeMode()
        }
    }

    /**
     * A new design mode re-runs the price lookup, which overwrites the price and hours with the
     * matching config's minimums.
     */
    private fun designMethodClick() {
        if (typeModeList.isNullOrEmpty()) {
            return
        }
        val dialog = PbDesignMethodDialog(this, typeModeList)
        dialog.setListener { item: TypeModeBean ->
            dsTypeId = item.id
            binding!!.textTwo.text = item.name
            dealSelTypeMode()
        }
        dialog.show()
    }
    /** 发布类型  子类型 */
    private fun childTypeClick() {
        if (childTypeList.isNullOrEmpty()) {
            return
        }
        val dialog = PbChildTypeDialog(this, childTypeList)
        dialog.setListener { item: TypeChildBean ->
            dealSelChildType(item, true)
        }
        dialog.show()
    }

    /**
     * Option 1 makes the order public at once and hides the names. Any other option opens
     * serviceDg, and openType changes only when that dialog returns a result.
     */
    private fun dealPbRange() {
        if (pbRangeList.isNullOrEmpty()) {
            pbRangeList = ArrayList()
            pbRangeList!!.add(AttrMapBean(1, "公开订单"))
            pbRangeList!!.add(AttrMapBean(2, "指定服务商"))
        }
        val specsDialog = PbSpecsDialog(this, "发布范围", pbRangeList)
        specsDialog.setListener { item ->
            if (item.k == 1) {
                openType = 1
                binding!!.textFour.text = item.v
                binding!!.textFive.visibility = View.GONE
            } else {
                serviceDg()
            }
        }
        specsDialog.show()
    }

    /**
     * When the range is public, the dialog opens on type 3 (individuals). The two selections are
     * kept in separate lists, so switching type keeps the other list.
     */
    private fun serviceDg() {
        val type = if(openType == 1) 3 else  openType
        val selUserDg = PbServiceDialog(this, type, selUserList, selBusinessList)
        selUserDg.setListener { otherType, selList ->
            openType = otherType
            binding!!.textFour.setText("指定服务商")
            if (otherType == 3) {
                selUserList = selList
                showServiceName(selUserList)
            } else {
                selBusinessList = selList
                showServiceName(selList)
            }
        }
        selUserDg.show()
    }

    /**
     * Joins the names with commas and drops the leading one. For example, A and B build ",A,B",
     * which becomes "A,B". An empty list leaves textFive unchanged.
     */
    private fun showServiceName(selList: ArrayList<PbSelUserBean>?) { // 显示指定的商家
        if (!selList.isNullOrEmpty()) {
            var showName = ""
            for (item in selList) {
                showName += "," + item.name
            }
            if (!TextUtils.isEmpty(showName)) {
                showName = showName.substring(1)
            }
            binding!!.textFive.visibility = View.VISIBLE
            binding!!.textFive.text = showName
        }
    }

    /**
     * Unless isFinishClose is set, it opens the order list with INTENT_TYPE 1 on success or 11
     * otherwise. In every case it sets RESULT_OK and finishes.
     */
    private fun goIntent(paySuccess: Int) {
        if(!isFinishClose){
            val intent = Intent(this@PbLgContentActivity, PbLgListActivity::class.java)
            if (paySuccess == 1) {
                intent.putExtra(CommonKey.INTENT_TYPE, 1)
            } else {
                intent.putExtra(CommonKey.INTENT_TYPE, 11)
            }
            startActivity(intent)
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Receives the WeChat payment result on the main thread; code 0 counts as success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBusData(item: WxResultBean) {
        if (item.code == 0) {
            goIntent(1)
        } else {
            goIntent(0)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** 计算金额  */
    private fun countPrice() {
        val oneParent = binding!!.moneyInputOne.text.toString().trim()
        var oneYuan = 0.0
        val sizeParent = binding!!.moneyInputTwo.text.toString().trim()
        var sizeNum = 0
        if (!TextUtils.isEmpty(oneParent)) {
            oneYuan = oneParent.toDouble()
        }
        if (!TextUtils.isEmpty(sizeParent)) {
            sizeNum = sizeParent.toInt()
        }
        val totalOne = oneYuan * sizeNum
        // 总金额
        binding!!.textSeven.text = totalOne.toString()
    }

    private fun isEdit(): Boolean {
        return editType == EDIT_TYPE_WRITE
    }

    private fun isEditClick(): Boolean {
        return !isEdit()
    }

    /**
     * 获取项目信息用于修改
     */
    fun getOddDetail() {
        showLoading()
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(null, "/job/requirements/getById", userAgent)
        ApiBase.getHttpService()
            .getOddDetail(sign, userAgent, oddId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LgDetailBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    dismiss()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<LgDetailBean>) {
                    dismiss()
                    val lhDetailBean = responseTemplate.data
                    setDataView(lhDetailBean)
                }
            })
    }

    /**
     * Fills the form from a saved order, then filters its stored attribute items and fetches the
     * configuration with isInitView false so the loaded price and hours are kept.
     */
    private fun setDataView(item: LgDetailBean) {
        typeId = item.typeId
        dsTypeId = item.dsTypeId
        binding!!.textThree.text = item.typeName
        childTypeId = item.childTypeId
        binding!!.textThree.text = item.childTypeName
        var payNum = item.payNum
        // A count of zero or less is treated as 1, so the division below cannot be by zero.
        if (payNum <= 0) {
            payNum = 1
        }
        // Unit price is derived by whole division: a total of 4500 with count 3 gives 1500, and
        // 4501 also gives 1500.
        val money = item.totalPrice / payNum
        binding!!.moneyInputOne.setText(MoneyUtils.formatCentsAsYuan(money))
        binding!!.moneyInputTwo.setText(payNum.toString())
        totalPrice = item.totalPrice
        subHour = item.endHours
        subTimeShow()
        binding!!.inputTwo.setText(item.remarker)
        if (!TextUtils.isEmpty(item.custConcat)) {
            val pbContactBean = Gson().fromJson(item.custConcat, PbContactBean::class.java)
            if (pbContactBean != null) {
                if (!TextUtils.isEmpty(pbContactBean.other)) {
                    binding!!.inputOne.setText(pbContactBean.other)
                }
                if (!TextUtils.isEmpty(pbContactBean.qrCode)) {
                    showQrcode(pbContactBean.qrCode)
                }
            }
        }
        binding!!.inputFour.setText(item.mchName)
        binding!!.inputThree.setText(item.thirdOrderNo)
        binding!!.textTwo.text = item.dsTypeName
        if (!item.fileList.isNullOrEmpty()) {
            showImgList(item.fileList!!)
        }
        openType = item.openType
        if (openType == 1) {
            binding!!.textFour.text = "公开订单"
        } else {
            binding!!.textFour.text = "指定服务商"
        }
        if (!item.assignNameList.isNullOrEmpty()) {
            // openType 2 stores the names as merchants and 3 as individuals. The names are shown
            // for either type.
            if (openType == 2) {
                selBusinessList = item.assignNameList as ArrayList<PbSelUserBean>
            } else if (openType == 3) {
                selUserList = item.assignNameList as ArrayList<PbSelUserBean>
            }
            showServiceName(item.assignNameList as ArrayList<PbSelUserBean>)
        }

        binding!!.titleBar.setTitleText(item.typeName)
        // The attribute rows come from the saved order, not from queryChildAttrNames.
        filterAttrNames(item.attrrelItems!!)
        getOddEditDetailsById(false)
    }

    /**
     * Does nothing for an empty URL; otherwise it stores the URL and shows the QR panel.
     */
    private fun showQrcode(qrUrl: String?) {
        if (!TextUtils.isEmpty(qrUrl)) {
            qrCode = qrUrl!!
            binding!!.emptyPanel.visibility = View.VISIBLE
            ImageUtils.loadRoundedImage(this, qrCode, binding!!.iconFive, 5)
        }
    }
}
