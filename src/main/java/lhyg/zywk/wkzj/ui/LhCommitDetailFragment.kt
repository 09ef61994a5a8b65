/*
 * Shows the details of a submitted order: attached files, contact details parsed from JSON, a
 * deadline countdown or an expiry notice, a rejection reason with images, and user info.
 * initAllMembersView must run before setDetailData, because setDetailData uses binding and
 * fileAdapter with !! and would throw if either is unset. setDetailData passes the bean's status
 * to helpers that each show or hide one section. The countdown is held in timeUtil, which
 * closeTimeOutTip, stopTime and onDestroy cancel and clear.
 */
package lhyg.zywk.wkzj.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lhyg.zywk.wkzj.base.BaseFragment
import lhyg.zywk.wkzj.bean.LgDetailBean
import lhyg.zywk.wkzj.bean.LgFileBean
import lhyg.zywk.wkzj.bean.LhCheckErrorDetailBean
import lhyg.zywk.wkzj.bean.PbContactBean
import lhyg.zywk.wkzj.bean.UserBean
import lhyg.zywk.wkzj.databinding.WkzjFgCommitDetailBinding
import lhyg.zywk.wkzj.ui.adapter.LgFileImgAdapter
import lhyg.zywk.wkzj.ui.adapter.LgLabTypeAdapter
import lhyg.zywk.wkzj.ui.adapter.LhImgShowAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CountdownTextTimer
import lhyg.zywk.wkzj.utils.ImageUtils
import lhyg.zywk.wkzj.utils.IntentUtils
import lhyg.zywk.wkzj.widget.dg.PreviewPictureDialog
import lhyg.zywk.wkzj.widget.dg.ShowLinkDialog
import com.google.gson.Gson

class LhCommitDetailFragment : BaseFragment<WkzjFgCommitDetailBinding>() {

    var fileAdapter: LgFileImgAdapter? = null
    var labAdapter: LgLabTypeAdapter? = null
    var timeUtil: CountdownTextTimer? = null
    var item: LgDetailBean? = null
    var oddId = ""

    override fun getViewBinding(): WkzjFgCommitDetailBinding {
        return WkzjFgCommitDetailBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // If the extra is absent, calling toString on null stores the text "null" rather than an
        // empty string.
        oddId = requireActivity().intent.getStringExtra(CommonKey.INTENT_JOB_ID).toString()
        fileAdapter = LgFileImgAdapter()
        // Files scroll sideways in one row. Each tap opens the file by its fileType and url.
        binding!!.itemList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding!!.itemList.adapter = fileAdapter
        fileAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item: LgFileBean? = fileAdapter!!.getItem(position)
            item?.let {
                IntentUtils.lookFile(requireActivity(), item.fileType, item.url)
            }
        }
        binding!!.statusText.setOnClickListener {
            showLinkTip()
        }
    }

    private fun showLinkTip() {
        ShowLinkDialog(
            requireActivity(),
            "链接地址", 2, 1,
            ShowLinkDialog.SHOW_TYPE_CHECK_LOGIN, oddId
        ).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer from updating dateText after the fragment is destroyed.
        // Setting it to null marks it as gone.
        timeUtil?.let {
            it.cancel()
            timeUtil = null
        }

    }

    fun setDetailData(item: LgDetailBean) {
        this.item = item
        binding!!.nameText.text = item.remarker
        val list = item.fileList
        // A null or empty file list hides the title, the list and the header together, so no empty
        // section is left on screen.
        if (list != null && list.isNotEmpty()) {
            fileAdapter!!.setNewData(list)
        } else {
            binding!!.titleText.visibility = View.GONE
            binding!!.itemList.visibility = View.GONE
            binding!!.headerLayout.visibility = View.GONE
        }
        // Contact JSON is parsed only when it is non-empty and status is not 1. Either field,
        // other or qrCode, hides remarkText and shows its own view in its place.
        if (!TextUtils.isEmpty(item.custConcat) && item.status != 1) {
            val custConcat = Gson().fromJson<PbContactBean>(item.custConcat, PbContactBean::class.java)
            custConcat?.let {
                if (!TextUtils.isEmpty(it.other)) {
                    binding!!.remarkText.visibility = View.GONE
                    binding!!.timeText.visibility = View.VISIBLE
                    binding!!.timeText.text = it.other
                }
                if (!TextUtils.isEmpty(it.qrCode)) {
                    binding!!.remarkText.visibility = View.GONE
                    binding!!.iconImage.visibility = View.VISIBLE
                    ImageUtils.loadRoundedImage(requireActivity(), it.qrCode, binding!!.iconImage, 8)
                    binding!!.iconImage.setOnClickListener {
                        // The tap opens the QR code image full screen through showPic.
                        showPic(custConcat!!.qrCode)
                    }
                }
            }

        }
        // These three helpers each read status themselves. Their order does not matter because
        // they touch separate views.
        showTimeOutTip(item.status, item.concatExpiredTime)
        showReject(item.status, item.checkErrorDetail)
        showShopInfo(item.status, item.userInfo)

    }

    /**
     * Wraps one URL in a single-item list and opens the preview at index 0.
     */
    fun showPic(imgUrl: String) {
        val list = ArrayList<String>()
        list.add(imgUrl)
        val dg = PreviewPictureDialog(context)
        dg.setImages(list, 0)
        dg.show()
    }


    /**
     * Hides the remark for any status other than 1.
     */
    fun contactTip(status: Int) {
        if (status != 1) {
            binding!!.remarkText.visibility = View.GONE
        }
    }

    fun showTimeOutTip(status: Int, concatExpiredTime: Long) {
        // mTime is the time left until expiry. For example, an expiry 90,000 ms from now gives a
        // countdown of 90 s ticking every 1000 ms. An expiry already past gives zero or less,
        // which shows the fixed notice instead.
        val mTime = concatExpiredTime - System.currentTimeMillis()
        if (status == 2) {
            binding!!.dateText.visibility = View.VISIBLE
            if (mTime > 0) {
                timeUtil = CountdownTextTimer(
                    requireActivity(), binding!!.dateText, mTime,
                    1000
                )
                timeUtil!!.start()
            } else {
                binding!!.dateText.text = "您已超过30分钟未联系客户和反馈需求确认结果，保证金已扣除"
            }
        } else {
            binding!!.dateText.visibility = View.GONE
        }
    }

    private fun showReject(status: Int, checkErrorDetail: LhCheckErrorDetailBean?) {
        // The section appears only for status 6 with a detail present. The reason goes to
        // countText and the image URLs fill a four-column grid, where each tap opens a preview.
        if (status == 6 && checkErrorDetail != null) {
            binding!!.infoLayout.visibility = View.VISIBLE
            binding!!.countText.text = checkErrorDetail!!.reason
            val adapter = LhImgShowAdapter()
            binding!!.detailList.layoutManager = GridLayoutManager(requireActivity(), 4)
            binding!!.detailList.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                showPic(adapter.getItem(position)!!)
            }
            adapter.setNewData(checkErrorDetail.urls)
        } else {
            binding!!.infoLayout.visibility = View.GONE
        }

    }

    private fun showShopInfo(status: Int, userInfoBean: UserBean?) {
        // Alias and userId show for any status above 1 when user info exists. Otherwise the
        // section's visibility is left as the layout set it.
        if (userInfoBean != null && status > 1) {
            binding!!.contentLayout.visibility = View.VISIBLE
            binding!!.priceText.text = userInfoBean.alias
            binding!!.stateText.text = userInfoBean.userId
        }
    }

    /**
     * Stops any running countdown before hiding dateText, so the timer no longer writes to a
     * hidden view.
     */
    fun closeTimeOutTip() {
        stopTime()
        binding!!.dateText.visibility = View.GONE

    }

    private fun stopTime() {
        // Calling this again after the timer is cleared does nothing, because timeUtil is already
        // null.
        if (timeUtil != null) {
            timeUtil!!.cancel()
            timeUtil = null
        }
    }
}
