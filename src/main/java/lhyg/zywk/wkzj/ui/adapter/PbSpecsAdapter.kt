/*
 * Binds each attribute entry to a row by writing its v value into the spec text view. The adapter
 * keeps no state of its own.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.AttrMapBean

class PbSpecsAdapter : BaseQuickAdapter<AttrMapBean, BaseViewHolder>(R.layout.pb_specs_item){

    override fun convert(helper: BaseViewHolder, item: AttrMapBean) {
        helper.setText(R.id.txt_spec,item.v)
    }
}
