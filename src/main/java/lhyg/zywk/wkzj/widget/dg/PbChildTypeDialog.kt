/*
 * Dialog pinned to the bottom edge that lists the given TypeChildBean items and reports the one
 * tapped. onCreate sizes the window to the display width, fills a vertical RecyclerView through
 * PbChildTypeAdapter, and sends a tapped item to the listener from setListener before dismissing.
 * The close image only dismisses.
 */
package lhyg.zywk.wkzj.widget.dg

import lhyg.zywk.wkzj.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import lhyg.zywk.wkzj.bean.TypeChildBean
import lhyg.zywk.wkzj.databinding.WkzjDgLhSpecsBinding
import lhyg.zywk.wkzj.ui.adapter.PbChildTypeAdapter

class PbChildTypeDialog(context: Context, var pbRangeList: List<TypeChildBean>?) : Dialog(context, R.style.CommonDialogStyle) {

    var binding: WkzjDgLhSpecsBinding? = null

    var mAdapter: PbChildTypeAdapter? = null
    private var listener: ((TypeChildBean) -> Unit)? = null
    fun setListener(l: (TypeChildBean) -> Unit) { listener = l }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WkzjDgLhSpecsBinding.inflate(layoutInflater)
        setContentView( binding!!.root)


        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.x = 0
        // With BOTTOM gravity, y is measured up from the bottom edge, so -20 moves the window 20
        // pixels further down.
        lp.y = -20
        // The width is set in pixels to the full display width. The height is left as the window
        // already has it.
        lp.width = context.resources.displayMetrics.widthPixels

        window.attributes = lp

        setCanceledOnTouchOutside(true)

        binding!!.boldStyleText.text = "子品类"
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mAdapter = PbChildTypeAdapter()
        binding!!.recyclerView.adapter = mAdapter
        // A position with no item is ignored and the dialog stays open. A tapped item closes the
        // dialog even when no listener was set.
        mAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item: TypeChildBean? = mAdapter!!.getItem(position)
            if (item != null) {
                listener?.invoke(item)
                dismiss()
            }
        })

        // The list is handed to the adapter as given, including null, after the click handler is
        // attached.
        mAdapter!!.setNewData(pbRangeList)
        binding!!.imageView.setOnClickListener { dismiss() }

    }
}
