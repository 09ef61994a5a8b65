/*
 * Lists type pairs as "typeName>childName" with an added or not-added label. selItems holds the
 * chosen pairs, keyed by childTypeId. addSel and remove change that set and redraw the whole list
 * so every label is refreshed.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.TypeProBean
import lhyg.zywk.wkzj.utils.ColorUtils

class LhAddCommonTypeAdapter : BaseQuickAdapter<TypeProBean, BaseViewHolder>(R.layout.item_add_sel_type) {
    /**
     * Stays null until the first addSel or remove; isSel treats null as an empty selection.
     */
    var selItems:ArrayList<TypeProBean> ?= null


    /**
     * Returns the item when it is newly added. Returns null when an entry with the same
     * childTypeId is already present, even if it is a different instance.
     */
    fun addSel(item:TypeProBean): TypeProBean? {
        if(selItems == null) selItems = arrayListOf()
        if(!isSel(item.childTypeId)){
            selItems?.add(item)
            notifyDataSetChanged()
            return item
        }
        return null
    }


    /**
     * A full linear scan with no early exit, so each bind costs time proportional to the number of
     * selected items.
     */
    fun isSel(childTypeId:String):Boolean{
        var isSel = false
        selItems?.run {
            this.forEach {
                if(childTypeId == it.childTypeId){
                    isSel = true
                }
            }
        }
        return isSel
    }

    fun remove(item: TypeProBean) {
        if(selItems == null) selItems = arrayListOf()
        // Removal goes through List.remove, which depends on TypeProBean's equals rather than on
        // childTypeId matching.
        selItems?.remove(item)
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder, item: TypeProBean) {
        helper.setText(R.id.tv_k,item.typeName + ">" + item.childName)

        if(isSel(item.childTypeId)){
            helper.setText(R.id.tv_add,"已添加")
            helper.setTextColor(R.id.tv_add, ColorUtils.getColor(mContext, R.color.color_gray_ca))
        }else{
            helper.setText(R.id.tv_add,"添加")
            helper.setTextColor(R.id.tv_add, ColorUtils.getColor(mContext, R.color.color_gray_3))
        }

    }

}
