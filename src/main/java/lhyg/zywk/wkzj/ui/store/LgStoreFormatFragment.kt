/*
 * Builds a vertical list of rows in formatContainer that shows a store item's count, spec
 * attributes and format attributes. setDetailData is the entry point: it appends a title row, a
 * count row, the spec rows, a second title row and then the format rows, in that order. addLab
 * inflates one row per attribute and gets its value text from getContent, which formats the value
 * according to valueType. Nothing here removes rows, so each call to setDetailData appends a full
 * new set. Every step dereferences binding with !!, so it must run only while the view binding
 * exists.
 */
package lhyg.zywk.wkzj.ui.store

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.base.BaseFragment
import lhyg.zywk.wkzj.bean.AttrNameBean
import lhyg.zywk.wkzj.databinding.WkzjFgStoreFormatBinding

class LgStoreFormatFragment : BaseFragment<WkzjFgStoreFormatBinding>() {
    override fun initAllMembersView(savedInstanceState: Bundle?) {

    }

    override fun getViewBinding(): WkzjFgStoreFormatBinding? {
        return WkzjFgStoreFormatBinding.inflate(layoutInflater)
    }

    /**
     * The count row reuses the attribute row layout but sets only the name and count views, so its
     * unit view is left as inflated.
     */
    fun setDetailData(
        formatList: ArrayList<AttrNameBean>,
        specsList: ArrayList<AttrNameBean>,
        countName: String,
        nub: Int
    ) {
        addTitle("")
        val itemBinding = LayoutInflater.from(requireActivity())
            .inflate(R.layout.wkzj_item_store_format, null)
        // nub is shown as plain decimal text; for example, 5 becomes "5".
        val count = nub.toString()
        val tvTitle = itemBinding.findViewById<TextView>(R.id.tv_name)
        val tvInfo = itemBinding.findViewById<TextView>(R.id.tv_count)
        tvTitle.text = countName
        tvInfo.text = count
        // The row was inflated with a null parent, so its layout params are the container's
        // defaults from addView and not the root attributes in the XML.
        binding!!.formatContainer.addView(itemBinding)
        addLab(specsList)
        addTitle("")
        addLab(formatList)
    }

    fun addLab(items: ArrayList<AttrNameBean>) {
        // An empty list adds no rows, but the title row that setDetailData added before it still
        // stays.
        if (items.isEmpty()) return
        for (attrNameBean in items) {
            val itemBinding = LayoutInflater.from(requireActivity())
                .inflate(R.layout.wkzj_item_store_format, null)
            val attrValueStr = getContent(attrNameBean)
            val unit = attrNameBean.unit
            val tvTitle = itemBinding.findViewById<TextView>(R.id.tv_name)
            val tvInfo = itemBinding.findViewById<TextView>(R.id.tv_count)
            val tvUnit = itemBinding.findViewById<TextView>(R.id.tv_unit)
            tvTitle.text = attrNameBean.name
            // The unit view is filled only for valueType 1 to 4; types 6 and 7 put the unit inside
            // the value text through getContent instead.
            if (attrNameBean.valueType == 1 || attrNameBean.valueType == 2 || attrNameBean.valueType == 3 || attrNameBean.valueType == 4) {
                tvUnit.text = unit
            }
            tvInfo.text = attrValueStr
            binding!!.formatContainer.addView(itemBinding)
        }
    }

    fun addTitle(title: String) {
        val itemBinding = LayoutInflater.from(requireActivity())
            .inflate(R.layout.wkzj_addview_format_title, null)
        val tvTitle = itemBinding.findViewById<TextView>(R.id.tv_name)
        tvTitle.text = title
        binding!!.formatContainer.addView(itemBinding)
    }

    /**
     * 根据取值类型生成显示内容
     */
    fun getContent(item: AttrNameBean): String? {
        // valueType 6 and 7 split attrValueStr on a separator and rebuild it from two or three
        // pieces, each followed by the unit; 10 and 11 use lableValue; every other type returns
        // attrValueStr unchanged.
        when (item.valueType) {
            6 -> {
                val v = item.attrValueStr
                if (!TextUtils.isEmpty(v) && "" != v) {
                    if (v!!.indexOf("") == -1) return ""
                    else {
                        // This branch expects the split to give at least two pieces, because it
                        // reads arrs[0] and arrs[1].
                        val arrs = v.split("")
                        return arrs[0] + item.unit + "" + arrs[1] + item.unit + ""
                    }
                }
                return ""
            }
            7 -> {
                val v = item.attrValueStr
                if (TextUtils.isEmpty(v) or ("" == v)) return ""
                else {
                    if (v!!.indexOf("") == -1) return ""
                    else {
                        val arrs = v.split("")
                        // Same as type 6, but it needs at least three pieces.
                        return arrs[0] + item.unit + "" + arrs[1] + item.unit + "" + arrs[2] + item.unit + ""
                    }
                }
            }
            10, 11 -> {
                val ls = item.lableValue
                // An empty or null lableValue is returned as it is; otherwise commas become
                // slashes, so "red,blue" turns into "red/blue".
                return if (TextUtils.isEmpty(ls)) {
                    ls
                } else {
                    ls!!.replace(",", "/")
                }
            }
        }
        return item.attrValueStr
    }

}
