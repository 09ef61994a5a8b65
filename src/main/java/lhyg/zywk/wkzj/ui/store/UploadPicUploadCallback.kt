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
     * Failure shows no message and calls no dismiss, unlike initOssFail.
     */
    override fun uploadFail() {
        //上传失败
    }
}
