/*
 * Shows one file preview per row by handing the row's image and type views, together with the
 * item's url and fileType, to LgUtils.getImgRes.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.LgFileBean
import lhyg.zywk.wkzj.utils.LgUtils

class LgFileImgAdapter : BaseQuickAdapter<LgFileBean, BaseViewHolder>(R.layout.item_lg_type_img) {
    override fun convert(helper: BaseViewHolder, item: LgFileBean) {
        val ivImg = helper.getView<ImageView>(R.id.iv_pic)
        val tvType = helper.getView<TextView>(R.id.file_type)
        LgUtils.getImgRes(mContext, ivImg, tvType, item.url, item.fileType)
    }
}
