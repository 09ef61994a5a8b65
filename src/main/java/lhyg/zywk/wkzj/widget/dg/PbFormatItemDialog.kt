/*
 * Shows a bottom-anchored list of options parsed from a JSON array, lets the user toggle several
 * of them, and returns the chosen ones as comma-joined strings. The constructor fills pbRangeList
 * from the JSON and attrValueList from the preselected value string. onCreate marks the matching
 * options through dealAttrMapList before handing the list to the adapter. Taps flip each item's
 * isSel flag, and the confirm button runs dealSel, which reads the flags back from the adapter
 * data. setListener must be called before confirm is pressed.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.AttrMapBean
import lhyg.zywk.wkzj.databinding.WkzjDgMoreFormatBinding
import lhyg.zywk.wkzj.ui.adapter.PbFormatAdapter

/**
 * 涉及把规格化成多选的
 */
class PbFormatItemDialog(context: Context,
                         var title: String,
                         attrMap: String?,
                         attrValueStr: String?) : Dialog(context, R.style.custom_dialog) {
    /**
     * Stays null when attrMap is null or empty, and the adapter is then given null data.
     */
    var pbRangeList: ArrayList<AttrMapBean>? = null
    var attrValueList: ArrayList<String>? = null
    private var listener: ((t1: String, t2: String) -> Unit)? = null
    fun setListener(l: (t1: String, t2: String) -> Unit) { listener = l }

    var mAdapter: PbFormatAdapter? = null
    var binding: WkzjDgMoreFormatBinding? = null

    init {
        if (!TextUtils.isEmpty(attrMap)) {
            val kg = Gson().fromJson<Any>(attrMap, object : TypeToken<List<AttrMapBean?>?>() {}.type) as List<AttrMapBean>
            pbRangeList = kg as ArrayList<AttrMapBean>?
        }
        if (!TextUtils.isEmpty(attrValueStr)) {
            // A value with no comma is a single key, so "7" gives ["7"], while "3,5" gives
            // ["3","5"]; each entry must parse as an integer later in dealAttrMapList.
            if (attrValueStr!!.indexOf(",") == -1) {
                attrValueList = ArrayList()
                attrValueList!!.add(attrValueStr)
            } else {
                val uids = attrValueStr.split(",")
                attrValueList = ArrayList(uids)
            }
        }
    }

    private fun dealAttrMapList() {
        if (null != pbRangeList && pbRangeList!!.size > 0) {
            if (null != attrValueList && attrValueList!!.size > 0) {
                for (attrMapBean in pbRangeList!!) {
                    val it1 = attrValueList!!.iterator()
                    // Each option is reset first, so only options whose integer key k appears in
                    // attrValueList end up selected; with attrValueList null or empty the flags
                    // are left as parsed.
                    attrMapBean.isSel = false
                    while (it1.hasNext()) {
                        if (attrMapBean.k == it1.next().toInt()) {
                            attrMapBean.isSel = true
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefixes each selected item with a comma, then strips the first character: items k=2,v="A"
     * and k=5,v="B" give "A,B" and "2,5". With nothing selected, both strings stay empty, and the
     * listener gets values first, then keys.
     */
    private fun dealSel() {
        var vidStr = ""
        var keyStr = ""
        if (mAdapter!!.data.isNotEmpty()) {
            for (item in mAdapter!!.data) {
                if (item.isSel) {
                    vidStr += "," + item.v
                    keyStr += "," + item.k
                }
            }
        }
        if (!TextUtils.isEmpty(vidStr)) {
            vidStr = vidStr.substring(1)
            keyStr = keyStr.substring(1)
        }
        listener!!.invoke(vidStr, keyStr)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //添加的dialog不同于activity  需要额外的添加 否则无法使用view绑定
        binding = WkzjDgMoreFormatBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.x = 0
        // With bottom gravity, a y of -20 offsets the window 20 pixels from its bottom-anchored
        // position.
        lp.y = -20
        lp.width = context.resources.displayMetrics.widthPixels
        window.attributes = lp
        setCanceledOnTouchOutside(true)

        binding!!.boldStyleText.text = title
        binding!!.formatList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = PbFormatAdapter()
        binding!!.formatList.adapter = mAdapter
        mAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = mAdapter!!.getItem(position)
            if (item != null) {
                item.isSel = !item.isSel
                mAdapter!!.notifyDataSetChanged()
            }
        }
        // The flags must be set before setNewData, so the first render already shows the
        // preselection.
        dealAttrMapList()
        mAdapter!!.setNewData(pbRangeList)
        binding!!.arrowIcon.setOnClickListener { dismiss() }
        binding!!.formatButton.setOnClickListener { dealSel() }
    }

}
