/*
 * Dialog pinned to the bottom edge that lets the user pick one TypeModeBean from the given list.
 * onCreate reuses the same layout binding as the child-type picker under a different heading. It
 * fills a vertical RecyclerView through PbDesignMethodAdapter. A tapped row is sent to the
 * listener set by setListener, then the dialog closes. The close image dismisses the dialog
 * without reporting anything.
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
import lhyg.zywk.wkzj.bean.TypeModeBean
import lhyg.zywk.wkzj.databinding.WkzjDgLhSpecsBinding
import lhyg.zywk.wkzj.ui.adapter.PbDesignMethodAdapter

class PbDesignMethodDialog(context: Context, var pbRangeList: List<TypeModeBean>?) : Dialog(context, R.style.CommonDialogStyle) {

    var binding: WkzjDgLhSpecsBinding? = null

    var mAdapter: PbDesignMethodAdapter? = null
    private var listener: ((TypeModeBean) -> Unit)? = null
    fun setListener(l: (TypeModeBean) -> Unit) { listener = l }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgLhSpecsBinding.inflate(layoutInflater)

        setContentView(  binding!!.root)


        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.x = 0
        // Under BOTTOM gravity a negative y pushes the window downward, here by 20 pixels.
        lp.y = -20
        // The width matches the display width in pixels, so the list spans the whole screen.
        lp.width = context.resources.displayMetrics.widthPixels

        window.attributes = lp

        setCanceledOnTouchOutside(true)
        binding!!.boldStyleText.text = "设计方式"

        binding!!.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)


        mAdapter = PbDesignMethodAdapter()

        binding!!.recyclerView.adapter = mAdapter

        // The item is looked up by position and skipped if null. If listener is unset, the tap
        // still dismisses the dialog without reporting.
        mAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item: TypeModeBean? = mAdapter!!.getItem(position)
            if (item != null) {
                listener?.invoke(item)
                dismiss()
            }
        })

        // pbRangeList is passed straight to the adapter, so a null or empty list shows no rows.
        mAdapter!!.setNewData(pbRangeList)

        binding!!.imageView.setOnClickListener { dismiss() }

    }
}
