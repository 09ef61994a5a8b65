/*
 * Shows a contact-service dialog with a title, an optional description and a QR code image loaded
 * from qrCode, and saves that image when the action button is pressed. On Android 11 and below,
 * saving first needs storage write permission. That permission is requested through RxPermissions
 * while an explanation dialog is shown; on newer versions the image is downloaded directly.
 */
package lhyg.zywk.wkzj.widget.dg

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.widget.PermissionTipDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.databinding.WkzjDgServiceBinding
import lhyg.zywk.wkzj.utils.DgUtils
import lhyg.zywk.wkzj.utils.ImageUtils

/**
 * 联系人服务dg
 */
class LhServiceDialog  constructor(context: Context, var titleStr: String, var qrCode:String) : Dialog(context, R.style.CDialogStyle) {
    /**
     * saveImg casts this to FragmentActivity on the permission path, so that path needs the dialog
     * to be built from one.
     */
    var mContext: Context? = context

    var des: String = ""
    var binding: WkzjDgServiceBinding? = null

    /**
     * With the three-argument constructor des stays empty, so labelView keeps its layout text.
     */
    constructor(context: Context, titleStr: String, qrCode:String, des: String) : this(context, titleStr, qrCode) {
        this.des = des
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgServiceBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        DgUtils.setLayoutP(window)
        // An empty title likewise leaves the layout's text in place.
        if (!TextUtils.isEmpty(titleStr)) {
            binding!!.boldText.text = titleStr
        }
        if (!TextUtils.isEmpty(des)) {
            binding!!.labelView.text = des
        }

        binding!!.actionButton.setOnClickListener {
            saveImg()
        }
        ImageUtils.loadPlainImage(context, qrCode, binding!!.iconView)
    }

    /**
     * 保存图片
     */
    @SuppressLint("CheckResult")
    private fun saveImg() {
        // The permission check runs only up to API 30 (R); above it the download starts without
        // asking.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            //判断是否有存储权限, 否则动态申请
            if (ContextCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                ImageUtils.downloadImage(mContext!!, qrCode)
            } else {
                val permissionTipDialog = PermissionTipDialog(mContext, "存储权限说明", "用户主动保存二维码图片")
                permissionTipDialog.show()
                RxPermissions(mContext as FragmentActivity)
                    .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe { granted ->
                        permissionTipDialog.dismiss()
                        // The tip dialog closes whatever the answer; a denial ends without saving.
                        if (granted) {
                            ImageUtils.downloadImage(context, qrCode)
                        }
                    }
            }
        } else {
            ImageUtils.downloadImage(context, qrCode)
        }
    }
}
