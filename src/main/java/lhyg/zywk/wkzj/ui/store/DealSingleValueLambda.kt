/*
 * Copies a chosen AttrMapBean onto an AttrNameBean, with its k as text into attrValueStr and v
 * into lableValue, then refreshes the whole adapter.
 */
package lhyg.zywk.wkzj.ui.store

import com.chad.library.adapter.base.BaseQuickAdapter
import lhyg.zywk.wkzj.bean.AttrMapBean
import lhyg.zywk.wkzj.bean.AttrNameBean

internal class DealSingleValueLambda(
    private val item: AttrNameBean,
    private val adapter: BaseQuickAdapter<*, *>?
) :
    (AttrMapBean) -> Unit {
    override fun invoke(it: AttrMapBean) {
        item.attrValueStr = it.k.toString()
        item.lableValue = it.v
        adapter!!.notifyDataSetChanged()
    }
}
