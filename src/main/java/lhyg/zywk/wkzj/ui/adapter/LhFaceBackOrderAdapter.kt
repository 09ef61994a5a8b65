/*
 * Single-choice list. Each row shows the option's v text, and iv_icon is marked selected when the
 * row's layout position equals selPosition. The owner updates selPosition and refreshes to move
 * the mark.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.AttrMapBean

class LhFaceBackOrderAdapter : BaseQuickAdapter<AttrMapBean, BaseViewHolder>(R.layout.item_righttext) {
    /**
     * Starts at 0, so the first row is selected before any user choice.
     */
    var selPosition = 0
    override fun convert(helper: BaseViewHolder, item: AttrMapBean) {
        helper.setText(R.id.tv_right,item.v)
        val imageView = helper.getView<ImageView>(R.id.iv_icon)
        imageView.isSelected = selPosition == helper.layoutPosition
    }
}
