package lhyg.zywk.wkzj.ui.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.AttrNameBean
import lhyg.zywk.wkzj.databinding.WkzjViewPbNubBinding
import lhyg.zywk.wkzj.databinding.WkzjViewPbNubDesBinding
import lhyg.zywk.wkzj.databinding.WkzjViewPbSelBinding
import lhyg.zywk.wkzj.databinding.WkzjViewPbTextAreaBinding
import lhyg.zywk.wkzj.databinding.WkzjViewPbTextBinding

/**
 * Attribute rows of the publish form, one layout per value type: 1 whole number, 2 decimal,
 * 3 text, 4 long text, 6/7/10/11 pickers (the host opens the picker from the item click and
 * stores the choice), anything else an empty row. Typed input goes straight into the bean's
 * attrValueStr and lableValue, which the host reads when publishing.
 */
class PbLhMoreTypeAdapter : BaseMultiItemQuickAdapter<AttrNameBean, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.wkzj_view_pb_nub)
        addItemType(2, R.layout.wkzj_view_pb_nub_des)
        addItemType(3, R.layout.wkzj_view_pb_text)
        addItemType(4, R.layout.wkzj_view_pb_text_area)
        for (type in intArrayOf(6, 7, 10, 11)) {
            addItemType(type, R.layout.wkzj_view_pb_sel)
        }
        addItemType(-1, R.layout.wkzj_view_pb_def)
    }

    override fun convert(helper: BaseViewHolder, item: AttrNameBean) {
        val root = helper.itemView
        when (helper.itemViewType) {
            1 -> WkzjViewPbNubBinding.bind(root).let {
                it.prefixLabel.text = item.name
                it.suffixLabel.text = item.unit
                bindInput(it.input, item, InputType.TYPE_CLASS_NUMBER)
            }
            2 -> WkzjViewPbNubDesBinding.bind(root).let {
                it.prefixLabel.text = item.name
                it.suffixLabel.text = item.unit
                bindInput(it.input, item, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            }
            3 -> WkzjViewPbTextBinding.bind(root).let {
                it.tvMsg.text = item.name
                it.tvSub.text = item.unit
                bindInput(it.editText, item, InputType.TYPE_CLASS_TEXT)
            }
            4 -> WkzjViewPbTextAreaBinding.bind(root).let {
                it.label.text = item.name
                bindInput(it.input, item, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            }
            6, 7, 10, 11 -> WkzjViewPbSelBinding.bind(root).let {
                it.firstLabel.text = item.name
                it.secondLabel.hint = orElse(item.placeholder, "请选择")
                // Sizes (6, 7) keep their value in attrValueStr; choices (10, 11) keep the chosen
                // names in lableValue and their keys in attrValueStr.
                val value = orElse(item.attrValueStr, "")
                it.secondLabel.text = if (helper.itemViewType >= 10) orElse(item.lableValue, value) else value
            }
        }
    }

    /** Shows the bean's value and writes every edit back; a recycled field drops its old watcher. */
    private fun bindInput(input: EditText, item: AttrNameBean, inputType: Int) {
        (input.tag as? TextWatcher)?.let { input.removeTextChangedListener(it) }
        input.inputType = inputType
        input.hint = orElse(item.placeholder, "请输入")
        input.setText(item.attrValueStr)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.attrValueStr = s.toString()
                item.lableValue = s.toString()
            }
        }
        input.addTextChangedListener(watcher)
        input.tag = watcher
    }

    /** Fields that the server leaves out or sends as null read as empty. */
    private fun orElse(s: String?, default: String): String = if (s.isNullOrEmpty()) default else s
}
