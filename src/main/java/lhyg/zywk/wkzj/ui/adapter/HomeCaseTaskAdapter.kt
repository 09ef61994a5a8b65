/*
 * Binds task summaries into case-task rows: type and child type, price, remark, and publish and
 * deadline times. It also shows a batch icon and a two-state status badge.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.TaskBean
import lhyg.zywk.wkzj.utils.DateUtils
import lhyg.zywk.wkzj.utils.MoneyUtils

class HomeCaseTaskAdapter : BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_case_task) {
    override fun convert(helper: BaseViewHolder, item: TaskBean) {
        // Price text comes from MoneyUtils.formatCentsAsYuan on payPrice; type and child type are
        // joined with a slash, e.g. "A/B".
        helper.setText(R.id.tv_type, item.typeName + "/" + item.childTypeName)
            .setText(R.id.tv_price, MoneyUtils.formatCentsAsYuan(item.payPrice))
            .setText(R.id.tv_desc, item.remarker)
        helper.setText(
            R.id.tv_time,
            "发布/截稿时间：" + DateUtils.formatMillis(item.pubTime, DateUtils.shortMinutePattern) + "/" + DateUtils.formatMillis(
                item.expCmpTime,
                DateUtils.shortMinutePattern
            )
        )
        // BaseViewHolder.setGone takes a visible flag, so the icon shows only when openType is 2
        // or more.
        helper.setGone(R.id.icon_batch, item.openType > 1)
        val tv: TextView = helper.getView(R.id.tv_status)
        // Only status 1 gives the pending label with the badge unselected; any other value gives
        // the accepted label with it selected, so the layout's selector styles the two states.
        if (item.status == 1) {
            tv.text = "待接单"
            tv.isSelected = false
        } else {
            tv.text = "已接单"
            tv.isSelected = true
        }
    }
}
