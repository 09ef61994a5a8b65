/*
 * Loads each URL string into the item's iv_img view through ImageUtils.loadRoundedImage, passing 4
 * as the rounding value.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.utils.ImageUtils

/**
 * Grid of image thumbnails loaded from their URLs.
 */
class LhImgShowAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.wkzj_item_img_show) {
    override fun convert(helper: BaseViewHolder, item: String) {
        ImageUtils.loadRoundedImage(mContext, item, helper.getView<ImageView>(R.id.iv_img), 4)
    }
}
