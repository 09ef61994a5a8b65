/*
 * Renders application rows whose status label, label colour and three action buttons depend on the
 * item's state. Status 22 overrides everything; otherwise oddStatus picks one of four branches,
 * each setting the label, colour and button texts. One remark line and a deadline colour are then
 * set from oddStatus and the clock. All three buttons report clicks through the adapter's
 * child-click mechanism, so the handler must tell the action from the item's state, since one
 * button id carries different labels.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.LgPbBean
import lhyg.zywk.wkzj.utils.ColorUtils
import lhyg.zywk.wkzj.utils.DateUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.TvStatusColor

class LgApplyListAdapter : BaseQuickAdapter<LgPbBean, BaseViewHolder>(R.layout.item_lg_apply) {
    override fun convert(helper: BaseViewHolder, item: LgPbBean) {
        // All three buttons are hidden first because rows are recycled; each branch below shows
        // only the ones it needs.
        helper.setText(R.id.mTvCode, item.rqNo)
            .setText(R.id.tv_type, item.typeName + "/" + item.childTypeName)
            .setText(R.id.tv_desc, item.remarker)
            .setText(R.id.tv_price, MoneyUtils.formatCentsAsYuan(item.payPrice))
            .setText(R.id.tv_num, "数量x" + item.payNum)
            .setGone(R.id.btn1, false).setGone(R.id.btn3, false).setGone(R.id.btn2, false)
            .addOnClickListener(R.id.btn1).addOnClickListener(R.id.btn3).addOnClickListener(R.id.btn2)
        val pubTimeStr = DateUtils.formatMillis(item.pubTime, DateUtils.chineseMonthDayPattern)
        val endTimeStr = DateUtils.formatMillis(item.expCmpTime, DateUtils.chineseMonthDayPattern)
        helper.setText(R.id.tv_time, "发布：$pubTimeStr").setText(R.id.mTvEndTime, "截稿：$endTimeStr")
        // Stays empty for an oddStatus outside the listed cases, leaving a blank label and every
        // button hidden.
        var statusTxt = ""
        var statusRmk = ""
        val baseStat = item.status
        val oddStat = item.oddStatus
        // Status 22 wins over oddStatus: a green label with only the first button (reset reason)
        // and third button (delete) shown.
        if (baseStat == 22) {//已重置
            val tv: TextView = helper.getView(R.id.tv_status)
            TvStatusColor.setGreenColor(mContext, tv)
            helper.setGone(R.id.btn1, true).setGone(R.id.btn3, true)
                .setText(R.id.btn1, "查看重置原因").setText(R.id.btn3, "删除")
            statusTxt = "已重置"
        } else {
            when (oddStat) {
                // oddStatus 2 and 3 share the accepted layout; 3 additionally gets the remark set
                // below.
                2, 3 -> {
                    statusTxt = "已接单"
                    val tv: TextView = helper.getView(R.id.tv_status)
                    TvStatusColor.setGreenColor(mContext, tv)
                    helper.setGone(R.id.btn1, true).setGone(R.id.btn3, true).setGone(R.id.btn2, true)
                        .setText(R.id.btn1, "反馈联系客户").setText(R.id.btn3, "截稿超时备注").setText(R.id.btn2, "重置订单")
                }
                // oddStatus 4 differs from 5 and 6 only in its label and a green rather than red
                // colour; all three show upload, timeout note and reset.
                4 -> {
                    statusTxt = "已确认需求"
                    val tv: TextView = helper.getView(R.id.tv_status)
                    TvStatusColor.setGreenColor(mContext, tv)
                    helper.setGone(R.id.btn1, true).setGone(R.id.btn3, true).setGone(R.id.btn2, true)
                        .setText(R.id.btn1, "上传稿件").setText(R.id.btn3, "截稿超时备注").setText(R.id.btn2, "重置订单")
                }
                5, 6 -> {
                    if (oddStat == 5) statusTxt = "待审核"
                    else statusTxt = "已驳回"
                    val tv: TextView = helper.getView(R.id.tv_status)
                    TvStatusColor.setRedColor(mContext, tv)
                    helper.setGone(R.id.btn1, true).setGone(R.id.btn3, true).setGone(R.id.btn2, true)
                        .setText(R.id.btn1, "上传稿件").setText(R.id.btn3, "截稿超时备注").setText(R.id.btn2, "重置订单")
                }
                // Finished (8) and cancelled (30) rows get a gray label and a delete button; only
                // 30 also shows the cancel-reason button.
                8, 30 -> {
                    if (oddStat == 8) {
                        statusTxt = "已完成"
                    } else {
                        helper.setGone(R.id.btn1, true).setText(R.id.btn1, "查看取消原因")
                        statusTxt = "已取消"
                    }
                    helper.setGone(R.id.btn3, true).setText(R.id.btn3, "删除")
                    val tv: TextView = helper.getView(R.id.tv_status)
                    TvStatusColor.setGrayColor(mContext, tv)
                }
            }
        }
        helper.setText(R.id.tv_status, statusTxt)
        // Reads oddStatus even when status is 22, so a reset row with oddStatus 3 still shows the
        // remark.
        if (item.oddStatus == 3) {
            statusRmk = "联系不上客户"
        }
        // Hidden explicitly when empty so a recycled row does not keep an earlier remark.
        if (!TextUtils.isEmpty(statusRmk)) {
            helper.setGone(R.id.mTvStatusDesc, true).setText(R.id.mTvStatusDesc, statusRmk)
        } else {
            helper.setGone(R.id.mTvStatusDesc, false)
        }
        // Deadline turns red once the current time passes expCmpTime, unless oddStatus is 8 or 30;
        // a row with oddStatus 4 and a past deadline is red.
        if (System.currentTimeMillis() > item.expCmpTime && (oddStat != 8 && oddStat != 30)) {
            helper.setTextColor(R.id.mTvEndTime, ColorUtils.getColor(mContext, R.color.red3))
        } else {
            helper.setTextColor(R.id.mTvEndTime, ColorUtils.getColor(mContext, R.color.black5))
        }
    }
}
