/*
 * Lists AttrMapBean options as text with a check icon that follows each item's isSel flag, so a
 * selection change means updating isSel and rebinding.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.AttrMapBean

class PbFormatAdapter  : BaseQuickAdapter<AttrMapBean, BaseViewHolder>(R.layout.list_item_format){

    var attrValueList:List<Int>? = null

    override fun convert(helper: BaseViewHolder, item: AttrMapBean) {
        helper.setText(R.id.content_tv, item.v)

        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        if (item.isSel)
            helper.setImageResource(R.id.check_iv, R.mipmap.ic_check)
        else
            helper.setImageResource(R.id.check_iv, R.mipmap.ic_unchecked)
    }
}
