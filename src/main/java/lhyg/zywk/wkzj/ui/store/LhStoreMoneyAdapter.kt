/*
 * Binds LgWalletDetailBean rows to the wkzj_item_store_money layout for a BaseQuickAdapter list.
 * convert writes the remark, a signed and colored amount, the formatted submit time and an
 * optional payment type name read from a JSON string in payData.
 */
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

import com.google.gson.Gson

class LhStoreMoneyAdapter : BaseQuickAdapter<LgWalletDetailBean, BaseViewHolder>(R.layout.wkzj_item_store_money) {

    override fun convert(helper: BaseViewHolder, item: LgWalletDetailBean) {
        helper.setText(R.id.tv_title, item.remarker)
        val amountStr = MoneyUtils.formatCentsAsYuan(item.amount)
        // inflag 1 adds a "+" prefix with one color, inflag 0 adds "-", and any other value shows
        // the amount without a sign, in the same color as 0.
        if (item.inflag == 1) {
            helper.setText(R.id.tv_price,  "+"+amountStr).setTextColor(R.id.tv_price, ColorUtils.getColor(mContext,R.color.color_1F7BEB))
        } else if (item.inflag == 0) {
            helper.setText(R.id.tv_price,  "-"+amountStr).setTextColor(R.id.tv_price, ColorUtils.getColor(mContext,R.color.color_FF975C))
        } else {
            helper.setText(R.id.tv_price, amountStr).setTextColor(R.id.tv_price, ColorUtils.getColor(mContext,R.color.color_FF975C))
        }
        helper.setText(R.id.tv_date, DateUtils.formatMillis(item.subTime,DateUtils.secondPattern))
        val payGson = item.payData
        var payType = ""
        if (!TextUtils.isEmpty(payGson)) {
            // The JSON is parsed again on every bind, and malformed JSON makes Gson throw
            // JsonSyntaxException.
            val bean = Gson().fromJson(payGson, LhPayDataBean::class.java)
            payType = bean.typeName
        }
        if (!TextUtils.isEmpty(payType)) {
            // With this holder, setGone's true flag shows the view and false hides it, so the
            // detail view appears only when a type name exists.
            helper.setText(R.id.tv_detail, payType).setGone(R.id.tv_detail, true)
        } else {
            helper.setGone(R.id.tv_detail, false)
        }
    }
}
