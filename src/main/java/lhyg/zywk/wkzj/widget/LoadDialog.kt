/*
 * A centred loading dialog using the CustomProgress style, with an optional message. Dismissal is
 * routed through the parent Activity's UI thread and skipped once that Activity is finishing.
 */
package lhyg.zywk.wkzj.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import lhyg.zywk.wkzj.R

class LoadDialog : Dialog {
    var tvMessage: TextView? = null
    var mParentActivity: Activity? = null
    var message: String? = null

    /**
     * The context must be an Activity, because the cast throws for any other Context.
     */
    constructor(context: Context) : super(context, R.style.CustomProgress) {
        mParentActivity = context as Activity
    }

    constructor(context: Context, message: String) : super(context, R.style.CustomProgress) {
        this.message = message
        mParentActivity = context as Activity
    }


    /**
     * This calls the base dismiss directly, bypassing the finishing check and the thread hop.
     */
    fun closeDialog() {
        super.dismiss()
    }

    /**
     * This can be called from any thread because the real close is posted with runOnUiThread. If
     * the Activity is already finishing, nothing happens and the dialog is left to go away with
     * the window.
     */
    override fun dismiss() {
        mParentActivity?.let {
            if (!it.isFinishing)
                it.runOnUiThread {
                    closeDialog()
                }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wkzj_progress_dialog)
        tvMessage = findViewById<TextView>(R.id.id_tv_loadingmsg)
        window!!.attributes.gravity = Gravity.CENTER

        setCanceledOnTouchOutside(false)

        // The message is only read here, on first creation; an empty or null message keeps the
        // layout's default text.
        if (!TextUtils.isEmpty(message))
            tvMessage?.setText(message)
    }

}
