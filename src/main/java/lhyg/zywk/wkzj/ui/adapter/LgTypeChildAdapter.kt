/*
 * Shows each category row with its name and a nested two-column grid of that row's childList.
 * Tapping a grid cell opens PbLgContentActivity for the tapped child. Each bind builds a new grid
 * adapter, so nothing from a recycled row's previous grid carries over.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.TypeProBean
import lhyg.zywk.wkzj.ui.store.PbLgContentActivity

class LgTypeChildAdapter : BaseQuickAdapter<TypeProBean, BaseViewHolder>(R.layout.item_lg_type_one) {
    override fun convert(helper: BaseViewHolder, item: TypeProBean) {
        helper.setText(R.id.tv_name,item.name)
        val rv3 = helper.getView<RecyclerView>(R.id.rv3)
        // A new layout manager and adapter are set on every bind because the holder is recycled
        // across rows; reusing the old ones would show the previous row's children.
        rv3.layoutManager = GridLayoutManager(mContext, 2)
        val childAdapter = LgTypeChild3Adapter()
        rv3.adapter = childAdapter
        childAdapter.setNewData(item.childList)
        // getItem gives null for an out-of-range position, and let then skips navigation.
        childAdapter.setOnItemClickListener { adapter, view, position ->
            childAdapter.getItem(position)?.let { goPb(it) }
        }

    }

    /**
     * Passes the tapped child's id and name under the extra keys "typeId" and "typeName".
     */
    private fun goPb(item: TypeProBean) {
        mContext.startActivity(Intent(mContext, PbLgContentActivity::class.java).apply {
            putExtra("typeId",item.id)
            putExtra("typeName",item.name)
        })
    }

}
