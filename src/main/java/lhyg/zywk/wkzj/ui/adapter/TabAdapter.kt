/*
 * Draws a row of tabs from product types. The selected tab shows its indicator view and a red
 * title, and the others hide the indicator and use dark text.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.TypeProBean
import lhyg.zywk.wkzj.utils.ColorUtils

class TabAdapter : BaseQuickAdapter<TypeProBean, BaseViewHolder>(R.layout.tab_item){
    /**
     * 选择项
     */
    var selPosition = 0

    /**
     * Redraws every tab so that both the old and the new selection update. selPosition starts at
     * 0, so the first tab is selected before any call.
     */
    fun setPosition(pos:Int){
        selPosition = pos
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: TypeProBean) {
        helper.setText(R.id.item_title,item.name)
        // Compares against the holder's layout position rather than the item, so the selection
        // follows the row index.
        if(selPosition == helper.layoutPosition){
            //选择的
            helper.setVisible(R.id.item_webs,true)
                    .setTextColor(R.id.item_title, ColorUtils.getColor(mContext,R.color.bg_red))
        }else{
            //未选择的
            helper.setVisible(R.id.item_webs,false)
                    .setTextColor(R.id.item_title, ColorUtils.getColor(mContext,R.color.black_lb))
        }
    }
}
