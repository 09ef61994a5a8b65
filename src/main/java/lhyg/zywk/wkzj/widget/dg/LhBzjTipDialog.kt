/*
 * Shows a static tip dialog stretched to the screen width, with no setters or callbacks. The only
 * way to close it wired here is tapping the title text.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.databinding.WkzjDgLhBzjTipBinding
import lhyg.zywk.wkzj.utils.DisplayUtils

class LhBzjTipDialog(context: Context) : Dialog(context, R.style.MyDialog) {

    var binding: WkzjDgLhBzjTipBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgLhBzjTipBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val window = window
        // Window attributes are edited after setContentView, so the width overrides the one from
        // the style.
        val params = window!!.attributes
        params.width = DisplayUtils.getScreenWidth()
        window.attributes = params

        binding!!.titleText.setOnClickListener { dismiss() }
    }
}
