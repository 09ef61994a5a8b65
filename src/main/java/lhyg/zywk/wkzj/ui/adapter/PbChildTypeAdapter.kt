/*
 * Shows each TypeChildBean's name in content_tv of a list_item_type row; nothing else is bound
 * here.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.TypeChildBean

class PbChildTypeAdapter : BaseQuickAdapter<TypeChildBean, BaseViewHolder>(R.layout.list_item_type) {

    override fun convert(helper: BaseViewHolder, item: TypeChildBean) {
        helper.setText(R.id.content_tv, item.name)
    }
}
