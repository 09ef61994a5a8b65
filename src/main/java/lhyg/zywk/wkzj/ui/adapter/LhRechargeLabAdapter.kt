/*
 * Shows each string in tv_lab with 元 appended, so "50" reads "50元"; the item is never parsed as a
 * number.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R

/**
 * Grid of preset recharge amounts (in yuan).
 */
class LhRechargeLabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.wkzj_item_recharge_lab) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_lab, item + "元")
    }
}
