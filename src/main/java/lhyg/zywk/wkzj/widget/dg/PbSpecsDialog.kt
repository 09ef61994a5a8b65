/*
 * Shows a bottom-anchored, full-width dialog that lists the given AttrMapBean options under a
 * title and reports the one tapped. onCreate inflates the layout and positions the window, then
 * wires the adapter so that a tap passes the item to the listener from setListener and closes the
 * dialog; the close icon only dismisses.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.AttrMapBean
import lhyg.zywk.wkzj.databinding.WkzjDgSpecsBinding
import lhyg.zywk.wkzj.ui.adapter.PbSpecsAdapter

class PbSpecsDialog(
    context: Context,
    var title: String,
    var pbRangeList: List<AttrMapBean>?
) : Dialog(context, R.style.dialog_transparent) {

    var mAdapter: PbSpecsAdapter? = null
    private var listener: ((AttrMapBean) -> Unit)? = null
    fun setListener(l: (AttrMapBean) -> Unit) { listener = l }

    var binding: WkzjDgSpecsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgSpecsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Bottom gravity plus a width equal to the screen's pixel width places the sheet across
        // the lower edge of the display, and lp.y is then an offset from that edge.
        window!!.setGravity(Gravity.BOTTOM)
        val lp = window!!.attributes
        lp.x = 0
        lp.y = -20
        lp.width = context.resources.displayMetrics.widthPixels
        window!!.attributes = lp
        setCanceledOnTouchOutside(true) // 点击窗口外可关闭

        binding!!.boldTitle.text = title
        binding!!.specsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter = PbSpecsAdapter()
        binding!!.specsList.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter!!.getItem(position)
            // A tap only counts when the adapter returns an item for the position; with no
            // listener set, such a tap still closes the dialog.
            if (bean != null) {
                listener?.invoke(bean)
                dismiss()
            }
        }
        mAdapter!!.setNewData(pbRangeList)
        binding!!.iconImage.setOnClickListener { dismiss() }
    }

}
