/*
 * Shows service search results as rows with an add button, and keeps a growing list of the entries
 * that have been chosen. addSel and remove change that list and then redraw every row. convert
 * asks isSel for each row, so the button reads 已添加 in grey once the row's id is chosen and 添加 in
 * red otherwise. Button taps are passed to the adapter's child-click listener.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.PbSelUserBean
import lhyg.zywk.wkzj.bean.PbUserServiceBean
import lhyg.zywk.wkzj.utils.ColorUtils

class PbSearchServiceAdapter : BaseQuickAdapter<PbUserServiceBean, BaseViewHolder>(R.layout.pb_search_user_item){

    var selUserList:ArrayList<PbSelUserBean>?=null

    /**
     * Returns the new entry, or null when the id is already chosen, so the same id never enters
     * the list twice. The list is created on first use.
     */
    fun addSel(item:PbUserServiceBean):PbSelUserBean?{
        if (selUserList==null){
            selUserList = ArrayList()
        }
        var selUserBean:PbSelUserBean?=null
        if (!isSel(item.id)){
            selUserBean = PbSelUserBean(item.cmpName,item.id)
            selUserList!!.add(selUserBean)
            notifyDataSetChanged()
        }
        return selUserBean
    }

    /**
     * Scans the list in order and compares ids. A null or empty list gives false.
     */
    fun isSel(userId:String):Boolean{
        if (selUserList!=null&&selUserList!!.isNotEmpty()){
            selUserList!!.forEach {
                if (userId == it.userId){
                    return@isSel true
                }
            }
        }
        return false
    }

    /**
     * Removal uses the list's own equality on the entry. If no list exists yet, an empty one is
     * created and nothing is removed, but rows are still redrawn.
     */
    fun remove(item: PbSelUserBean){
        if (selUserList==null){
            selUserList = ArrayList()
        }
        selUserList!!.remove(item)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: PbUserServiceBean) {
        helper.setText(R.id.txt_name,item.cmpName)
                .addOnClickListener(R.id.txt_add)

        if (isSel(item.id)){
            helper.setText(R.id.txt_add,"已添加")
                    .setTextColor(R.id.txt_add, ColorUtils.getColor(mContext,R.color.gray_bg))
        }else{
            helper.setText(R.id.txt_add,"添加")
                    .setTextColor(R.id.txt_add, ColorUtils.getColor(mContext,R.color.bg_red))
        }
    }
}
