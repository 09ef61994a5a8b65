/*
 * Styles a status TextView in one of four colour schemes: blue, gray, green and red. Each scheme
 * has a pair of functions. The plain one sets a drawable background and a text colour, while the
 * Tv variant sets only the text colour and keeps whatever background the view already has. All are
 * companion functions, so callers pass the Context used to resolve the resources.
 */
package lhyg.zywk.wkzj.utils

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import lhyg.zywk.wkzj.R

class TvStatusColor {
    companion object{
        fun setBlueColor(
            mContext: Context, tvStatus: TextView
        ) {
            tvStatus.background = mContext.getDrawable(R.drawable.bg_bg1_shape005)
            tvStatus.setTextColor(ColorUtils.getColor(mContext, R.color.color_primary))
        }

        /**
         * Only the text colour changes, so a background set earlier by setBlueColor or any other
         * scheme stays in place.
         */
        fun setTvBlueColor(
            mContext: Context, tvStatus: TextView
        ) {
            tvStatus.setTextColor(ColorUtils.getColor(mContext, R.color.color_primary))
        }

        fun setGrayColor(
            mContext: Context, tvStatus: TextView
        ) {
            tvStatus.background = mContext.getDrawable(R.drawable.bg_bg1_shape004)
            tvStatus.setTextColor(ColorUtils.getColor(mContext, R.color.color_tv_auxiliary))
        }

        fun setTvGrayColor(
            mContext: Context, tvStatus: TextView
        ) {
            tvStatus.setTextColor(ColorUtils.getColor(mContext, R.color.color_tv_auxiliary))
        }

        fun setGreenColor(
            mContext: Context, tvStatus: TextView
        ) {
            tvStatus.background = mContext.getDrawable(R.drawable.bg_bg1_shape002)
            // Green is a literal hex value rather than a colour resource, so resource qualifiers
            // such as night mode do not change it.
            tvStatus.setTextColor(Color.parseColor("#6BB26B"))
        }

        /**
         * The mContext parameter is unused here; it is only there to match the other functions'
         * signatures.
         */
        fun setTvGreenColor(
            mContext: Context, tvStatus: TextView
        ) {
            tvStatus.setTextColor(Color.parseColor("#6BB26B"))
        }

        fun setRedColor(
            mContext: Context, tvStatus: TextView
        ) {
            tvStatus.background = mContext.getDrawable(R.drawable.bg_bg1_shape006)
            tvStatus.setTextColor(ColorUtils.getColor(mContext, R.color.app_text_red_color))
        }

        fun setTvRedColor(
            mContext: Context, tvStatus: TextView
        ) {
            tvStatus.setTextColor(ColorUtils.getColor(mContext, R.color.app_text_red_color))
        }
    }
}
