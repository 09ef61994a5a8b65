/*
 * Lists attribute label/value pairs, showing a QR-code value as a rounded image and any other
 * value as text. The text field and image are toggled together so recycled rows keep no stale
 * content.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.AttrType
import lhyg.zywk.wkzj.bean.LgBaseAttrValue
import lhyg.zywk.wkzj.utils.ImageUtils

class LgLabTypeAdapter : BaseQuickAdapter<LgBaseAttrValue, BaseViewHolder>(R.layout.item_lab_type) {
    override fun convert(helper: BaseViewHolder, item: LgBaseAttrValue) {
        helper.setText(R.id.mTvFieldName, item.label)
        // For the QR type the image is loaded from attrValue with corner value 8 and the text
        // cleared; otherwise lableValue is shown and the image hidden.
        if (item.valueType == AttrType.VIEW_TYPE_QRCODE) {
            helper.setText(R.id.mTvData, "").setGone(R.id.mIvFieldValue, true)
            ImageUtils.loadRoundedImage(
                mContext,
                item.attrValue,
                helper.getView<ImageView>(R.id.mIvFieldValue),
                8
            )
        } else {
            helper.setText(R.id.mTvData, item.lableValue).setGone(R.id.mIvFieldValue, false)
        }
    }
}
