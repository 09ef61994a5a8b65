/*
 * Shows one order, identified by the job id in the launching intent, and runs the actions its
 * current state allows. getOddDetail fetches the order, and setShowView spreads the result over
 * the header, the status label, the bottom buttons and a freshly built pager whose first three
 * fragments receive their data. Most actions either open another screen through cancelIntent,
 * which reloads on RESULT_OK, or call a signed endpoint and then reload through upDateView. The
 * review flow ties three pieces together: showCheck keeps the dialog in checkOrderDg,
 * launcherResult collects picked images, and upLoadPic feeds the uploaded files back into that
 * dialog. status, detailItem and notifyTimes are shared between these paths, and they only hold
 * real values after the first load has finished.
 */
package lhyg.zywk.wkzj.ui.store

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import lhyg.zywk.wkzj.listener.ConfirmListener
import lhyg.zywk.wkzj.listener.OssInitCallback
import lhyg.zywk.wkzj.listener.StoreDetailHost
import com.alibaba.sdk.android.oss.OSS
import com.alipay.sdk.app.PayTask
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import lhyg.zywk.wkzj.ImmersionBarType
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.AttrMapBean
import lhyg.zywk.wkzj.bean.AttrNameBean
import lhyg.zywk.wkzj.bean.Credentials
import lhyg.zywk.wkzj.bean.LgDetailBean
import lhyg.zywk.wkzj.bean.LgFileBean
import lhyg.zywk.wkzj.bean.PayResult
import lhyg.zywk.wkzj.bean.PayResultBean
import lhyg.zywk.wkzj.bean.WxPayBean
import lhyg.zywk.wkzj.databinding.WkzjAcStoreDetailBinding
import lhyg.zywk.wkzj.ui.LgCommitFileFragment
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.DateUtils
import lhyg.zywk.wkzj.utils.IntentUtils
import lhyg.zywk.wkzj.utils.MediaPathUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.OssUploader
import lhyg.zywk.wkzj.utils.TvStatusColor
import lhyg.zywk.wkzj.utils.WxPayHelper
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import lhyg.zywk.wkzj.widget.dg.LhCheckOrderDialog
import lhyg.zywk.wkzj.widget.dg.PbAddPriceDg
import lhyg.zywk.wkzj.widget.dg.PbLhPayDg
import lhyg.zywk.wkzj.widget.dg.PbSpecsDialog
import lhyg.zywk.wkzj.widget.dg.PbTimeDialog
import lhyg.zywk.wkzj.widget.dg.ShowLinkDialog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Observer
import com.google.gson.Gson
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import lhyg.zywk.wkzj.widget.tablayout.TabEntity

class LgStoreDetailActivity : BaseActivity<WkzjAcStoreDetailBinding>() , StoreDetailHost {
    /**
     * Passed to LhCheckOrderDialog; the media it returns is uploaded and added to whichever review
     * dialog checkOrderDg points at.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    /**
     * Tab index from the intent. It is applied after the first load only, then reset to 0 so that
     * later reloads keep the page the user is on.
     */
    var position=0
    /**
     * Copied from each load. dealVoiceTip refuses any value above 0, and urgeOdd sets it to 1
     * locally so a second tap is refused without a reload.
     */
    var notifyTimes=0

    /**
     * Same value that priceView formats with MoneyUtils.formatCentsAsYuan; showPay hands it to the
     * pay dialog unchanged.
     */
    var totalMoney: Long = 0
    var commented: Int = 0
    /**
     * Comes from toString() on a nullable extra, so a missing extra turns into the text "null".
     */
    var oddId: String = ""
    /**
     * The most recent review dialog. Upload results go to it through a safe call, so they are
     * dropped if no dialog was ever opened.
     */
    var checkOrderDg: LhCheckOrderDialog? = null

    /**
     * Stays -1 until the first load, and no case of moreOp matches -1, so the more menu stays
     * empty until then.
     */
    var status = -1
    var dataDetail: LgDetailBean? = null
    /**
     * Holds the same object as dataDetail. applyCheck changes its checkerId in place so that the
     * label logic for status 5 can be rerun without a reload.
     */
    var detailItem: LgDetailBean? = null
    /**
     * Rebuilt on every load by initVp.
     */
    var mAdapter: VpStoreDetailAdapter? = null
    /**
     * One launcher shared by cancel, reset and edit. Any of them returning RESULT_OK triggers a
     * full reload.
     */
    var cancelIntent: ActivityResultLauncher<Intent>? = null

    /**
     * Stays empty until a load carries a serviceProvider; the chat button passes it on as is.
     */
    var serviceUserId: String = ""
    /**
     * Wires every click before the first request starts. The picker launcher is registered last,
     * and showCheck only reads it after a load.
     */
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setImmersionBarType(ImmersionBarType.IMMERSION_BAR_TRANSPARENT)
        binding!!.bottomLayout.setOnClickListener { finish() }
        oddId = intent.getStringExtra(CommonKey.INTENT_JOB_ID).toString()
        position=intent.getIntExtra(CommonKey.INTENT_POSITION, 0)
        binding!!.leftIcon.setOnClickListener { IntentUtils.goChat(this, serviceUserId, oddId) }
        // titleStyle is the 加价 (raise price) button; it reads the current total from dataDetail,
        // which setShowView fills.
        binding!!.titleStyle.setOnClickListener { addPrice(dataDetail!!.totalPrice, oddId) }
        // The action depends on the label text that dealBottomStatus last set (see opBtn).
        binding!!.confirmButton.setOnClickListener { opBtn() }
        binding!!.rightIcon.setOnClickListener { moreOp() }
        binding!!.useDetail.setOnClickListener {
            val intent = Intent(this, PbLgContentActivity::class.java)
            intent.putExtra(CommonKey.INTENT_JOB_ID, oddId)
            startActivity(intent)
        }
        binding!!.transName.setOnClickListener { CommonUtils.copyText(binding!!.transName.getText().toString().trim()) }
        // On RESULT_OK from the cancel, reset or edit screens the order is fetched again, so the
        // view reflects the server's new state.
        cancelIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                getOddDetail()
            }
        }
        setTab()
        getOddDetail()
        launcherResult = createActivityResultLauncher()
    }
    private fun setTab() {
        initTab(arrayOf<String>("订单详情", "交稿规范", "交付文档","订单日志"))
    }

    /**
     * Keeps tab taps in step with the pager; initVp adds the opposite direction, from page to tab.
     */
    private fun initTab(mSubTitles: Array<String>) {
        val mTitles = ArrayList<CustomTabEntity>()
        for (title in mSubTitles) {
            mTitles.add(TabEntity(title))
        }

        binding!!.tabLayout.setTabData(mTitles)
        // 监听
        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding!!.viewPager.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    /**
     * Runs on every load. Old page listeners are cleared before the new one is added, so repeated
     * reloads do not stack listeners that move the tabs.
     */
    private fun initVp() {
        mAdapter = VpStoreDetailAdapter(supportFragmentManager, oddId,this)
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // while the user swipes.
        binding!!.viewPager.setOffscreenPageLimit(3)
        binding!!.viewPager.setAdapter(mAdapter)


        //监听事件
        binding!!.viewPager.clearOnPageChangeListeners()
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                binding!!.tabLayout.setCurrentTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Builds the menu from the numeric status; for example status 5 yields 修改订单 (edit) and 重置订单
     * (reset) only. Any other status, including -1, gives an empty list and no dialog.
     */
    private fun moreOp() {

        val lb = ArrayList<AttrMapBean>()
        when (status) {
            1, 10 -> {
                lb.add(AttrMapBean(1, "修改订单"))
                lb.add(AttrMapBean(2, "取消订单"))
            }
            2, 4, 3 -> {
                lb.add(AttrMapBean(1, "修改订单"))
                lb.add(AttrMapBean(3, "重置订单"))
                lb.add(AttrMapBean(2, "取消订单"))
            }
            5 -> {
                lb.add(AttrMapBean(1, "修改订单"))
                lb.add(AttrMapBean(3, "重置订单"))
            }
            6 -> {
                lb.add(AttrMapBean(4, "分享交付稿件"))
                lb.add(AttrMapBean(1, "修改订单"))
                lb.add(AttrMapBean(3, "重置订单"))
            }
                     }
        if (lb.isNotEmpty()) {
            val dialog = PbSpecsDialog(this, "更多操作", lb)
            // The tapped entry is matched by its label v, not by the numeric key, so labels here
            // and in the branches below must match exactly.
            dialog.setListener { it ->
                if (it.v=="取消订单") {
                    dealCancelOrder(oddId)
                } else if(it.v=="分享交付稿件" ){
                    // For status 6 the link dialog is shown with a login check; otherwise the
                    // share URL is fetched first and then shown by showLinkTip.
                    if (status==6){
                        ShowLinkDialog(this,"分享交付稿件", 2, 2,ShowLinkDialog.SHOW_TYPE_CHECK_LOGIN,oddId).show()
                    }else{
                        getOddShareUrl(oddId)
                    }
                } else if(it.v=="重置订单" ){
                    dealReset(oddId)
                } else if(it.v=="修改订单" ){
                    // Opens the content screen in edit mode (edit_type 2) through cancelIntent, so
                    // a successful edit reloads the order.
                    val intent = Intent(this, PbLgContentActivity::class.java)
                    intent.putExtra(CommonKey.INTENT_JOB_ID, oddId)
                    intent.putExtra("edit_type", 2)
                    intent.putExtra("isFinishClose",true)
                    cancelIntent!!.launch(intent)
                }
            }
            dialog.show()
        }
    }

    private fun dealCancelOrder(id: String) {
        val intent = Intent(this, CancelLhActivity::class.java)
        intent.putExtra(CommonKey.INTENT_JOB_ID, id)
        cancelIntent!!.launch(intent)
    }
    private fun dealReset(id: String) {
        val intent = Intent(this, ResetLhActivity::class.java)
        intent.putExtra(CommonKey.INTENT_JOB_ID, id)
        cancelIntent!!.launch(intent)
    }

    /**
     * Seeds the dialog with the current total. The request goes to the same endpoint as showPay,
     * but with ops 2 and the extra price the dialog returns.
     */
    private fun addPrice(price: Long, oddId: String) {
        val dg = PbAddPriceDg(this)
        dg.setMoney(price)
        dg.setLisenter { payMode, price1 ->
            val map = HashMap<String, Any>()
            map["oddId"] = oddId
            map["payMethod"] = payMode
            map["type"] = 1
            map["ops"] = 2
            map["price"] = price1
            payOdd(map, payMode)
        }
        dg.show()
    }


    /**
     * Dispatches on the label that dealBottomStatus wrote. For example, status 5 with checkerId <
     * 0 and cmpId > 0 shows 领取审核 and leads to checkTip. Changing a label there without changing it
     * here makes the button do nothing.
     */
    private fun opBtn() {
        when (binding!!.confirmButton.text.toString()) {
            "去支付" -> {
                showPay()
            }
            "领取审核" -> {
                checkTip()
            }
            "审核稿件" -> {
                showCheck()
            }
            "分享交付稿件" -> {
                if (status==6){
                    ShowLinkDialog(this,"分享交付稿件", 2, 2,ShowLinkDialog.SHOW_TYPE_CHECK_LOGIN,oddId).show()
                }else{
                    getOddShareUrl(oddId)
                }
            }
            "延长截稿时间" -> {
                addTime(oddId)
            }
            "语音催单" -> {
                dealVoiceTip()
            }
        }
    }

    /**
     * Order matters here. Fields go first, because dealBottomStatus reads detailItem for status 5
     * and filterAttrNames passes status on. initVp must run before any mAdapter.getItem call.
     */
    private fun setShowView(item: LgDetailBean) {
        detailItem = item
        totalMoney = item.totalPrice
        dataDetail = item
        notifyTimes=item.notifyTimes
        status = item.status
        binding!!.transName.setText("订单编号：" + item.rqNo)
        binding!!.footerView.setText(item.typeName + "/" + item.childTypeName)
        binding!!.priceView.setText("￥" + MoneyUtils.formatCentsAsYuan(item.totalPrice))

        val startTime = DateUtils.formatMillis(item.pubTime, DateUtils.chineseMonthDayPattern)
        val endTime = DateUtils.formatMillis(item.expCmpTime, DateUtils.chineseMonthDayPattern)
        binding!!.noteView.setText(startTime)
        binding!!.valueView.setText(endTime)
        dealBottomStatus(item.status)
        dealStatus(item.status)
        initVp()
        // Assumes page 0 of the adapter is an LgStoreDetailFragment; the cast throws if the page
        // order changes.
        val frame1 = mAdapter!!.getItem(0) as LgStoreDetailFragment
        frame1.setDetailData(item)

        val attrNames: List<AttrNameBean>? = item.attrrelItems
       // Without attribute items the format and file tabs receive no data at all from this load.
       if (null != attrNames) {
            filterAttrNames(attrNames, item.payNum)
        }

        val serviceProvider = item.serviceProvider
        if (serviceProvider != null) serviceUserId = serviceProvider.id

        // Only a positive index moves the pager, because a fresh adapter already starts on page 0.
        if (position > 0) {
            binding!!.viewPager.setCurrentItem(position)
        }
        position = 0
        // Passes the freshly stored status, not the parameter of some earlier call.
        showAutoTip(status, item.autoPassTime, item.autoPass)

    }

    /**
     * Sorts the items by their first matching rule: group 2 and selected, then code payNum, then
     * group 1; anything else is ignored. For example, [group 2 selected, payNum named X, group 1]
     * gives labs = 1, name = X and attrs = 1. Without a payNum item the label stays 数量 (quantity).
     */
    private fun filterAttrNames(attrNames: List<AttrNameBean>?, purchaseNum: Int) {
        var name: String = "数量"
        var labs: ArrayList<AttrNameBean> = ArrayList()
        var attrs: ArrayList<AttrNameBean> = ArrayList()
      if(!attrNames.isNullOrEmpty()){
            for (attr in attrNames) {
                if (attr.groupId==2 && attr.selected==1) {
                    labs.add(attr)
                }else if (attr.code == "payNum") {
                    name = attr.name
                }else   if (attr.groupId==1) {
                    attrs.add(attr)
                }
            }
        }

        // Pages 1 and 2 are cast to the format and file fragments, and both get the same labs
        // list.
        val frame2 = mAdapter!!.getItem(1) as LgStoreFormatFragment
        frame2.setDetailData(labs, attrs, name, purchaseNum)
        val frame3 = mAdapter!!.getItem(2) as LgCommitFileFragment
        frame3.setItemLab(labs,status)
    }

    /**
     * Only rewrites the status text and colour. The status field and the bottom buttons stay as
     * the last load left them.
     */
    override fun changeStatus(status1: Int) {
        dealStatus(status1)
    }

    /**
     * Status 5 shows a countdown to automatic approval. For example, an autoPassTime 90,000 ms
     * ahead gives s = 90 seconds before formatting. Status 8 shows a fixed notice only when
     * autoPass is 1.
     */
    private fun showAutoTip(status: Int, autoPassTime: Long, autoPass: Int) {
        when (status) {
            5 -> {
                binding!!.cancelButton.visibility = View.VISIBLE
                val s = (autoPassTime - System.currentTimeMillis()) / 1000
                val time = DateUtils.formatShortDuration(s)
                binding!!.cancelButton.setText(Html.fromHtml(resources.getString(R.string.auto_tip, time)))
            }
            8 -> {
                if (autoPass == 1) {
                    binding!!.cancelButton.visibility = View.VISIBLE
                    binding!!.cancelButton.setText("订单提交3天未反馈审核结果，系统自动审核通过。")
                } else {
                    binding!!.cancelButton.visibility = View.GONE
                }
            }
            else -> {
                binding!!.cancelButton.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the three shared controls first, so a reload into another status keeps no stale
     * button. The chat icon shows only for statuses 2 to 6, so status 10 gets 语音催单 (voice
     * reminder) but no chat.
     */
    private fun dealBottomStatus(status: Int) {
        binding!!.titleStyle.visibility = View.GONE
        binding!!.confirmButton.visibility = View.GONE
        binding!!.rightIcon.visibility = View.GONE
        when (status) {
            8 -> {
                binding!!.confirmButton.visibility = View.VISIBLE
                binding!!.confirmButton.setText("分享交付稿件")
                binding!!.useDetail.visibility = View.VISIBLE
            }
            0 -> {
                binding!!.confirmButton.visibility = View.VISIBLE
                binding!!.confirmButton.setText("去支付")
            }
            1 -> {
                binding!!.titleStyle.visibility = View.VISIBLE
                binding!!.titleStyle.setText("加价")
                binding!!.confirmButton.visibility = View.VISIBLE
                binding!!.confirmButton.setText("延长截稿时间")
                binding!!.rightIcon.visibility = View.VISIBLE
            }
            5 -> {
                binding!!.titleStyle.visibility = View.VISIBLE
                binding!!.titleStyle.setText("加价")
                binding!!.confirmButton.visibility = View.VISIBLE
                // Checks detailItem for null first, so applyCheck can call this again after
                // setting checkerId.
                binding!!.confirmButton.setText(if ((detailItem != null) && detailItem!!.checkerId < 0 && detailItem!!.cmpId > 0)"领取审核" else "审核稿件")
                binding!!.rightIcon.visibility = View.VISIBLE
            }
            2, 3, 4, 6, 10 -> {
                binding!!.titleStyle.visibility = View.VISIBLE
                binding!!.titleStyle.setText("加价")
                binding!!.confirmButton.visibility = View.VISIBLE
                binding!!.confirmButton.setText("语音催单")
                binding!!.rightIcon.visibility = View.VISIBLE
            }
            30 -> {
                binding!!.useDetail.visibility = View.VISIBLE
            }
            else -> {
            }
        }
        if (status < 2 || status > 6) {
            binding!!.leftIcon.visibility = View.GONE
        } else {
            binding!!.leftIcon.visibility = View.VISIBLE
        }
    }

    override fun getViewBinding(): WkzjAcStoreDetailBinding {
        return WkzjAcStoreDetailBinding.inflate(layoutInflater)
    }

    /**
     * Any status without a case here, such as -1 or 7, leaves the text empty and the colour
     * unchanged.
     */
    private fun dealStatus(status: Int) {
        var statusName = ""
        when (status) {
            1 -> {
                statusName = "等待接单"
                TvStatusColor.setTvBlueColor(this, binding!!.descView)
            }
            2 -> {
                statusName = "已接单"
                TvStatusColor.setTvGreenColor(this, binding!!.descView)
            }
            3 -> {
                statusName = "联系不上客户"
                TvStatusColor.setTvRedColor(this, binding!!.descView)
            }
            5 -> {
                statusName = "待审核"
                TvStatusColor.setTvRedColor(this, binding!!.descView)
            }
            4 -> {
                statusName = "已确认需求"
                TvStatusColor.setTvGreenColor(this, binding!!.descView)
            }
            8 -> {
                statusName = "已完成"
                TvStatusColor.setTvGrayColor(this, binding!!.descView)
            }
            30 -> {
                statusName = "已取消"
                TvStatusColor.setTvGrayColor(this, binding!!.descView)
            }
            0 -> {
                statusName = "待支付"
                TvStatusColor.setTvRedColor(this, binding!!.descView)
            }
            10 -> {
                statusName = "已暂停"
                TvStatusColor.setTvRedColor(this, binding!!.descView)
            }
            6 -> {
                statusName = "已驳回"
                TvStatusColor.setTvRedColor(this, binding!!.descView)
            }
        }
        binding!!.descView.setText(statusName)
    }

    /**
     * Confirming the notice calls applyCheck; cancelling does nothing.
     */
    private fun checkTip() {
        val dialog = CommonTipDialog(this)
        dialog.setTitleStr("温馨提示")
            .setContentStr("领取审核后请在60分钟内反馈审核结果，否则订单将自动取消审核释放到审单大厅。")
            .setSureStr("立即领取")
            .setListener(object : ConfirmListener {
                override fun sure() {
                    applyCheck()
                }
                override fun cancel() {}
            })
            .show()
    }

    /**
     * Each call makes a new dialog and replaces checkOrderDg, so pending uploads go to the newest
     * one. checkReason is only sent when it is non-empty.
     */
    private fun showCheck() {
        checkOrderDg = LhCheckOrderDialog(this, launcherResult)
        checkOrderDg!!.setListener { status1, checkReason ->
            val map = HashMap<String, Any>()
            map["oddId"] = oddId
            map["status"] = status1
            if (!TextUtils.isEmpty(checkReason)) {
                map["checkReason"] = checkReason
            }
            checkLhSubmit(map)
        }
        checkOrderDg!!.show()
    }

    /**
     * Like the other calls here, it signs the parameter map with the endpoint path and the user
     * agent. A success reloads the order.
     */
    private fun checkLhSubmit(map: MutableMap<String, Any>) {
        val ua = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/job/odd/checkSubmit", ua)
        ApiBase.getHttpService().checkLhSubmit(sign, ua, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                     showMessage(responeThrowable.message)
                }

                override fun onNext(responseTemplate: ResponseTemplate<Any>) {
                    upDateView()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

            })
    }

    /**
     * Full payment of the current total: ops is 1 and no price key is sent, unlike addPrice.
     */
    private fun showPay() {
        val dg = PbLhPayDg(this)
        dg.setPayTitle("托管项目金")
        dg.setMoney(totalMoney)
        dg.setOnPayListener { payMode ->
            val map = HashMap<String, Any>()
            map["oddId"] = oddId
            map["payMethod"] = payMode
            map["type"] = 1
            map["ops"] = 1
            payOdd(map, payMode)
        }
        dg.show()

    }

    //支付
    fun payOdd(map: Map<String, Any>, payType: Int) {
        // The same signing scheme as the other calls; the server's pay data is handed to dealPay
        // together with the mode the user chose.
        val ua = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/accout/payOdds", ua)
        ApiBase.getHttpService().payOdd(sign, ua, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<PayResultBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                      showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(lhDetailBeanResponseTemplate: ResponseTemplate<PayResultBean>) {
                    dealPay(payType, lhDetailBeanResponseTemplate.data)

                }
            })
    }
    /**
     * Only modes other than WeChat and Alipay reload at once. The two external payment paths do
     * not call upDateView here.
     */
    private fun dealPay(payMode: Int, item: PayResultBean) {
        if (payMode == CommonKey.PAY_MODE_WX) {
            wxPay(item)
        } else if (payMode == CommonKey.PAY_MODE_ALIPAY) {
            zfbPay(item.payString)
        } else {
            upDateView()
        }
    }

    private fun wxPay(item: PayResultBean) {

        // An empty pay string makes this return without any message.
        if (TextUtils.isEmpty(item.payString)) {
            return
        }
        // The pay string is parsed as JSON into the fields WxPayHelper needs.
        val wx=Gson().fromJson(item.payString,WxPayBean::class.java)
        WxPayHelper.getInstance().pay(this,wx)
    }

    /**
     * payV2 blocks until the Alipay screen returns, so it runs on the io scheduler and only the
     * result is moved to the main thread. Success only shows a message; it does not reload the
     * order.
     */
    private fun zfbPay(orderInfo: String) {
        Observable.create<String> { subscriber ->
            val alipay = PayTask(this@LgStoreDetailActivity)

            //获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val payResult = PayResult(result)
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单支付成功
                subscriber.onNext("支付成功")
            } else {
                // tryOnError, unlike onError, does not pass the error to RxJava's global handler
                // when the subscriber has already been disposed.
                subscriber.tryOnError(Throwable())

            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(s: String) {
                showMessage("支付成功")
            }

            override fun onError(e: Throwable) {
                showMessage("支付失败")
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * The shared companion version, with a reload on success.
     */
    private fun addTime(oddId: String) {
        addTime(this, oddId) { upDateView() }
    }

    /**
     * Only one reminder is allowed per order: any notifyTimes above 0 shows a notice that cannot
     * be cancelled, otherwise the user must confirm before urgeOdd runs.
     */
    public fun dealVoiceTip() {
        if (notifyTimes > 0) {
            CommonTipDialog(this)
                .setContentStr("当前订单已使用过语音催单了。")
                .isNeedCancel(false)
                .setSureStr("好的，我知道了！")
                .show()
        } else {
            val dialog = CommonTipDialog(this)
            dialog.setTitleStr("语音催单").setContentStr("使用语音催单后服务商会收到 1 个自动语音电话，提示服务商尽快处理，每个订单可以免费使用 1 次语音催单。")
                .setSureStr("立即催单")
                .setListener(object : ConfirmListener {
                    override fun sure() {
                        urgeOdd()
                    }

                    override fun cancel() {}
                })
                .show()
        }
    }

    fun urgeOdd(){
        val map=HashMap<String,Any>()
        // This endpoint takes the order under the key id, not oddId.
        map["id"]=oddId
        val ua: String = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/job/odd/urgeOdd", ua)
        ApiBase.getHttpService().urgeOdd(sign, ua,map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onNext(lhDetailBeanResponseTemplate: ResponseTemplate<Any>) {
                    showMessage("语音催单成功")
                    notifyTimes=1
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }
            })

    }

    private fun upDateView() {
        getOddDetail()
    }

    private  fun showLinkTip(link:String,title:String,type:Int
    ) {
        ShowLinkDialog(this, title,link,type).show()

    }
    /**
     * Turns each picked media item into an LgFileBean with its local path, its name and a size in
     * whole kilobytes. For example, 2,500 bytes / 1024 gives 2. An empty or cancelled pick uploads
     * nothing.
     */
    private  fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val selectList: MutableList<LocalMedia>? = PictureSelector.obtainSelectorList(result.data)
                if (selectList != null && selectList.size > 0) {
                    val files: ArrayList<LgFileBean> = ArrayList<LgFileBean>()
                    for (media in selectList) {
                        val fileLab = LgFileBean()
                        fileLab.url=MediaPathUtils.getMediaPath(media)

                        fileLab.fileName = media.fileName
                        fileLab.fsize = media.size / 1024
                        files.add(fileLab)
                    }
                    upLoadPic(files)
                }
            }
        }
    }
    /**
     * Fetches OSS configuration first and uploads only when that succeeds. Only the failure
     * message is posted through runOnUiThread; the success path calls the dialog directly.
     */
    private fun upLoadPic(imgUrl: ArrayList<LgFileBean>) {

        OssUploader.initOss(this, object : OssInitCallback {
            override fun initOssSuccess(oss: OSS?, credentials: Credentials?) {
                OssUploader.uploadAll(imgUrl, oss, credentials, object : OssUploader.UploadCallback {
                    override fun uploadSuccess(ulr: MutableList<LgFileBean>) {
                        checkOrderDg?.addImgList(ulr)
                    }

                    override fun uploadFail() {
                        runOnUiThread { showMessage("图片上传失败") }
                    }
                })
            }

            override fun initOssFail() {
                showMessage("图片配置获取失败")
                dismiss()
            }
        })
    }
    /**
     * The id travels as its own argument, so the signature is computed over a null map. The
     * loading indicator is dismissed on both success and error.
     */
    fun getOddDetail() {
        showLoading()
        val ua = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(null, "/job/requirements/getById", ua)
        ApiBase.getHttpService().getOddDetail(sign, ua, oddId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LgDetailBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                   dismiss()
                   showMessage(responeThrowable.message)
                }

                override fun onNext(lhDetailBeanResponseTemplate: ResponseTemplate<LgDetailBean>) {
                    dismiss()
                    setShowView(lhDetailBeanResponseTemplate.data)

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }
            })
    }

    //审核
    fun applyCheck() {
        val map = HashMap<String, Any?>()
        // Uses detailItem!!, so this needs a completed load; only checkTip calls it, from the
        // status 5 button.
        map["applyId"] = detailItem!!.applyId
        val ua = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/job/oddcheck/apply", ua)
        ApiBase.getHttpService().applyCheck(sign, ua, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                   showMessage(responeThrowable.message)
                }

                override fun onNext(listResponseTemplate: ResponseTemplate<Any>) {
                    // Updates the cached item instead of reloading. With a checkerId that is not
                    // negative, dealBottomStatus(5) then labels the button 审核稿件 (review the
                    // draft).
                    detailItem!!.checkerId = CommonUtils.getUserId()
                      dealBottomStatus(5)
                      showMessage("领取成功")
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }
            })
    }
    /**
     * Fetches the share link and shows it with showLinkTip using type 0.
     */
    fun getOddShareUrl(oddId:String) {
        val map=HashMap<String,Any?>()
        map["oddId"]=oddId
        val ua = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(map, "/job/oddSharefiles/getShareUrl", ua)
        ApiBase.getHttpService().getOddShareUrl(sign, ua,map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<String>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                      showMessage(responeThrowable.message)
                }

                override fun onNext(listResponseTemplate: ResponseTemplate<String>) {
                      showLinkTip(listResponseTemplate.data, "交付稿件链接", 0)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }
            })
    }



    companion object {
        /** The 延长截稿时间 dialog and its call, for the detail and for a row of the order list; [done] runs once the deadline moved. */
        fun addTime(host: BaseActivity<*>, oddId: String, done: () -> Unit) {
            val dlgTime = PbTimeDialog(host, 0, "延长截稿时间")
            dlgTime.setListener { extendEndHours(host, oddId, it, done) }
            dlgTime.show()
        }

        /**
         * Sends the hours chosen in PbTimeDialog as endHours under the key id. done runs only on
         * success, and the subscription is added to the host's disposables.
         */
        fun extendEndHours(host: BaseActivity<*>, oddId:String, time: Long, done: () -> Unit) {
            val map=HashMap<String,Any?>()
            map["id"]=oddId
            map["endHours"]=time
            val ua = CommonUtils.getUserAgent()
            val sign = CommonUtils.signMD5(map, "/job/bizdata/extendEndHours", ua)
            ApiBase.getHttpService().extendEndHours(sign, ua,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        host.showMessage(responeThrowable.message)
                    }

                    override fun onNext(listResponseTemplate: ResponseTemplate<Any>) {
                        host.showMessage("延长截稿时间成功")
                        done()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        host.disposables.add(d)
                    }
                })
        }
    }
}
