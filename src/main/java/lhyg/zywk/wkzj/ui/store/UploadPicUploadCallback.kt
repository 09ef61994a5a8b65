package lhyg.zywk.wkzj.ui.store

import lhyg.zywk.wkzj.bean.LgFileBean
import lhyg.zywk.wkzj.utils.OssUploader

class UploadPicUploadCallback(private val activity: PbLgContentActivity) :
    OssUploader.UploadCallback {
    override fun uploadSuccess(ulr: MutableList<LgFileBean>) {
        // The uploaded files are passed on to the activity.
        activity.addImgList(ulr)
    }

    /**
     * Shows the failure and calls the activity's dismiss, as initOssFail does.
     */
    override fun uploadFail() {
        //上传失败
        activity.runOnUiThread {
            activity.showMessage("图片上传失败")
            activity.dismiss()
        }
    }
}
