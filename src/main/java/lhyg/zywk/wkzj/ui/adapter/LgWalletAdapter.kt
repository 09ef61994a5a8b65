/*
 * Binds wallet detail rows. Each row shows the remark as its title, an amount signed and coloured
 * by inflag, the submit time, and an optional payment-type label read from the payData JSON. A
 * status label is filled only when the owner has set type to 2; otherwise that text is blank.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.google.gson.Gson

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.LgWalletDetailBean
import lhyg.zywk.wkzj.bean.LhPayDataBean
import lhyg.zywk.wkzj.utils.ColorUtils
import lhyg.zywk.wkzj.utils.DateUtils
import lhyg.zywk.wkzj.utils.MoneyUtils

class LgWalletAdapter : BaseQuickAdapter<LgWalletDetailBean, BaseViewHolder>(R.layout.lv_i_lg_wallet) {
    /**
     * Set by the owning screen before binding. The default -1, like any value other than 2, leaves
     * tv_finish empty.
     */
    var type = -1
    /**
     * Indexed directly by item.status. Indices 0, 4 and 7 are blank, so those codes show no label.
     * For example, status 6 gives the entry at index 6, and status 9 fails the range check so msg
     * stays "".
     */
    val statusArr = arrayListOf("","审核中","待转账","审核失败","","转账进行中","提现到账","","提现失败")

    override fun convert(helper: BaseViewHolder, item: LgWalletDetailBean) {
        helper.setText(R.id.tv_title,item.remarker)
        val amount = MoneyUtils.formatCentsAsYuan(item.amount)
        // inflag 1 prefixes "+" in color_ecline, inflag 0 prefixes "-" in grey, and any other
        // value shows the amount unsigned in grey. For example, inflag 0 with a formatted amount
        // "12.50" shows "-12.50".
        when (item.inflag) {
            1 -> {
                helper.setText(R.id.tv_money,"+" + amount)
                helper.setTextColor(R.id.tv_money, ColorUtils.getColor(mContext, R.color.color_ecline))
            }
            0 -> {
                helper.setText(R.id.tv_money, "-$amount")
                helper.setTextColor(R.id.tv_money, ColorUtils.getColor(mContext, R.color.color_gray_t))
            }
            else -> {
                helper.setText(R.id.tv_money, amount)
                helper.setTextColor(R.id.tv_money, ColorUtils.getColor(mContext, R.color.color_gray_t))
            }
        }
        helper.setText(R.id.tv_time, DateUtils.formatMillis(item.subTime, DateUtils.secondPattern))
        val payData = item.payData
        var typeName = ""
        if(!TextUtils.isEmpty(payData)){
            // Gson throws if payData is not valid JSON, so a malformed value fails the bind rather
            // than hiding the label.
            val dataBean = Gson().fromJson(payData, LhPayDataBean::class.java)
            typeName = dataBean.typeName
        }
        if(!TextUtils.isEmpty(typeName)){
            helper.setText(R.id.tv_num,typeName)
            // In this adapter library setGone(id, true) makes the view visible and false makes it
            // gone.
            helper.setGone(R.id.tv_num,true)
        }else{
            helper.setGone(R.id.tv_num,false)
        }
        // Reset on every bind so a recycled holder never keeps an earlier row's status.
        var msg = ""
        if(type == 2){
            if(item.status in 0..8) msg = statusArr[item.status]
        }

        helper.setText(R.id.tv_finish,msg)


    }
}
