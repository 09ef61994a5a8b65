/*
 * Collects a duration in whole hours through two fields, days and hours, and hands the total in
 * hours to the listener. onCreate splits the given hour count to prefill both fields, caps the
 * hour field at 23 while typing, and makes endLabel confirm and startLabel cancel. setListener
 * must be called before confirming, because sure() dereferences the listener with !!.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.WindowManager
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.databinding.WkzjDgPbTimeBinding
import lhyg.zywk.wkzj.utils.ToastUtil

class PbTimeDialog(
    context: Context,
    hour: Long,
    var title: String
) : Dialog(context, R.style.dialog_transparent) {

    var binding: WkzjDgPbTimeBinding? = null
    private var listener: ((Long) -> Unit)? = null
    fun setListener(l: (Long) -> Unit) { listener = l }
    var subHour: Long = hour

    /**
     * Typing 30 is rewritten to 23 with the cursor after it; that setText re-enters this method
     * through the watcher, which stops there because 23 is not above 23.
     */
    private fun limitHour() {
        val value = binding!!.endTimeInput.text.toString().trim()
        if (!TextUtils.isEmpty(value)) {
            val hour = Integer.parseInt(value)
            if (hour > 23) {
                binding!!.endTimeInput.setText("23")
                binding!!.endTimeInput.setSelection(2)
            }
        }
    }

    private fun sure() {
        val startTime = binding!!.startTimeInput.text.toString().trim()
        val endTimeInput = binding!!.endTimeInput.text.toString().trim()
        // Empty fields count as zero; for example 2 days and 5 hours give 2 * 24 + 5 = 53. A total
        // of zero shows a toast and keeps the dialog open.
        var subTime = 0L
        if (!TextUtils.isEmpty(startTime)) {
            subTime += startTime.toLong() * 24
        }
        if (!TextUtils.isEmpty(endTimeInput)) {
            subTime += endTimeInput.toLong()
        }
        if (subTime <= 0) {
            ToastUtil.showToast("请输入$title")
            return
        }
        listener!!.invoke(subTime)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgPbTimeBinding.inflate(layoutInflater)
        setContentView(binding!!.root);
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
        if (!TextUtils.isEmpty(title)) {
            binding!!.boldText.text = title
        }
        binding!!.endLabel.setOnClickListener { sure() }
        binding!!.startLabel.setOnClickListener { dismiss() }

        // For example 53 splits into 2 days and 5 hours; afterwards subHour keeps only the
        // remainder, and a zero part leaves its field empty.
        val startHour = subHour / 24

        subHour -= startHour * 24
        if (startHour > 0) {
            binding!!.startTimeInput.setText(startHour.toString())
        }
        if (subHour > 0) {
            binding!!.endTimeInput.setText(subHour.toString())
        }
        // Registered after prefilling, so the initial setText calls do not run limitHour.
        binding!!.endTimeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                limitHour()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
}
