/*
 * Loads one order by the job id passed in the intent and shows it on a four-tab pager, and the
 * bottom bar offers the actions that fit the order's status. getOddDetail fetches the order, and
 * setShowView fills the header, keeps qrCode and pbUserId, and calls dealStatus and dealBottom
 * before handing data to the pages at positions 0, 1 and 2. The action button's current text, not
 * the stored status, picks the flow in dealOp, so dealBottom must set that text before a press
 * means anything. Taking an order runs getBondsAmount, then dealBondsAmount, then applyOdd, which
 * reloads the detail; the feedback and reset flows only change the shown status locally. Each
 * request is signed with CommonUtils.signMD5 over its path and user agent, subscribed on the io
 * scheduler, observed on the main thread and added to disposables.
 */
package lhyg.zywk.wkzj.ui

import lhyg.zywk.wkzj.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager

import java.util.ArrayList
import java.util.HashMap

import lhyg.zywk.wkzj.ImmersionBarType
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.AttrMapBean
import lhyg.zywk.wkzj.bean.AttrNameBean
import lhyg.zywk.wkzj.bean.BondAmountBean
import lhyg.zywk.wkzj.bean.LgDetailBean
import lhyg.zywk.wkzj.databinding.WkzjAcCommitDetailBinding
import lhyg.zywk.wkzj.ui.adapter.VpCommitDetailAdapter
import lhyg.zywk.wkzj.ui.store.LgStoreFormatFragment
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.DateUtils
import lhyg.zywk.wkzj.utils.IntentUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.ShowTipUtils
import lhyg.zywk.wkzj.utils.TvStatusColor
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import lhyg.zywk.wkzj.widget.dg.LhFaceBackOrderDialog
import lhyg.zywk.wkzj.widget.dg.LhGiveBoundDialog
import lhyg.zywk.wkzj.widget.dg.LhServiceDialog
import lhyg.zywk.wkzj.widget.dg.PbSpecsDialog
import lhyg.zywk.wkzj.widget.dg.ShowLinkDialog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import lhyg.zywk.wkzj.widget.tablayout.TabEntity
import lhyg.zywk.wkzj.listener.ConfirmListener

class LgCommitDetailActivity :
    BaseActivity<WkzjAcCommitDetailBinding>() {

    /**
     * Order id read from the intent; it is sent with every request and passed to the pager
     * adapter, chat, upload dialog and child activities.
     */
    var oddId: String = ""
    /**
     * Stays empty until a loaded detail carries userInfo, and the chat button does nothing while
     * it is empty; a detail without userInfo keeps the previous value.
     */
    var pbUserId = ""
    var caseId = -1L
    /**
     * Last code applied by dealStatus, which records it even for codes it has no label for;
     * filterAttrNames passes it to the delivery-file page.
     */
    var status = -1
    /**
     * Filled from the detail; both the visibility of thirdText and its click depend on it being
     * non-empty.
     */
    var qrCode = ""

    /**
     * Page 0, cached on the first successful load; addConcat calls it null-safely, so feedback
     * sent before any load skips closing the timeout tip.
     */
    var detailFragment: LhCommitDetailFragment? = null

    var mAdapter: VpCommitDetailAdapter? = null

    /**
     * Result launcher for the reset screen; the Activity Result API requires registration before
     * the activity is started, which is why it is registered during setup and not inside
     * dealReset.
     */
    var resetLauncher: ActivityResultLauncher<Intent>? = null
    override fun getViewBinding(): WkzjAcCommitDetailBinding {
        return WkzjAcCommitDetailBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setImmersionBarType(ImmersionBarType.IMMERSION_BAR_TRANSPARENT)
        binding!!.bottomLayout.setOnClickListener { finish() }
        // Must run before initVp, because the adapter is built with oddId.
        oddId = intent.getStringExtra(CommonKey.INTENT_JOB_ID).toString()
        initVp()
        initTab()
        // The action is chosen from the button's label, so the texts set in dealBottom and matched
        // in dealOp have to stay identical.
        binding!!.actionButton.setOnClickListener(View.OnClickListener {
            val opStr = binding!!.actionButton.getText().toString()
            dealOp(opStr)
        })

        binding!!.thirdText.setOnClickListener(View.OnClickListener {
            //客服二维码
            if (!TextUtils.isEmpty(qrCode)) {
                LhServiceDialog(this, "", qrCode).show()
            }
        })

        binding!!.secondText.setOnClickListener(View.OnClickListener {
            if (!TextUtils.isEmpty(pbUserId)) {
                IntentUtils.goChat(this, pbUserId, oddId)
            }
        })
        // Copies the whole label text, which includes the prefix added in setShowView, not just
        // the number.
        binding!!.label4.setOnClickListener(View.OnClickListener {
            CommonUtils.copyText(binding!!.label4.getText().toString())
        })


        binding!!.firstImage.setOnClickListener(View.OnClickListener {
            dealMore()
        })

        // A RESULT_OK from the reset screen marks the order as reset (22) without reloading;
        // dealBottom has no branch for 22, so the action button, chat text and more image all stay
        // hidden.
        resetLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                dealBottom(22)
                dealStatus(22)
            }
        }

        // Requested last, so every listener is in place before the data arrives.
        getOddDetail()


    }


    private fun initVp() {
        mAdapter = VpCommitDetailAdapter(this.supportFragmentManager, oddId)
        // With four pages, a limit of 3 keeps every page retained, and setShowView and
        // filterAttrNames push data into pages 0 to 2 whichever tab is showing.
        binding!!.viewPager.setOffscreenPageLimit(3)
        binding!!.viewPager.setAdapter(mAdapter)

        // Keeps the tab strip in step with swipes; the tab listener in initTab drives the pager
        // the other way.
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                binding!!.tabLayout.setCurrentTab(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun initTab() {
        // Titles read order details, submission guidelines, delivery documents and order log; the
        // order must match the adapter pages, because positions 0, 1 and 2 are cast to the detail,
        // format and file fragments.
        val tvTitles = arrayOf("订单详情", "交稿规范", "交付文档", "订单日志")
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in 0..3) {
            mTabEntities.add(TabEntity(tvTitles[i]))
        }
        binding!!.tabLayout.setTabData(mTabEntities)


        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding!!.viewPager.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    /**
     * Fills the header from a loaded detail; amounts go through MoneyUtils.formatCentsAsYuan, and
     * publish and expected completion times go through DateUtils.formatMillis with the month-day
     * pattern.
     */
    private fun setShowView(item: LgDetailBean) {

        binding!!.label4.setText("订单编号：" + item.rqNo)
        binding!!.firstText.setText(item.typeName + "/" + item.childTypeName)
        binding!!.label5.setText("￥" + MoneyUtils.formatCentsAsYuan(item.payPrice))
        binding!!.label1.setText("保证金：" + MoneyUtils.formatCentsAsYuan(item.bondsAmount) + "元")
        val pubTime = DateUtils.formatMillis(item.pubTime, DateUtils.chineseMonthDayPattern)
        val cmpTime = DateUtils.formatMillis(item.expCmpTime, DateUtils.chineseMonthDayPattern)
        binding!!.fourthText.setText(pubTime)
        binding!!.label7.setText(cmpTime)
        qrCode = item.qrCode
        if (item.userInfo != null) {
            pbUserId = item.userInfo!!.id
        }

        // Applying the status here, before filterAttrNames, lets the file page receive the new
        // status rather than the previous one.
        dealStatus(item.status)
        dealBottom(item.status)
        detailFragment = mAdapter!!.getItem(0) as LhCommitDetailFragment?
        detailFragment!!.setDetailData(item)
        // When the detail has no attribute list, the format and file pages are not updated at all.
        val attrrelItems = item.attrrelItems
        if (attrrelItems != null) {
            filterAttrNames(attrrelItems, item.payNum)
        }

    }

    /**
     * Hides all three status-bound views first, so nothing from an earlier status is left showing.
     * Statuses 2 and 3 offer customer feedback, 4 and 5 offer an upload, 6 offers resubmission and
     * 1 offers taking the order without chat or the more menu. Any other code, such as 8, 10, 22
     * or 30, leaves the bar empty.
     */
    private fun dealBottom(status: Int) {

        binding!!.secondText.setVisibility(View.GONE)
        binding!!.actionButton.setVisibility(View.GONE)
        binding!!.firstImage.setVisibility(View.GONE)
        when (status) {
            1 -> {
                //等待接单
                binding!!.actionButton.setVisibility(View.VISIBLE)
                binding!!.actionButton.setText("立即接单")
            }
            2 -> {
                //已接单
                binding!!.firstImage.setVisibility(View.VISIBLE)
                binding!!.actionButton.setVisibility(View.VISIBLE)
                binding!!.actionButton.setText("反馈联系客户信息")
                binding!!.secondText.setVisibility(View.VISIBLE)
            }
            3 -> {
                //联系不上客户
                binding!!.firstImage.setVisibility(View.VISIBLE)
                binding!!.actionButton.setVisibility(View.VISIBLE)
                binding!!.actionButton.setText("反馈联系客户信息")
                binding!!.secondText.setVisibility(View.VISIBLE)
            }
            4 -> {
                //已确认需求
                binding!!.firstImage.setVisibility(View.VISIBLE)
                binding!!.actionButton.setVisibility(View.VISIBLE)
                binding!!.actionButton.setText("上传稿件")
                binding!!.secondText.setVisibility(View.VISIBLE)
            }
            5 -> {
                //待审核
                binding!!.firstImage.setVisibility(View.VISIBLE)
                binding!!.actionButton.setVisibility(View.VISIBLE)
                binding!!.actionButton.setText("上传稿件")
                binding!!.secondText.setVisibility(View.VISIBLE)
            }
            6 -> {
                //已驳回
                binding!!.firstImage.setVisibility(View.VISIBLE)
                binding!!.actionButton.setVisibility(View.VISIBLE)
                binding!!.actionButton.setText("重新提交")
                binding!!.secondText.setVisibility(View.VISIBLE)
            }
            else -> {

            }
        }
        // The service code link depends only on qrCode, whatever the status is.
        if (!TextUtils.isEmpty(qrCode)) {
            binding!!.thirdText.setVisibility(View.VISIBLE)
        } else {
            binding!!.thirdText.setVisibility(View.GONE)
        }

    }

    /**
     * Sets the status text and its colour; a code with no branch leaves an empty label and keeps
     * whatever colour label6 had before.
     */
    private fun dealStatus(status: Int) {
        var tvStatus = ""
        this.status = status

        when (status) {
            4 -> {
                //已确认需求
                TvStatusColor.setTvGreenColor(this, binding!!.label6)
                tvStatus = "已确认需求"
            }
            5 -> {
                //待审核
                TvStatusColor.setTvGreenColor(this, binding!!.label6)
                tvStatus = "待审核"
            }
            1 -> {
                //待接单
                TvStatusColor.setTvBlueColor(this, binding!!.label6)
                tvStatus = "等待接单"
            }
            2 -> {
                //已接单
                TvStatusColor.setTvGreenColor(this, binding!!.label6)
                tvStatus = "已接单"
            }
            10 -> {
                //暂停
                TvStatusColor.setTvGrayColor(this, binding!!.label6)
                tvStatus = "已暂停"
            }
            8 -> {
                //已完成
                TvStatusColor.setTvGrayColor(this, binding!!.label6)
                tvStatus = "已完成"
            }
            30 -> {
                tvStatus = "已取消"
                TvStatusColor.setTvGrayColor(this, binding!!.label6)
            }
            6 -> {
                tvStatus = "已驳回"
                TvStatusColor.setTvRedColor(this, binding!!.label6)
            }
            22 -> {
                tvStatus = "已重置"
                TvStatusColor.setTvRedColor(this, binding!!.label6)
            }
            3 -> {
                //联系不上
                tvStatus = "联系不上客户"
                TvStatusColor.setTvRedColor(this, binding!!.label6)
            }
        }
        binding!!.label6.setText(tvStatus)
    }

    /**
     * 筛选获取属性，客户所选、以及其他筛选属性
     */
    private fun filterAttrNames(
        attrItems: MutableList<AttrNameBean>,
        payNum: Int
    ) {

        // Each attribute lands in at most one place, tested in order: selected group-2 items
        // become the customer's choices, code "payNum" supplies the quantity label, and other
        // group-1 items are free-format attributes. For example, a group-2 item with selected 1
        // and code "payNum" counts as a choice, and the label stays at its default.
        val attrrelItems = arrayListOf<AttrNameBean>()
        val freeFormatRelItems = arrayListOf<AttrNameBean>()
        // Default label meaning "quantity", used when no attribute has code "payNum".
        var attrItemNum = "数量"
        if (!attrItems.isNullOrEmpty()) {

            for (item in attrItems) {
                if (item.groupId == 2 && item.selected == 1) {
                    attrrelItems.add(item)
                } else if (item.code.equals("payNum")) {
                    //数量的展示名称
                    attrItemNum = item.name
                } else if (item.groupId == 1) {
                    freeFormatRelItems.add(item)
                }

            }

        }
        // Page 1 receives the choices, the free-format items, the quantity label and payNum, and
        // page 2 receives the choices and the status recorded just before.
        val storeFormatFragment = mAdapter!!.getItem(1) as LgStoreFormatFragment?
        storeFormatFragment!!.setDetailData(
            attrrelItems,
            freeFormatRelItems,
            attrItemNum,
            payNum
        )

        val openFragment = mAdapter!!.getItem(2) as LgCommitFileFragment?
        openFragment!!.setItemLab(attrrelItems, status)

    }


    /**
     * The label must match one of these four exactly, or the press does nothing; upload and
     * resubmit open the same upload dialog.
     */
    private fun dealOp(opStr: String) {
        when (opStr) {
            "上传稿件" -> {
                val dg = ShowLinkDialog(
                    this, "上传稿件", 2, 1,
                    ShowLinkDialog.SHOW_TYPE_UP_FILE, oddId
                )
                dg.show()
            }
            "反馈联系客户信息" -> {
                dealFaceBack()
            }
            "立即接单" -> {
                getBondsAmount()
            }
            "重新提交" -> {
                val dg = ShowLinkDialog(
                    this, "上传稿件", 2, 1,
                    ShowLinkDialog.SHOW_TYPE_UP_FILE, oddId
                )
                dg.show()
            }
        }
    }

    /**
     * Offers two outcomes keyed 1 (customer reached, design starts) and 0 (customer not
     * reachable), and the key is sent as "success".
     */
    private fun dealFaceBack() {
        val items = ArrayList<AttrMapBean>()
        items.add(AttrMapBean(1, "已联系客户确认需求，开始设计"))
        items.add(AttrMapBean(0, "联系不上客户"))
        val dialog = LhFaceBackOrderDialog(this, "反馈联系客户信息", items)
        dialog.setListener { item ->
            val params = HashMap<String, Any>()
            // Key 1 yields status 4 with no note; key 0 sends the option text as "note" and yields
            // status 3.
            var newStatus = 4
            if (item.k == 0) {
                params["note"] = item.v
                newStatus = 3
            }
            params["success"] = item.k
            params["oddId"] = oddId
            addConcat(params, newStatus)
        }
        dialog.show()
    }

    /**
     * The signature is computed over the same map that is then sent. On success the new status is
     * applied to the label and bottom bar without reloading, and the detail page's timeout tip is
     * closed; on error only the message is shown and the status stays as it was.
     */
    private fun addConcat(map: MutableMap<String, Any>, newStatus: Int) {
        val userAgent = CommonUtils.getUserAgent()
        val s = CommonUtils.signMD5(map, "/job/oddtender/concat", userAgent)

        ApiBase.getHttpService().addConcat(s, userAgent, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onNext(responseTemplate: ResponseTemplate<Any>) {
                    showMessage("已反馈信息")
                    dealStatus(newStatus)
                    dealBottom(newStatus)
                    detailFragment?.closeTimeOutTip()
                }
            })
    }

    /**
     * Builds the more menu with two fixed entries and dispatches on the chosen entry's display
     * text, so the texts compared in the listener must match the ones built here.
     */
    private fun dealMore() {
        val items = arrayListOf<AttrMapBean>()
        val item = AttrMapBean(1, "截稿超时备注")
        items.add(item)
        val item1 = AttrMapBean(2, "重置订单")
        items.add(item1)

        if (!items.isNullOrEmpty()) {
            val dialog = PbSpecsDialog(this, "更多操作", items)
            dialog.setListener {
                if (it.v == "截稿超时备注") {
                    dealTimeOut()
                } else if (it.v == "重置订单") {
                    dealReset()
                }
            }
            dialog.show()
        }
    }

    /**
     * Opens the deadline-overrun note screen and expects no result back.
     */
    private fun dealTimeOut() {
        val intent = Intent(this, LhUserTimeOutActivity::class.java)
        intent.putExtra(CommonKey.INTENT_JOB_ID, oddId)
        startActivity(intent)
    }

    /**
     * Goes through resetLauncher, so a RESULT_OK from this screen marks the order as reset
     * locally.
     */
    private fun dealReset() {
        val intent = Intent(this, LhResetUserActivity::class.java)
        intent.putExtra(CommonKey.INTENT_JOB_ID, oddId)
        resetLauncher!!.launch(intent)
    }


    /**
     * 接单
     */
    fun applyOdd() {
        // Sends the take request with the order id and current user id. On success the whole
        // detail is reloaded, so the new status and buttons come from the server. Error code 6002
        // opens ShowTipUtils.showRzService in place of the error message.
        val map = HashMap<String, Any>()
        map["oddId"] = oddId
        map["userId"] = CommonUtils.getUserId()

        val userAgent = CommonUtils.getUserAgent()
        val s = CommonUtils.signMD5(map, "/job/oddtender/applyOdd", userAgent)

        ApiBase.getHttpService().applyOdd(s, userAgent, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    if (responeThrowable.errorCode == 6002) {
                        ShowTipUtils.showRzService(this@LgCommitDetailActivity);
                    } else {
                        showMessage(responeThrowable.message)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<Any>) {
                    getOddDetail()
                }
            })
    }


    /**
     * 获取接单时保证金
     */
    fun getBondsAmount() {

        // Only fetches the deposit figures; applyOdd runs later, once the user confirms in
        // dealBondsAmount.
        val map = HashMap<String, Any>()
        map["oddId"] = oddId
        map["userId"] = CommonUtils.getUserId()
        val userAgent = CommonUtils.getUserAgent()
        val s = CommonUtils.signMD5(map, "/job/oddtender/getBondsAmount", userAgent)

        ApiBase.getHttpService().getBondsAmount(s, userAgent, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<BondAmountBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onNext(responseTemplate: ResponseTemplate<BondAmountBean>) {
                    dealBondsAmount(responseTemplate.data)
                }
            })
    }


    /**
     * When gived is 0, LhGiveBoundDialog is shown and nothing else happens. Otherwise the balance
     * is compared with the required deposit: with bonds 5000 and balance 5000 the confirm dialog
     * appears, since equality is enough, and with balance 4999 the recharge dialog appears. Both
     * strings are formatted with the deposit first and the balance second.
     */
    private fun dealBondsAmount(item: BondAmountBean) {
        if (item.gived == 0) {
            val dialog = LhGiveBoundDialog(this)
            dialog.show()
        } else {
            if (item.balAmount >= item.bondsAmount) {
                val str = resources.getString(
                    R.string.lh_bond_confirm_take,
                    MoneyUtils.formatCentsAsYuan(item.bondsAmount),
                    MoneyUtils.formatCentsAsYuan(item.balAmount)
                )
                // Confirming takes the order through applyOdd; cancelling does nothing.
                CommonTipDialog(this)
                    .setHtml(str)
                    .setTitleText("接单提示")
                    .setSureText("确认接单")
                    .setListener(object : ConfirmListener {
                        override fun sure() {
                            applyOdd()
                        }

                        override fun cancel() {

                        }

                    })
                    .show()


            } else {
                val str = resources.getString(
                    R.string.lh_bond_not_enough,
                    MoneyUtils.formatCentsAsYuan(item.bondsAmount),
                    MoneyUtils.formatCentsAsYuan(item.balAmount)
                )
                // Confirming opens the deposit recharge screen and does not retry the take
                // afterwards.
                CommonTipDialog(this)
                    .setHtml(str)
                    .setTitleText("接单提示")
                    .setSureText("充值保证金")
                    .setListener(object : ConfirmListener {
                        override fun sure() {
                            startActivity(Intent(this@LgCommitDetailActivity, LhBondRechargeActivity::class.java))
                        }

                        override fun cancel() {

                        }

                    })
                    .show()
            }

        }
    }

    fun getOddDetail() {
        // The loading indicator is dismissed on both success and error.
        showLoading()

        val userAgent = CommonUtils.getUserAgent()
        // Signed with a null map, because oddId goes to the service as a separate argument and not
        // in a parameter map.
        val s = CommonUtils.signMD5(null, "/job/requirements/getById", userAgent)
        ApiBase.getHttpService().getOddDetail(s, userAgent, oddId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LgDetailBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                // Only error code 1000 shows its message and closes the screen; any other error
                // just hides the loading indicator and leaves the current content in place.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    dismiss()
                    if (responeThrowable.errorCode == 1000) {
                        showMessage(responeThrowable.message)
                        finish()
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<LgDetailBean>) {
                    dismiss()
                    setShowView(responseTemplate.data)
                }
            })


    }


}
