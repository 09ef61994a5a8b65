/*
 * A plain ListView adapter that shows each NoticeHallBean as a logo and an HTML-formatted line.
 * dataList is assigned from outside and read on every getCount and getItem call. getView reuses
 * recycled rows through the ViewHolder kept in the view's tag. It then loads the logo via
 * ImageUtils and builds the text from the st_notice_hall_content resource with alias, type name
 * and formatted amount.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.NoticeHallBean
import lhyg.zywk.wkzj.utils.ImageUtils
import lhyg.zywk.wkzj.utils.MoneyUtils

class NoticeUserAdapter(context: Context) : BaseAdapter() {

    var mContext: Context? = context

    var dataList: List<NoticeHallBean>? = null

    override fun getCount(): Int {
        // A null list counts as empty, so no rows are shown.
        return if (dataList != null) dataList!!.size else 0
    }

    override fun getItem(position: Int): NoticeHallBean? {
        // Positions past the end return null, and getView then leaves the row's previous content
        // as it was.
        if (dataList != null && dataList!!.size > position)
            return dataList!![position]
        return null
    }

    override fun getItemId(position: Int): Long {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        var holder: ViewHolder? = null
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_notice_hall, null)
            holder = ViewHolder()
            holder.tvTitle = convertView!!.findViewById(R.id.tvTitle) as TextView
            holder.imgLogo = convertView!!.findViewById(R.id.imgLogo) as ImageView

            // Storing the holder in the tag lets the else branch skip the findViewById lookups on
            // recycled views.
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val item = getItem(position)
        item?.let {
            ImageUtils.loadImage(mContext, it.logo, holder!!.imgLogo)

            val s = mContext!!.resources.getString(
                R.string.st_notice_hall_content,
                item.alias,
                item.typeName,
                MoneyUtils.formatCentsAsYuan(item.amount)
            )
            // Html.fromHtml lets the formatted string resource carry markup that styles parts of
            // the line.
            holder!!.tvTitle!!.text = Html.fromHtml(s)
        }

        return convertView
    }

    class ViewHolder {
        var tvTitle: TextView? = null
        var imgLogo: ImageView? = null
    }

}
