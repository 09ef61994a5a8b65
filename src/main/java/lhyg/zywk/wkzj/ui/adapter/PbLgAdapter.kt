/*
 * Binds each LgPbBean order into a list_item_order_lg card: order numbers, type path, company,
 * price, publish and deadline dates, an optional service-provider block, and a status label with
 * colour and up to three action buttons. A single when block on status picks the label, the colour
 * call on tv_status and the button captions, and a later check decides which buttons appear. The
 * deadline turns red once the current time passes expCmpTime, unless the order is completed (8) or
 * cancelled (30). Taps on the three buttons reach the screen through the adapter's child click
 * listener.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.LgPbBean
import lhyg.zywk.wkzj.utils.ColorUtils
import lhyg.zywk.wkzj.utils.TvStatusColor
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.DateUtils

class PbLgAdapter : BaseQuickAdapter<LgPbBean, BaseViewHolder>(R.layout.list_item_order_lg) {

    override fun convert(helper: BaseViewHolder, item: LgPbBean) {
        var fgsName = item.mchName
        var thirdNum = item.thirdOrderNo
        var channelName = item.serviceName
        // All three buttons are hidden first so that a recycled row does not keep the previous
        // order's buttons; the status check at the end turns back on only the ones that apply.
        helper.setText(R.id.order_num_tv, item.rqNo)
            .setText(R.id.order_type_tv, item.typeName + "/" + item.childTypeName)

            .setText(R.id.tv_third_num, thirdNum)

            .setText(R.id.tvCompanyName, fgsName)

            .setText(R.id.price_tv, MoneyUtils.formatCentsAsYuan(item.totalPrice))

            .setGone(R.id.tv_add_price, false).setGone(R.id.tvChangeEndTime, false).setGone(R.id.tv_more, false)
            .addOnClickListener(R.id.tv_add_price).addOnClickListener(R.id.tvChangeEndTime)
            .addOnClickListener(R.id.tv_more)

        // Both times are passed as milliseconds; expCmpTime is also compared with
        // System.currentTimeMillis below.
        var picking_time = DateUtils.formatMillis(item.pubTime, DateUtils.chineseMonthDayPattern)
        var cutting_time = DateUtils.formatMillis(item.expCmpTime, DateUtils.chineseMonthDayPattern)

        helper.setText(R.id.tvPickTime, "发布：" + picking_time).setText(R.id.tvOverTime, "截稿：" + cutting_time)
        // The company and third-party order number lines disappear when empty rather than showing
        // blank.
        if (!TextUtils.isEmpty(fgsName))
            helper.setGone(R.id.tvCompanyName, true)
        else
            helper.setGone(R.id.tvCompanyName, false)
        if (!TextUtils.isEmpty(thirdNum))
            helper.setGone(R.id.tv_third_num, true)
        else
            helper.setGone(R.id.tv_third_num, false)

        // The notes line sits inside llMchInfo, so notes appear only when a service name is
        // present.
        if (!TextUtils.isEmpty(channelName)) {
            helper.setGone(R.id.llMchInfo, true).setText(R.id.tvMchName, "服务商：" + channelName)
                .setText(R.id.tvNotes, item.notes)
        } else
            helper.setGone(R.id.llMchInfo, false)

        // btn1, btn2 and btn3 become the captions of tv_add_price, tvChangeEndTime and tv_more.
        // The same view id means different actions by status: tv_add_price reads "去支付" at status 0
        // but "重新发布" at status 30, so a click handler must read the item's status.
        var btn1: String? = ""
        var btn2: String? = ""
        var btn3: String? = ""
        var order_status: String? = ""

        // Statuses 7, 9 and any value not listed leave order_status empty and make no colour call,
        // and the final check shows no buttons for them.
        when (item.status) {
            0 -> {//待支付
                btn1 = "去支付"
                btn2 = "修改"
                btn3 = "删除"
                order_status = "待支付"

                TvStatusColor.setTvRedColor(mContext, helper.getView<TextView>(R.id.tv_status))
            }
            1 -> {//待接单
                btn1 = "加价"
                btn2 = "延长截稿时间"
                btn3 = "更多"
                order_status = "待接单"

                TvStatusColor.setBlueColor(mContext, helper.getView<TextView>(R.id.tv_status))
            }
            2 -> {//已接单
                btn1 = "加价"
                btn2 = "语音催单"
                btn3 = "更多"
                order_status = "已接单"

                TvStatusColor.setGreenColor(mContext, helper.getView<TextView>(R.id.tv_status))
            }
            4 -> {//已确认需求
                btn1 = "加价"
                btn2 = "语音催单"
                btn3 = "更多"
                order_status = "已确认需求"

                TvStatusColor.setGreenColor(mContext, helper.getView<TextView>(R.id.tv_status))
            }
            // Status 3 shares the captions of statuses 2 and 4 but uses the red colour.
            3 -> {
                btn1 = "加价"
                btn2 = "语音催单"
                btn3 = "更多"
                order_status = "联系不上客户"

                TvStatusColor.setRedColor(mContext, helper.getView<TextView>(R.id.tv_status))

            }
            5 -> {//待审核
                order_status = "待审核"
                btn1 = "加价"
                btn2 = "网页审核"
                btn3 = "更多"

                TvStatusColor.setRedColor(mContext, helper.getView<TextView>(R.id.tv_status))
            }
            6 -> {//已驳回
                order_status = "已驳回"
                btn1 = "加价"
                btn2 = "语音催单"
                btn3 = "更多"

                TvStatusColor.setRedColor(mContext, helper.getView<TextView>(R.id.tv_status))
            }
            8 -> {//已完成
                order_status = "已完成"
                btn1 = "分享交付稿件"
                btn2 = "重新发布"
                btn3 = "删除"
                TvStatusColor.setGrayColor(mContext, helper.getView<TextView>(R.id.tv_status))
            }
            10 -> {//已暂停
                order_status = "已暂停"
                btn1 = "加价"
                btn2 = "延长截稿时间"
                btn3 = "更多"

                TvStatusColor.setRedColor(mContext, helper.getView<TextView>(R.id.tv_status))

            }
            // Cancelled orders get only two captions; btn3 stays empty and tv_more is not shown
            // again below.
            30 -> {//已取消
                order_status = "已取消"
                btn1 = "重新发布"
                btn2 = "删除"

                TvStatusColor.setGrayColor(mContext, helper.getView<TextView>(R.id.tv_status))
            }
        }
        helper.setText(R.id.tv_status, order_status)
        // Example: an order at status 2 whose expCmpTime was an hour ago shows its deadline in
        // colorRed, while the same order at 8 or 30 keeps result_text_color.
        if (System.currentTimeMillis() > item.expCmpTime && item.status != 8 && item.status != 30)
            helper.setTextColor(R.id.tvOverTime, ColorUtils.getColor(mContext, R.color.colorRed))
        else
            helper.setTextColor(R.id.tvOverTime, ColorUtils.getColor(mContext, R.color.result_text_color))

        // Status 30 shows two buttons, and statuses 0 through 6, 8 and 10 show all three; the
        // range 0..6 includes statuses 3 and 5.
        if (item.status == 30) {
            helper.setGone(R.id.tv_add_price, true).setText(R.id.tv_add_price, btn1).setGone(R.id.tvChangeEndTime, true)
                .setText(R.id.tvChangeEndTime, btn2)
        } else if (item.status in 0..6 || item.status == 8 || item.status == 10) {
            helper.setGone(R.id.tv_add_price, true).setGone(R.id.tvChangeEndTime, true).setGone(R.id.tv_more, true)
                .setText(R.id.tv_add_price, btn1).setText(R.id.tvChangeEndTime, btn2).setText(R.id.tv_more, btn3)
        }
    }
}
