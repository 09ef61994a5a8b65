/*
 * Draws a timeline of LgDyBean entries: the first row gets a blue dot and its status time, later
 * rows a gray dot. The connector line is hidden on the last row. Entries whose ops is 6, 7, 9 or
 * 11 show a check icon that reports clicks through the adapter.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.LgDyBean
import lhyg.zywk.wkzj.utils.DateUtils

class LgDyAdapter : BaseQuickAdapter<LgDyBean, BaseViewHolder>(R.layout.item_lg_trend) {
    override fun convert(helper: BaseViewHolder, item: LgDyBean) {
        // layoutPosition is compared with 0 and itemCount - 1 to find the first and last rows.
        val pos = helper.layoutPosition
        if (pos == 0) {
            helper.setGone(R.id.mTvStatusTime, true).setBackgroundRes(R.id.mTvStatusText, R.drawable.bg_circle_24_blue)
        } else {
            helper.setGone(R.id.mTvStatusTime, false).setBackgroundRes(R.id.mTvStatusText, R.drawable.bg_circle_24_gray2)
        }
        helper.setText(R.id.mTvData, item.remarker)
            .setText(R.id.mTvDate, DateUtils.formatMillis(item.addTime, DateUtils.minutePattern))
        if (pos == itemCount - 1) {
            helper.setGone(R.id.mIvBottomLine, false)
        } else {
            helper.setGone(R.id.mIvBottomLine, true)
        }
        // The click listener is registered only when the icon is visible; for other ops the icon
        // is just hidden.
        if (item.ops == 6 || item.ops == 7 || item.ops == 9 || item.ops == 11) {
            helper.setGone(R.id.mIvCheck, true)
            helper.addOnClickListener(R.id.mIvCheck)
        } else {
            helper.setGone(R.id.mIvCheck, false)
        }
    }
}
