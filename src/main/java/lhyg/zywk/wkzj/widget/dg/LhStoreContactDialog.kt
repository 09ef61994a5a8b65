/*
 * Shows a dialog with a QR code image that the server supplies and lets the user save that image
 * to device storage. The constructor's `type` picks the title and prompt in `onCreate`, which then
 * calls `getConcatUrl`. That request replaces `qrCode` and loads the new image into `binding`.
 * `saveImg` runs on the button click and downloads whatever `qrCode` holds at that moment. On API
 * 30 and below it first asks for the write permission. `dismiss` disposes the pending request.
 */
package lhyg.zywk.wkzj.widget.dg

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.widget.PermissionTipDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.databinding.WkzjDgStoreContactBinding
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.DgUtils
import lhyg.zywk.wkzj.utils.ImageUtils
import lhyg.zywk.wkzj.utils.ToastUtil

class LhStoreContactDialog(context: Context, type: Int, qrCode: String) :
    Dialog(context, R.style.TipsDialog) {

    var mContext: Context? = context
    /**
     * Values other than 1 and 2 leave the title and prompt texts from the layout unchanged.
     */
    var type = 0//1 在线咨询 2 联系客服
    /**
     * Holds the constructor value until `getConcatUrl` succeeds, then the server's value; a failed
     * request keeps the original.
     */
    var qrCode: String
    var binding: WkzjDgStoreContactBinding? = null

    init {
        this.type = type
        this.qrCode = qrCode
    }

    /**
     * Holds the request subscription so `dismiss` can dispose it and a late response never reaches
     * `binding` after the dialog is closed.
     */
    var disposables = CompositeDisposable()

    /**
     * Signs the fixed path with no params plus the user agent, runs the call on the IO scheduler
     * and delivers the result on the main thread; `onNext` uses `binding!!`, so this must only run
     * after `onCreate` has inflated it.
     */
    private fun getConcatUrl() {
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(null, "/user/provider/getConcatUrl", userAgent)
        ApiBase.getHttpService()
            .getConcatUrl(sign, userAgent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<String>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    // A failure only shows the message; the image view and `qrCode` stay as they
                    // were.
                    ToastUtil.showToast(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.let {
                        it.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<String>) {
                    qrCode = responseTemplate.data
                    ImageUtils.loadPlainImage(context, qrCode, binding!!.storeImage)
                }
            })
    }

    private fun saveImg() {
        // Up to API 30 the write permission is checked before downloading; on newer versions the
        // download starts with no check.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            val hasCameraPermission = ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                ImageUtils.downloadImage(mContext, qrCode)
            } else {
                // The explanation dialog stays visible while the system prompt is pending and is
                // dismissed when a result arrives, whether granted or not.
                val dialog =
                    PermissionTipDialog(context, "存储权限说明", "用户主动保存二维码图片")
                dialog.show()
                RxPermissions((mContext!! as FragmentActivity))
                    .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe { aBoolean: Boolean ->
                        dialog.dismiss()
                        // RxPermissions emits true only when every requested permission is
                        // granted; on denial nothing is saved and no message is shown.
                        if (aBoolean) {
                            ImageUtils.downloadImage(context, qrCode)
                        }
                    }
            }
        } else {
            ImageUtils.downloadImage(mContext, qrCode)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // `clear` disposes the current subscription but leaves the container usable, so showing
        // this same instance again can subscribe anew.
        disposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgStoreContactBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        DgUtils.setLayoutP(window)

        if (type == 1) {
            binding!!.boldTitle.setText("在线咨询")
            binding!!.contactText.setText("请扫码添加客服微信咨询")
        } else if (type == 2) {
            binding!!.boldTitle.setText("联系客服")
            binding!!.contactText.setText("请扫码添加客服微信获取专属福利")
        }
        binding!!.actionButton.setOnClickListener {
            saveImg()
        }
        // Called last so `binding` already exists when the response arrives.
        getConcatUrl()
    }
}
