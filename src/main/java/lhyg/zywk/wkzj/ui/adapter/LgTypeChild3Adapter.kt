/*
 * Lays out attribute tags at a fixed size computed once from screen width, showing name, or
 * childName when name is empty. isShowClose toggles every row's delete icon, so it takes effect as
 * rows are rebound.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.TypeProBean
import lhyg.zywk.wkzj.utils.DisplayUtils

class LgTypeChild3Adapter : BaseQuickAdapter<TypeProBean, BaseViewHolder>(R.layout.item_lg_type_attr) {
    var isShowClose = false
    var layoutParams: RelativeLayout.LayoutParams? = null

    override fun convert(helper: BaseViewHolder, item: TypeProBean) {
        // Built on the first bind and then reused for every row: width (2/3 screen - 40dp)/2 in
        // integer pixels, height 30dp, top margin 8dp. A 1080px screen at density 3 gives (720 -
        // 120)/2 = 300px wide and 90px high.
        if (layoutParams == null) {
            var w = (2 * DisplayUtils.getScreenWidth() / 3 - DisplayUtils.dpToPx(40.0F)) / 2
            var h = DisplayUtils.dpToPx(30.0F)
            layoutParams = RelativeLayout.LayoutParams(w, h)
            layoutParams!!.setMargins(0, DisplayUtils.dpToPx(8.0F), 0, 0)
        }

        var tvType = helper.getView<TextView>(R.id.tv_name)
        tvType.layoutParams = layoutParams

        var txt = item.name
        if (TextUtils.isEmpty(txt) && !TextUtils.isEmpty(item.childName)) txt = item.childName
        tvType.text = txt

        helper.setGone(R.id.iv_del, isShowClose)
    }
}
