package lhyg.zywk.wkzj.ui.store

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.LgWalletDetailBean
import lhyg.zywk.wkzj.bean.LhPayDataBean
import lhyg.zywk.wkzj.utils.ColorUtils
import lhyg.zywk.wkzj.utils.DateUtils
import lhyg.zywk.wkzj.utils.MoneyUtils

import u1.e_2

class LhStoreMoneyAdapter : BaseQuickAdapter<LgWalletDetailBean, BaseViewHolder>(R.layout.wkzj_item_store_money) {

    override fun convert(helper: BaseViewHolder, item: LgWalletDetailBean) {
        helper.n(R.id.tv_title, item.remarker)
        val amountStr = MoneyUtils.formatCentsAsYuan(item.amount)
        if (item.inflag == 1) {
            helper.n(R.id.tv_price,  "+"+amountStr).o(R.id.tv_price, ColorUtils.getColor(mContext,R.color.color_1F7BEB))
        } else if (item.inflag == 0) {
            helper.n(R.id.tv_price,  "-"+amountStr).o(R.id.tv_price, ColorUtils.getColor(mContext,R.color.color_FF975C))
        } else {
            helper.n(R.id.tv_price, amountStr).o(R.id.tv_price, ColorUtils.getColor(mContext,R.color.color_FF975C))
        }
        helper.n(R.id.tv_date, DateUtils.formatMillis(item.subTime,DateUtils.secondPattern))
        val payGson = item.payData
        var payType = ""
        if (!TextUtils.isEmpty(payGson)) {
            val bean = e_2().i(payGson, LhPayDataBean::class.java)
            payType = bean.typeName
        }
        if (!TextUtils.isEmpty(payType)) {
            helper.n(R.id.tv_detail, payType).l(R.id.tv_detail, true)
        } else {
            helper.l(R.id.tv_detail, false)
        }
    }
}
