/*
 * Collects two numbers in a full-screen dialog and returns them joined as "KxG". The constructor
 * splits the incoming value into k and g, and onCreate prefills the inputs from them. The confirm
 * label runs sure, which rebuilds the string, hides the keyboard, calls the listener and
 * dismisses, so setListener must come first.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.databinding.WkzjDgPbKgBinding
import lhyg.zywk.wkzj.utils.CommonUtils

/**
 * Edits a value of the form "KxG"; an empty field counts as 0.
 */
class PbKGDialog(context: Context, var title: String,
                 attrValueStr: String?) : Dialog(context, R.style.custom_dialog) {
    private var listener: ((t: String) -> Unit)? = null
    fun setListener(l: (t: String) -> Unit) { listener = l }

    var binding: WkzjDgPbKgBinding? = null
    var k: String = ""
    var g: String = ""

    init {
        // Empty input and "0x0" leave k and g blank, "12x30" gives k="12" and g="30", a value
        // without "x" also leaves both blank, and parts after a second "x" are dropped.
        if (!TextUtils.isEmpty(attrValueStr) && "0x0" != attrValueStr) {
            if (attrValueStr!!.indexOf("x") != -1) {
                val vals = attrValueStr.split("x")
                k = vals[0]
                g = vals[1]
            }
        }
    }

    private fun sure() {
        // k is read from inputTwo and g from inputOne, so an empty inputTwo with inputOne "7"
        // yields "0x7".
        var kk: String = binding!!.inputTwo.text.toString().trim()
        var gg: String = binding!!.inputOne.text.toString().trim()
        kk = if (TextUtils.isEmpty(kk)) "0" else kk
        gg = if (TextUtils.isEmpty(gg)) "0" else gg
        val kgg = "${kk}x${gg}"
        CommonUtils.hideInput(context, binding!!.inputOne)
        listener!!.invoke(kgg)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgPbKgBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val window = window!!
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp

        binding!!.boldStyleText.text = title
        // A zero part is left blank instead of being shown as 0.
        if ("0" != k) {
            binding!!.inputTwo.setText(k)
        }
        if ("0" != g) {
            binding!!.inputOne.setText(g)
        }

        binding!!.labelTwo.setOnClickListener {
            sure()
        }

        binding!!.labelOne.setOnClickListener { dismiss() }
    }
}
