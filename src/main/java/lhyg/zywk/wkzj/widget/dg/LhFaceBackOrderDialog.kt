/*
 * Shows a full-width dialog with a title and a vertical list of AttrMapBean options, and passes
 * back the option the user picks. Tapping a row only stores its position in the adapter's
 * selPosition and redraws the list. Tapping statusText reads the item at that position, hands it
 * to the listener set through setListener, and closes the dialog. Tapping titleText closes the
 * dialog without a callback.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.AttrMapBean
import lhyg.zywk.wkzj.databinding.WkzjDgFaceBackOrderBinding
import lhyg.zywk.wkzj.ui.adapter.LhFaceBackOrderAdapter

/**
 * title is shown in headerText, and pbRangeList is handed to the adapter as it is, so it may be
 * null.
 */
class LhFaceBackOrderDialog(context: Context,
                            var title: String,
                            var pbRangeList: ArrayList<AttrMapBean>?
) : Dialog(context, R.style.dgFullNotitleBg) {

    var binding: WkzjDgFaceBackOrderBinding? = null

    var mAdapter: LhFaceBackOrderAdapter? = null
    private var listener: ((AttrMapBean) -> Unit)? = null
    fun setListener(l: (AttrMapBean) -> Unit) { listener = l }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgFaceBackOrderBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val window = window
        val wlp = window!!.attributes
        // The width is set to the display's full pixel width, so the dialog spans the screen
        // whatever width the style gives it.
        wlp.width = context.resources.displayMetrics.widthPixels
        window.attributes = wlp

        setCanceledOnTouchOutside(true)

        binding!!.headerText.text = title

        binding!!.orderList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = LhFaceBackOrderAdapter()
        binding!!.orderList.adapter = mAdapter

        // notifyDataSetChanged rebinds every row, so the rows at both the old and the new
        // selPosition are redrawn.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            mAdapter!!.selPosition = position
            mAdapter!!.notifyDataSetChanged()
        }
        mAdapter!!.setNewData(pbRangeList)

        binding!!.titleText.setOnClickListener {
            dismiss()
        }

        binding!!.statusText.setOnClickListener {
            // If getItem yields null for selPosition, the callback is skipped but the dialog still
            // closes.
            val selectedVO = mAdapter!!.getItem(mAdapter!!.selPosition)
            if (selectedVO != null) {
                listener!!.invoke(selectedVO)
            }
            dismiss()
        }
    }
}
