/*
 * Helpers for showing file attachments and user badges. subImgType extracts a file extension from
 * a URL. That extension, or a given fileType when it is empty, drives isPhotoImg and getImgRes.
 * getImgRes either loads the real image or shows a type icon with a caption. getFileSize formats
 * byte counts, and setIdentity labels a TextView with a verification status.
 */
package lhyg.zywk.wkzj.utils

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import lhyg.zywk.wkzj.R
import java.text.DecimalFormat

class LgUtils {
    companion object {


        /**
         * 获取文件大小
         * @param fileSize 字节
         * @return B kb MB
         */
        fun getFileSize(fileSize: Long): String {
            // The pattern keeps exactly two decimals. For example, 1536 bytes gives 1.5, shown as
            // "1.50kb", and 2621440 bytes gives "2.50MB". Values under 1024 are printed as whole
            // bytes with no formatting.
            val format = DecimalFormat("#.00")
            val retFileSize = if (fileSize < 1024) {
                "${fileSize}B"
            } else if (fileSize < 1048576) {
                "${format.format(fileSize.toDouble() / 1024)}kb"
            } else {
                "${format.format(fileSize.toDouble() / 1048576)}MB"
            }
            return retFileSize
        }

        fun getImgRes(mContext: Context, img: ImageView, textView: TextView, imgUrl:String?,fileType:String) {
            var suffixType = subImgType(imgUrl)

            // The URL extension takes priority. The caller's fileType is used only when the URL
            // yields an empty string.
            suffixType = if(!TextUtils.isEmpty(suffixType)){
                suffixType
            }else{
                fileType
            }
            val imgResource: Int
            imgResource = when {
                "pdf".equals(suffixType, ignoreCase = true) -> R.mipmap.ic_pdf
                "ppt".equals(suffixType, ignoreCase = true) -> R.mipmap.ic_ppt
                "word".equals(suffixType, ignoreCase = true) -> R.mipmap.ic_word
                "excel".equals(suffixType, ignoreCase = true) -> R.mipmap.ic_excel
                "zip".equals(suffixType, ignoreCase = true) -> R.mipmap.ic_zip
                "rar".equals(suffixType, ignoreCase = true) -> R.mipmap.ic_rar
                "psd".equals(suffixType, ignoreCase = true) -> R.mipmap.ic_psd
                "id".equals(suffixType, ignoreCase = true) -> R.mipmap.ic_id
                "ai".equals(suffixType, ignoreCase = true) -> R.mipmap.ic_ai
                "cdr".equals(suffixType, ignoreCase = true) -> R.mipmap.ic_cdr
                // -1 marks an image file. It is not a resource id, and the check below uses it to
                // load the remote picture.
                isPhotoImg(suffixType) -> -1
                else -> R.mipmap.ic_other
            }
            if (imgResource == -1) {
                // Image files load from the URL with a style query and 8 rounding. Every other
                // type loads its local mipmap icon.
                ImageUtils.loadRoundedImage(mContext, "$imgUrl?x-oss-process=style/odd", img, 8)
            } else {
                ImageUtils.loadResourceImage(mContext, imgResource, img,8)
            }
            // Only the generic icon gets a caption, the raw extension such as "txt", because it
            // does not show the type itself. Known icons clear the text.
            if (imgResource == R.mipmap.ic_other) {
                textView.text = suffixType
            } else {
                textView.text = ""
            }
        }

        /**
         * 是否为图片格式文件
         * @param fileType 文件后缀名
         * @return 是否为图片
         */
        fun isPhotoImg(fileType: String?): Boolean {
            // Matching ignores case, so "JPG" counts. A null or empty type returns false.
            return "png".equals(fileType, ignoreCase = true) ||
                    "jpg".equals(fileType, ignoreCase = true) ||
                    "jpeg".equals(fileType, ignoreCase = true) ||
                    "svg".equals(fileType, ignoreCase = true)
        }

        /**
         * 设置已认证类型
         * @param identityType
         * 0 未认证
         * 1认证个人
         * 2认证企业
         */
        fun setIdentity(identityType: Int, tv: TextView): String {
            var content = ""
            // For any value other than 1 or 2 the TextView is left untouched and "" is returned.
            // Only type 2 changes the background, so a reused view keeps whatever background it
            // had for type 1.
            if (identityType == 1 || identityType == 2) {
                if (identityType == 2) {
                    tv.setBackgroundResource(R.drawable.lh_round_bg_fd9025_6)
                    content = "企业认证"
                } else {
                    content = "个人认证"
                }
                tv.text = content
            }
            return content
        }

        /**
         * Returns the text after the last dot, for example "a/b/photo.JPG" gives "JPG". A null or
         * empty URL, or one with no dot, returns "". A trailing dot also yields "".
         */
        fun subImgType(imgUrl: String?): String? {
            if (!TextUtils.isEmpty(imgUrl)) {
                if (imgUrl!!.indexOf(".") != -1) {
                    try {
                        return imgUrl.substring(imgUrl.lastIndexOf(".") + 1)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
            return ""
        }
    }
}
