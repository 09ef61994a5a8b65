package lhyg.zywk.wkzj.ui.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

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
        // All three action buttons are hidden first, so a recycled row never keeps buttons from a
        // previous status. The final block re-shows only the buttons that apply. A status outside
        // 0..6, 8, 10 and 30 (for example 7) leaves all three hidden and an empty status text.
        helper.n(R.id.order_num_tv, item.rqNo)
            .n(R.id.order_type_tv, item.typeName + "/" + item.childTypeName)

            .n(R.id.tv_third_num, thirdNum)

            .n(R.id.tvCompanyName, fgsName)

            .n(R.id.price_tv, MoneyUtils.formatCentsAsYuan(item.totalPrice))

            .l(R.id.tv_add_price, false).l(R.id.tvChangeEndTime, false).l(R.id.tv_more, false)
            .c(R.id.tv_add_price).c(R.id.tvChangeEndTime)
            .c(R.id.tv_more)

        // pubTime and expCmpTime are epoch milliseconds. The same expCmpTime is compared with
        // currentTimeMillis below.
        var picking_time = DateUtils.formatMillis(item.pubTime, DateUtils.chineseMonthDayPattern)
        var cutting_time = DateUtils.formatMillis(item.expCmpTime, DateUtils.chineseMonthDayPattern)

        helper.n(R.id.tvPickTime, "发布：" + picking_time).n(R.id.tvOverTime, "截稿：" + cutting_time)
        // Company name and third-party order number are hidden when empty rather than shown blank.
        if (!TextUtils.isEmpty(fgsName))
            helper.l(R.id.tvCompanyName, true)
        else
            helper.l(R.id.tvCompanyName, false)
        if (!TextUtils.isEmpty(thirdNum))
            helper.l(R.id.tv_third_num, true)
        else
            helper.l(R.id.tv_third_num, false)

        if (!TextUtils.isEmpty(channelName)) {
            helper.l(R.id.llMchInfo, true).n(R.id.tvMchName, "服务商：" + channelName)
                .n(R.id.tvNotes, item.notes)
        } else
            helper.l(R.id.llMchInfo, false)

        var btn1: String? = ""
        var btn2: String? = ""
        var btn3: String? = ""
        var order_status: String? = ""

        // Each status sets the three button labels, the status text and the status colour
        // together. Adding a status needs a branch here and in the visibility block below.
        when (item.status) {
            0 -> {//待支付
                btn1 = "去支付"
                btn2 = "修改"
                btn3 = "删除"
                order_status = "待支付"

                TvStatusColor.setTvRedColor(mContext, helper.h<TextView>(R.id.tv_status))
            }
            1 -> {//待接单
                btn1 = "加价"
                btn2 = "延长截稿时间"
                btn3 = "更多"
                order_status = "待接单"

                TvStatusColor.setBlueColor(mContext, helper.h<TextView>(R.id.tv_status))
            }
            2 -> {//已接单
                btn1 = "加价"
                btn2 = "语音催单"
                btn3 = "更多"
                order_status = "已接单"

                TvStatusColor.setGreenColor(mContext, helper.h<TextView>(R.id.tv_status))
            }
            4 -> {//已确认需求
                btn1 = "加价"
                btn2 = "语音催单"
                btn3 = "更多"
                order_status = "已确认需求"

                TvStatusColor.setGreenColor(mContext, helper.h<TextView>(R.id.tv_status))
            }
            3 -> {
                btn1 = "加价"
                btn2 = "语音催单"
                btn3 = "更多"
                order_status = "联系不上客户"

                TvStatusColor.setRedColor(mContext, helper.h<TextView>(R.id.tv_status))

            }
            5 -> {//待审核
                order_status = "待审核"
                btn1 = "加价"
                btn2 = "网页审核"
                btn3 = "更多"

                TvStatusColor.setRedColor(mContext, helper.h<TextView>(R.id.tv_status))
            }
            6 -> {//已驳回
                order_status = "已驳回"
                btn1 = "加价"
                btn2 = "语音催单"
                btn3 = "更多"

                TvStatusColor.setRedColor(mContext, helper.h<TextView>(R.id.tv_status))
            }
            8 -> {//已完成
                order_status = "已完成"
                btn1 = "分享交付稿件"
                btn2 = "重新发布"
                btn3 = "删除"
                TvStatusColor.setGrayColor(mContext, helper.h<TextView>(R.id.tv_status))
            }
            10 -> {//已暂停
                order_status = "已暂停"
                btn1 = "加价"
                btn2 = "延长截稿时间"
                btn3 = "更多"

                TvStatusColor.setRedColor(mContext, helper.h<TextView>(R.id.tv_status))

            }
            30 -> {//已取消
                order_status = "已取消"
                btn1 = "重新发布"
                btn2 = "删除"

                TvStatusColor.setGrayColor(mContext, helper.h<TextView>(R.id.tv_status))
            }
        }
        helper.n(R.id.tv_status, order_status)
        // The deadline turns red once expCmpTime is past. Completed (8) and cancelled (30) orders
        // are excluded.
        if (System.currentTimeMillis() > item.expCmpTime && item.status != 8 && item.status != 30)
            helper.o(R.id.tvOverTime, ColorUtils.getColor(mContext, R.color.colorRed))
        else
            helper.o(R.id.tvOverTime, ColorUtils.getColor(mContext, R.color.result_text_color))

        // Cancelled orders show two buttons. tv_more stays hidden from the reset above, and btn3
        // remains "".
        if (item.status == 30) {
            helper.l(R.id.tv_add_price, true).n(R.id.tv_add_price, btn1).l(R.id.tvChangeEndTime, true)
                .n(R.id.tvChangeEndTime, btn2)
        } else if (item.status in 0..6 || item.status == 8 || item.status == 10) {
            helper.l(R.id.tv_add_price, true).l(R.id.tvChangeEndTime, true).l(R.id.tv_more, true)
                .n(R.id.tv_add_price, btn1).n(R.id.tvChangeEndTime, btn2).n(R.id.tv_more, btn3)
        }
    }
}
