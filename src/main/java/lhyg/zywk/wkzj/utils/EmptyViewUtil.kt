/*
 * Builds a standalone "no data" view by inflating lh_empty_layout and filling its tip text and
 * image. The view is inflated without a parent, so the caller must attach it, for example as a
 * list's empty view.
 */
package lhyg.zywk.wkzj.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import lhyg.zywk.wkzj.R

class EmptyViewUtil {
    companion object {
        @SuppressLint("InflateParams")
        fun getEmptyView(mContext: Context, tipStr: String, imgResource: Int): View {
            val rootView =
                LayoutInflater.from(mContext).inflate(R.layout.lh_empty_layout, null)
            val imgV = rootView.findViewById<ImageView>(R.id.img_no_data)
            val tvTip = rootView.findViewById<TextView>(R.id.tv_no_tip)
            tvTip.text = tipStr
            imgV.setImageResource(imgResource)
            return rootView
        }
    }
}
