package lhyg.zywk.wkzj.ui.store

import com.alibaba.sdk.android.oss.OSS
import lhyg.zywk.wkzj.bean.Credentials
import lhyg.zywk.wkzj.bean.LgFileBean
import lhyg.zywk.wkzj.listener.OssInitCallback
import lhyg.zywk.wkzj.utils.OssUploader

/**
 * Uploads the picked files once OSS is ready and reports on the UI thread: upSuccess with the
 * uploaded files (their url now the public one), or upFail with a message.
 */
abstract class UpLoadPicCallback(
    private val imgUrl: ArrayList<LgFileBean>,
    private val activity: PbLgContentActivity
) : OssInitCallback {

    abstract fun upSuccess(imgUrl: ArrayList<LgFileBean>?)

    abstract fun upFail(msg: String?)

    override fun initOssFail() {
        activity.dismiss()
        upFail("图片配置获取失败")
    }

    override fun initOssSuccess(oss: OSS?, credentials: Credentials?) {
        OssUploader.uploadAll(imgUrl, oss, credentials, object : OssUploader.UploadCallback {
            override fun uploadSuccess(urls: MutableList<LgFileBean>) {
                activity.runOnUiThread { upSuccess(ArrayList(urls)) }
            }

            override fun uploadFail() {
                activity.runOnUiThread { upFail("图片上传失败") }
            }
        })
    }
}
