/*
 * Shows each TypeModeBean's name in content_tv of the list_item_type row, the same layout
 * PbChildTypeAdapter uses.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.TypeModeBean

class PbDesignMethodAdapter : BaseQuickAdapter<TypeModeBean, BaseViewHolder>(R.layout.list_item_type) {

    override fun convert(helper: BaseViewHolder, item: TypeModeBean) {
        helper.setText(R.id.content_tv, item.name)
    }

}
