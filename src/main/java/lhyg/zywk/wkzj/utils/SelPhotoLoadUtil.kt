/*
 * Opens the PictureSelector gallery for images only and returns the picks through the caller's
 * ActivityResultLauncher. Each chosen file is compressed with Luban before delivery. The
 * compressed path is reported back through the selector's callback, or null when compression
 * fails.
 */
package lhyg.zywk.wkzj.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.activity.result.ActivityResultLauncher
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class SelPhotoLoadUtil {
    companion object {

        /**
         * Up to maxNum images can be picked. GIFs are excluded, and previewing and paged loading
         * are enabled. The selection-limit tips listener returns true for every input. Image
         * loading and sandbox copying are handed to GlideImageEngine and SandboxFileEngine.
         */
        fun selPhoto(activity: Activity?, maxNum: Int, launcherResult: ActivityResultLauncher<Intent>?) {
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setCompressEngine(CompressFileEngine { context, source, call ->
                    Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(source: String, compressFile: File) {
                                call?.onCallback(source, compressFile.absolutePath)
                            }
                            override fun onError(source: String, e: Throwable) {
                                // On failure the callback gets the source with a null compressed
                                // path.
                                call?.onCallback(source, null)
                            }
                        }).launch()
                }).setMaxSelectNum(maxNum)
                .isGif(false)
                .isPreviewImage(true)
                .setSelectLimitTipsListener { _: Context?, _: LocalMedia?, _: SelectorConfig?, _: Int -> true }
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPageStrategy(true)
                .setSandboxFileEngine(SandboxFileEngine())
                .forResult(launcherResult)
        }
    }
}
