/*
 * Stores a chosen label and value string on one AttrNameBean, then redraws the whole adapter list;
 * the adapter must be non-null when invoked.
 */
package lhyg.zywk.wkzj.ui.store

import com.chad.library.adapter.base.BaseQuickAdapter
import lhyg.zywk.wkzj.bean.AttrNameBean

internal class DealMoreValueLambda(
    private val item: AttrNameBean,
    private val adapter: BaseQuickAdapter<*, *>?
) :
    (String, String) -> Unit {
    override fun invoke(lableValue: String, attrValueStr: String) {

            item.attrValueStr = attrValueStr
            item.lableValue = lableValue
            adapter!!.notifyDataSetChanged()

    }
}
