/*
 * Writes the received string into the item's attrValueStr, then calls notifyDataSetChanged so all
 * rows rebind; the adapter must not be null.
 */
package lhyg.zywk.wkzj.ui.store

import com.chad.library.adapter.base.BaseQuickAdapter
import lhyg.zywk.wkzj.bean.AttrNameBean

internal class SelKgValueLambda(
    private val item: AttrNameBean,
    private val adapter: BaseQuickAdapter<*, *>?
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        item.attrValueStr = it
        adapter!!.notifyDataSetChanged()
    }
}
