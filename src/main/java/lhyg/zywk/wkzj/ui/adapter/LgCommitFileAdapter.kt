/*
 * Lists submitted files by name, uppercase type and size, plus a computed size line. When dpY
 * holds "a/b" and the pixel dimensions are present, that line is physical size in millimetres and
 * the resolution; with pixels but no slash it is the pixel dimensions. Thumbnail and type views
 * are passed to LgUtils.getImgRes.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.LgCommitFileBean
import lhyg.zywk.wkzj.utils.LgUtils
import java.text.DecimalFormat

class LgCommitFileAdapter : BaseQuickAdapter<LgCommitFileBean, BaseViewHolder>(R.layout.item_lg_commit_img) {
    var isEmployer = false
    var commitCount = 1

    override fun convert(helper: BaseViewHolder, item: LgCommitFileBean) {
        helper.setText(R.id.mTvName, item.fileName)
            .setText(R.id.mTvType, item.fileType.uppercase() + " | " + LgUtils.getFileSize(item.fsize))
        //显示其他
        var cmSize = ""
        if (!TextUtils.isEmpty(item.dpY) && !TextUtils.isEmpty(item.imgWidth) && !TextUtils.isEmpty(item.imgHeight) && item.dpY.indexOf(
                "/"
            ) != -1
        ) {
            val arr = item.dpY.split("/")
            if (arr != null && arr.size == 2) {
                val a1 = arr[0].toDouble()
                val a2 = arr[1].toDouble()
                val w = item.imgWidth.toDouble()
                val h = item.imgHeight.toDouble()
                if (a2 > 0) {
                    // Pixels divided by r then times 25.4 gives millimetres: width 2480, height
                    // 3508 and dpY "300/1" give "2480.00"-style output of "209.97mm*297.01mm  |
                    // 300.0dpi".
                    val r = a1 / a2
                    if (r > 0) {
                        val df = DecimalFormat("#.00");
                        cmSize =
                            df.format(w / r * 25.4) + "mm*" + df.format(h / r * 25.4) + "mm  |  " + r + "dpi"
                    }
                }
            }
        } else if (TextUtils.isEmpty("") && !TextUtils.isEmpty(item.imgWidth) && !TextUtils.isEmpty(item.imgHeight)) {
            cmSize = item.imgWidth + "x" + item.imgHeight + "像素"
        }

        val ivImg = helper.getView<ImageView>(R.id.img_logo)
        val tvType = helper.getView<TextView>(R.id.file_type)
        LgUtils.getImgRes(mContext, ivImg, tvType, item.url, item.fileType)

        // Set even when empty so a recycled row loses its previous size text.
        helper.setText(R.id.mTvCmSize, cmSize)
    }
}
