/*
 * Shows each search result as "typeName>childName" in tv_k, using the same label format as
 * LhAddCommonTypeAdapter.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.TypeProBean

class LhSearchTypeAdapter : BaseQuickAdapter<TypeProBean, BaseViewHolder>(R.layout.item_h_search) {
    override fun convert(helper: BaseViewHolder, item: TypeProBean) {
        helper.setText(R.id.tv_k,item.typeName + ">" + item.childName)
    }
}
