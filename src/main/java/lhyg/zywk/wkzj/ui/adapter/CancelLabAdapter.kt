/*
 * Single-choice list of cancel reasons: each row shows its label and selects its check icon only
 * when the row's position equals selIndex, whose label `reason` returns.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.CancelItemBean

class CancelLabAdapter : BaseQuickAdapter<CancelItemBean, BaseViewHolder>(R.layout.item_tv) {
    var selIndex = 0

    /**
     * Falls back to an empty string when getItem yields null for selIndex.
     */
    val reason
        get() = getItem(selIndex)?.label ?: ""

    override fun convert(helper: BaseViewHolder, item: CancelItemBean) {
        helper.setText(R.id.mTvText, item.label)
        helper.getView<ImageView>(R.id.mIvSel).isSelected = selIndex == helper.layoutPosition
    }
}
