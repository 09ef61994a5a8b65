/*
 * Shows user search results as rows with an add button, and keeps a list of chosen users built up
 * through addSel and remove. Each of those two calls redraws every row. isNickSearch decides
 * whether rows and chosen entries use the alias or the name. convert asks isSel for each row to
 * show either the grey 已添加 state or the red 添加 state.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.PbSelUserBean
import lhyg.zywk.wkzj.bean.PbUserOwnBean
import lhyg.zywk.wkzj.utils.ColorUtils

class PbSearchUserAdapter : BaseQuickAdapter<PbUserOwnBean, BaseViewHolder>(R.layout.pb_search_user_item){

    var selUserList:ArrayList<PbSelUserBean>?=null

    /**
     * Read both when binding rows and when building a chosen entry. Rows that are already bound
     * keep their old label until they are redrawn.
     */
    var isNickSearch:Boolean = false

    fun addSel(item: PbUserOwnBean):PbSelUserBean?{
        if (selUserList==null){
            selUserList = ArrayList()
        }
        var selUserBean:PbSelUserBean?=null
        if (!isSel(item.id)){
            // The chosen entry stores the same field the row shows, but without the id suffix that
            // the row label adds.
            selUserBean = PbSelUserBean(if(isNickSearch){
                item.alias
            }else{
                item.name
            },item.id)
            selUserList!!.add(selUserBean)
            notifyDataSetChanged()
        }
        return selUserBean
    }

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

    fun remove(item: PbSelUserBean){
        if (selUserList==null){
            selUserList = ArrayList()
        }
        selUserList!!.remove(item)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: PbUserOwnBean) {
        // The label appends the id in brackets. For example, name "abc" with id "42" reads
        // abc(42). The alias is used instead when isNickSearch is true.
        helper.setText(R.id.txt_name,if(isNickSearch){
            item.alias + "(" + item.id + ")"
        }else{
            item.name + "(" + item.id + ")"
        })
                .addOnClickListener(R.id.txt_add)

        if (isSel(item.id)){
            helper.setText(R.id.txt_add,"已添加")
                    .setTextColor(R.id.txt_add,ColorUtils.getColor(mContext,R.color.gray_bg))
        }else{
            helper.setText(R.id.txt_add,"添加")
                    .setTextColor(R.id.txt_add,ColorUtils.getColor(mContext,R.color.bg_red))
        }
    }
}
