/*
 * Binds HomeCaseBean items to image cells. Each cell shows the first picture of its case with an 8
 * corner radius and a default placeholder image.
 */
package lhyg.zywk.wkzj.ui

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.HomeCaseBean
import lhyg.zywk.wkzj.utils.ImageUtils
import com.google.gson.Gson

class HomeCaseImgAdapter : BaseQuickAdapter<HomeCaseBean, BaseViewHolder>(R.layout.wkzj_rv_home_case_img_item) {

    // urls 为 JSON 数组字符串，取第一张图片地址
    private fun getImgUrl(str: String?): String {
        // Null or empty urls skip parsing and give "", as does a parsed empty array. For example,
        // ["a.jpg","b.jpg"] yields "a.jpg".
        if (!TextUtils.isEmpty(str)) {
            val listType = object : TypeToken<ArrayList<String>>() {}.type
            val list: List<String>? = Gson().fromJson(str, listType)
            if (list != null && list.isNotEmpty()) {
                return list[0]
            }
        }
        return ""
    }

    override fun convert(helper: BaseViewHolder?, item: HomeCaseBean) {
        val imgUrl = getImgUrl(item.urls)
        val mImageView = helper!!.getView<ImageView>(R.id.mImageView)
        ImageUtils.loadRoundedImageWithRadius(
            mContext,
            imgUrl,
            mImageView,
            8,
            R.mipmap.wkzj_img_default
        )
    }
}
