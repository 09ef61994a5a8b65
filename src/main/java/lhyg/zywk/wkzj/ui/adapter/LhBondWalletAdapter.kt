/*
 * Binds security-deposit ledger rows. The ops code, and for ops 3 also the status, decide the
 * title, the time line, the reference number and the remark. A second pass over the same codes
 * decides the sign and colour of the amount. The type field is not read during binding.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.LhBondBean
import lhyg.zywk.wkzj.utils.ColorUtils
import lhyg.zywk.wkzj.utils.DateUtils
import lhyg.zywk.wkzj.utils.MoneyUtils

class LhBondWalletAdapter : BaseQuickAdapter<LhBondBean, BaseViewHolder>(R.layout.item_lh_bond_wallet) {
    var type = -1

    override fun convert(helper: BaseViewHolder, item: LhBondBean) {
        // All four start empty, so an ops value matched by no branch leaves the title and time
        // blank and hides both optional views.
        var title = ""
        var remark = ""
        var num = ""
        var time = ""

        // ops 1 and 2 show one timestamp from subTime; only ops 2 also shows remarker as the
        // number.
        if(item.ops == 1){
            title = "保证金赠送"
            time = "赠送时间："+DateUtils.formatMillis(item.subTime,DateUtils.defaultPattern)
        }else if(item.ops == 2){
            title = "保证金充值"
            time = "充值时间："+DateUtils.formatMillis(item.subTime,DateUtils.defaultPattern)
            num = item.remarker
        }else if(item.ops == 3){
            // ops 3 always shows rqNo. The line joins subTime and deTime, and status picks freeze
            // (0 or 1), refund (2) or deduction (3). Any other status keeps the number but leaves
            // the title and time blank.
            num = item.rqNo
            when(item.status){
                0,1 -> {
                    title = "保证金冻结"
                    time = "接单时间："+DateUtils.formatMillis(item.subTime,DateUtils.defaultPattern)+"/冻结时间："+
                            DateUtils.formatMillis(item.deTime,DateUtils.defaultPattern)
                }
                2 -> {
                    title = "保证金退款"
                    time = "接单时间："+DateUtils.formatMillis(item.subTime,DateUtils.defaultPattern)+"/退回时间："+
                            DateUtils.formatMillis(item.deTime,DateUtils.defaultPattern)
                }
                3 -> {
                    title = "保证金扣除"
                    time = "接单时间："+DateUtils.formatMillis(item.subTime,DateUtils.defaultPattern)+"/扣除时间："+
                            DateUtils.formatMillis(item.deTime,DateUtils.defaultPattern)
                    // Only the deduction case carries a reason, which becomes the reminder text.
                    remark = item.reason
                }
            }
        }else if(item.ops == 4 || item.ops == 8){
            title = "保证金退款"
            time = "退款时间："+DateUtils.formatMillis(item.subTime,DateUtils.defaultPattern)
            num = item.remarker
        }

        helper.setText(R.id.tv_title,title)
                .setText(R.id.tv_time,time)

        // Each optional view is shown only when its text is non-empty and is otherwise set to
        // gone, so recycled rows never keep stale text.
        if(!TextUtils.isEmpty(num)){
            helper.setText(R.id.tv_num,num)
            helper.setGone(R.id.tv_num,true)
        }else{
            helper.setGone(R.id.tv_num,false)
        }
        if(!TextUtils.isEmpty(remark)){
            helper.setText(R.id.tv_remind,remark)
            helper.setGone(R.id.tv_remind,true)
        }else{
            helper.setGone(R.id.tv_remind,false)
        }


        val amount = MoneyUtils.formatCentsAsYuan(item.amount)
        // ops 1 and 2 are credits. Within ops 3 only status 2 is a credit; every other status,
        // including unknown ones, shows "-". For example, ops 3 with status 3 and amount "5.00"
        // shows "-5.00" in grey. ops 4 and 8 also show "-", and any other ops shows the amount
        // unsigned.
        if(item.ops == 1 || item.ops == 2){
            helper.setText(R.id.tv_money,"+" + amount)
            helper.setTextColor(R.id.tv_money, ColorUtils.getColor(mContext, R.color.color_ecline))
        }else if(item.ops == 3 || item.ops == 4 || item.ops == 8){
            if(item.ops == 3 && item.status == 2){//退款
                helper.setText(R.id.tv_money, "+$amount")
                helper.setTextColor(R.id.tv_money, ColorUtils.getColor(mContext, R.color.color_ecline))
            }else{//冻结，扣除
                helper.setText(R.id.tv_money, "-$amount")
                helper.setTextColor(R.id.tv_money, ColorUtils.getColor(mContext, R.color.color_gray_t))
            }
        }else{
            helper.setText(R.id.tv_money, amount)
            helper.setTextColor(R.id.tv_money, ColorUtils.getColor(mContext, R.color.color_gray_t))
        }

    }
}
