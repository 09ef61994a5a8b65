/*
 * Lists product types as rows with their names. A row whose id matches selItem gets a red
 * background and white text, and every other row gets the plain background and dark text. The
 * highlight is worked out again each time a row is bound.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.TypeProBean
import lhyg.zywk.wkzj.utils.ColorUtils

class PbLgTypeAdapter : BaseQuickAdapter<TypeProBean, BaseViewHolder>(R.layout.pb_lg_type_item) {
    /**
     * Matched by id, not by reference. Assigning it does not redraw rows, so the caller has to
     * refresh the adapter for the change to show.
     */
    var selItem: TypeProBean? = null

    override fun convert(helper: BaseViewHolder, item: TypeProBean) {
        helper.setText(R.id.txt_title, item.name)

        if (selItem != null && selItem!!.id == item.id) {
            helper.setBackgroundColor(R.id.item_bg, ColorUtils.getColor(mContext, R.color.bg_red))
            helper.setTextColor(R.id.txt_title, ColorUtils.getColor(mContext, R.color.white))
        } else {
            helper.setBackgroundColor(R.id.item_bg, ColorUtils.getColor(mContext, R.color.pb_bg))
            helper.setTextColor(R.id.txt_title, ColorUtils.getColor(mContext, R.color.black_lb))
        }
    }
}
