/*
 * Links OSS setup to upload: on success every file in imgUrl goes to OssUploader.uploadAll with a
 * callback that reports to the activity; on failure the activity shows a message and calls
 * dismiss.
 */
package lhyg.zywk.wkzj.ui.store

import lhyg.zywk.wkzj.listener.OssInitCallback
import com.alibaba.sdk.android.oss.OSS
import lhyg.zywk.wkzj.bean.Credentials
import lhyg.zywk.wkzj.bean.LgFileBean
import lhyg.zywk.wkzj.utils.OssUploader

class UploadPicOssInitCallback(
    private val imgUrl: ArrayList<LgFileBean>,
    private val activity: PbLgContentActivity
) :
    OssInitCallback {
    override fun initOssFail() {
        activity.showMessage("图片配置获取失败")
        activity.dismiss()
    }

    override fun initOssSuccess(oss: OSS?, credentials: Credentials?) {
        OssUploader.uploadAll(imgUrl, oss, credentials, UploadPicUploadCallback(activity))
    }
}
