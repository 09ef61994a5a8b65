/*
 * Full-screen dialog that edits one value written as three parts joined by "x". The constructor
 * splits the incoming string into c, k and g. onCreate shows each part that is not "0" in its own
 * input field. sure() joins the three fields back into the same form, passes the result to the
 * listener from setListener, and closes the dialog.
 */
package lhyg.zywk.wkzj.widget.dg

import lhyg.zywk.wkzj.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import lhyg.zywk.wkzj.databinding.WkzjDgPbCkgBinding
import lhyg.zywk.wkzj.utils.CommonUtils

class PbCKGDialog(context: Context,  var title: String, attrValueStr: String?) : Dialog(context, R.style.CommonDialogStyle) {

    var binding: WkzjDgPbCkgBinding? = null
    private var listener: ((String) -> Unit)? = null
    fun setListener(l: (String) -> Unit) { listener = l }
    var c = ""
    var k = ""
    var g = ""

    /**
     * The string is split only if it is not null, not empty, not exactly "0x0x0", and contains an
     * x; otherwise c, k and g stay empty. For example, "12x30x5" gives c=12, k=30, g=5.
     */
    init {
        if (!TextUtils.isEmpty(attrValueStr) && attrValueStr != "0x0x0") {
            val indexOf = attrValueStr!!.indexOf("x")
            if (indexOf != -1) {
                val split = attrValueStr.split("x")
                c = split[0]
                k = split[1]
                g = split[2]
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WkzjDgPbCkgBinding.inflate(layoutInflater)

        setContentView(binding!!.root)

        val window = window!!
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp

        binding!!.boldStyleText.text = title




        // A part equal to "0" leaves its field blank, so the zeros that sure() writes for empty
        // fields are not shown back as text.
        if ("0" != c) {
            binding!!.inputOne.setText(c)
        }
        if ("0" != k) {
            // k goes to inputThree and g goes to inputTwo. sure() reads the fields back in the
            // order one, three, two, so c, k and g keep their positions.
            binding!!.inputThree.setText(k)
        }
        if ("0" != g) {
            binding!!.inputTwo.setText(g)
        }


        binding!!.labelTwo.setOnClickListener { sure() }

        binding!!.labelOne.setOnClickListener { dismiss() }


    }

    private fun sure() {
        val one = binding!!.inputOne.text.toString().trim()
        val three = binding!!.inputThree.text.toString().trim()
        val two = binding!!.inputTwo.text.toString().trim()
        // Each empty field becomes "0". For example, inputs "12", "" and "5" in one, three and two
        // give "12x0x5".
        val sure = (if (TextUtils.isEmpty(one)) "0" else one) + "x" +( if (TextUtils.isEmpty(three)) "0" else three) + "x" + (if (TextUtils.isEmpty(two)) "0" else two)
        CommonUtils.hideInput(context, binding!!.inputTwo)
        // setListener must be called before the confirm label is tapped, because the listener is
        // dereferenced with !!.
        listener!!.invoke(sure)
        dismiss()
    }
}
