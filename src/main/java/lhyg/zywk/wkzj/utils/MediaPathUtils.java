/*
 * Resolves file system locations for media: a storage root chosen by API level, a usable path for
 * a picture selector LocalMedia, and a fixed camera folder path.
 */
package lhyg.zywk.wkzj.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 多媒体路径工具类
 */
public class MediaPathUtils {

    /**
     *
     * @return 获取存储根目录
     */
    public static String getStorageDir(@NonNull Context context) {
        String storageDir;
        // On API 30 and later, the app's own external files directory is used instead of the
        // shared external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storageDir = context.getExternalFilesDir(null).getAbsolutePath();
        } else {
            storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return storageDir;
    }

    /**
     * 获取多媒体文件路径
     * @param media 多媒体文件
     * @return 媒体文件路径
     */
    public static String getMediaPath(LocalMedia media) {
        // Starts from the compressed path. Below API 29 it falls back to the original path, and on
        // any level it then falls back to the real path. A null media returns an empty string.
        String mediaPath = "";
        if (media != null) {
            mediaPath = media.getCompressPath();
            if (TextUtils.isEmpty(mediaPath)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mediaPath = media.getCompressPath();
                } else {
                    mediaPath = media.getPath();
                }
            }
            if (TextUtils.isEmpty(mediaPath)) {
                mediaPath = media.getRealPath();
            }
        }
        return mediaPath;
    }

    /**
     * 获取相册文件路径
     * @return 相册文件路径
     */
    public static String getCameraDir() {
        // A fixed relative path starting with a slash; it is not joined to any storage root here.
        return "/DCIM/Camera";
    }
}
