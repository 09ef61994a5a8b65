/*
 * Loads images into ImageViews through Glide and saves remote media to the device gallery. Each
 * load method returns quietly when the context is null and catches IllegalArgumentException and
 * NullPointerException from Glide, printing the stack trace. The load methods differ in their
 * transforms (center crop, rounded corners given in dp and converted by DisplayUtils, or
 * ContextTransform) and in their placeholder and error drawables. saveImage puts downloadImage
 * behind a storage permission request on API 30 and below. downloadImage and downloadVideo both
 * write a file named after the current millisecond time into the MediaPathUtils camera directory
 * through the Downloader singleton and publish it to the gallery when the download completes.
 */
package lhyg.zywk.wkzj.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import lhyg.zywk.wkzj.listener.RecordCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import download.DownloadListener;
import download.DownloadTask;
import download.Downloader;

import java.io.File;
import java.io.FileNotFoundException;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.ContextTransform;

/**
 * 加载图片帮助类
 *
 */

public class ImageUtils {

    /**
     * On API 30 and below, the permission result decides whether downloadImage runs; above 30 the
     * download starts straight away. RxPermissions needs a FragmentActivity, so a context of any
     * other type throws ClassCastException at this cast.
     */
    public static void saveImage(Context context, String url) {
        if (Build.VERSION.SDK_INT <= 30){
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> saveImageIfGranted(context, url, aBoolean));
        }else {
            downloadImage(context, url);
        }
    }

    /**
     * Downloads to the camera directory as the current millisecond time plus .mp4. The callback's
     * onDone fires on both completion and error, so a caller can end a busy state whatever the
     * outcome. Only completion also triggers the media scan and the toast.
     */
    public static void downloadVideo(Context context,String url,RecordCallback callback) {
        String storagePath = MediaPathUtils.getStorageDir(context) + MediaPathUtils.getCameraDir();
        File appDir = new File(storagePath);
        // mkdir creates only the final directory, not any missing parents.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".mp4";
        File file = new File(appDir, fileName);
        Downloader.getInstance()
                .url(url)
                .path(file.getPath())
                .connectTimeout(100)
                .readTimeout(100)
                .listener(new DownloadListener() {

                    @Override
                    protected void onStarted(DownloadTask task, String url, boolean isResume, int contentType, int contentLen) {
                        super.onStarted(task, url, isResume, contentType, contentLen);
                    }

                    @Override
                    protected void onCompleted(DownloadTask task) {
                        super.onCompleted(task);
                        if (callback != null) {
                            callback.onDone();
                        }
                        // Registers the file with the media store so gallery apps list it. The
                        // null MIME types let the scanner go by the file extension, and the null
                        // listener means nothing is notified when the scan ends.
                        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
                        ToastUtil.Companion.showToast("视频保存到相册");
                    }

                    @Override
                    protected void onProgress(DownloadTask task, int current, int total) {
                        super.onProgress(task, current, total);
                    }

                    @Override
                    protected void onError(DownloadTask task, Throwable error) {
                        // Errors reach the caller through the same onDone as success, so the
                        // callback alone cannot tell the two outcomes apart.
                        super.onError(task, error);
                        if (callback != null) {
                            callback.onDone();
                        }
                    }

                    @Override
                    protected void onPause(DownloadTask task, int current, int total) {
                        super.onPause(task, current, total);
                    }

                    @Override
                    protected void onResume(DownloadTask task, int current, int total) {
                        super.onResume(task, current, total);
                    }

                    @Override
                    protected void onCancel(DownloadTask task) {
                        super.onCancel(task);
                    }
                })
                .start();
    }

    /**
     * Handler for the permission result: a denial does nothing and shows the user nothing.
     */
    private static void saveImageIfGranted(Context context, String url, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            downloadImage(context, url);
        }
    }

    /**
     * Passes placeholder 0, which loadImageWithPlaceholder replaces with the default header
     * drawable.
     */
    public static void loadImage(Context mContext, String url, ImageView imageView){
        loadImageWithPlaceholder(mContext,url,imageView,0);
    }

    public static void loadImageWithPlaceholder(Context mContext, String url, ImageView imageView, int placeholder) {
       if (mContext!=null) {
		    // 0 means no placeholder was given. The default drawable then serves as both the
		    // placeholder and the error image.
		    if (placeholder==0) {
			    placeholder = R.drawable.ic_mine_default_header_icon_30;
		    }
           // Glide applies the transforms in the order given: ContextTransform first, then
           // CenterCrop.
           try {
               ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(url)
                       .transform(new ContextTransform(mContext),new CenterCrop()))
                       .placeholder(placeholder))
                       .error(placeholder))
                       .into(imageView);
           } catch (IllegalArgumentException e) {
               // Glide.with rejects a destroyed activity with IllegalArgumentException. Both
               // catches only log, so a load that starts after the screen is gone does not crash
               // the app.
               e.printStackTrace();
           } catch (NullPointerException e) {
               e.printStackTrace();
           }
       }
    }

   /**
    * Applies a fixed 5 dp corner radius after the center crop. Unlike loadImageWithPlaceholder,
    * this method sets no error drawable and passes a placeholder of 0 to Glide unchanged.
    */
   public static void loadRoundedImageWithPlaceholder(Context mContext, String url, ImageView imageView, int placeholder) {
      if (mContext!=null) {
         try {
            RoundedCorners roundedCorners = new RoundedCorners(DisplayUtils.dpToPx(5.0F));
            ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(url)
                  .transform(new CenterCrop(),roundedCorners))
                  .placeholder(placeholder))
                  .into(imageView);
         } catch (IllegalArgumentException e) {
            e.printStackTrace();
         } catch (NullPointerException e) {
            e.printStackTrace();
         }
      }
   }

	/**
	 * Plain load with no transform, placeholder or error image.
	 */
	public static void loadPlainImage(Context mContext, String url, ImageView imageView) {
		if (mContext!=null) {
			try {
				Glide.with(mContext).load(url).into(imageView);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
	}


   /**
    * Loads a drawable resource id instead of a URL. The radius is in dp; for example, 4 becomes
    * DisplayUtils.dpToPx(4) pixels before the rounding is applied.
    */
   public static void loadResourceImage(Context mContext, int resId, ImageView imageView,int radius) {
      if (mContext!=null) {
         try {
            RoundedCorners roundedCorners = new RoundedCorners(DisplayUtils.dpToPx(radius));
            ((RequestBuilder) Glide.with(mContext).load(resId)
                  .transform(new CenterCrop(), roundedCorners))
                  .into(imageView);
         } catch (IllegalArgumentException e) {
            e.printStackTrace();
         } catch (NullPointerException e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Uses the same crop and rounding as loadResourceImage but loads from a URL, with no
    * placeholder or error image.
    */
   public static void loadRoundedImage(Context mContext, String url, ImageView imageView,int radius) {
      if (mContext!=null) {
         try {
            RoundedCorners roundedCorners = new RoundedCorners(DisplayUtils.dpToPx(radius));
            ((RequestBuilder) Glide.with(mContext).load(url)
                  .transform(new CenterCrop(), roundedCorners))
                  .into(imageView);
         } catch (IllegalArgumentException e) {
            e.printStackTrace();
         } catch (NullPointerException e) {
            e.printStackTrace();
         }
      }
   }

	/**
	 * placeHolder is shown both while the image loads and when the load fails. Unlike
	 * loadImageWithPlaceholder, a value of 0 is not replaced with a default drawable.
	 */
	public static void loadRoundedImageWithRadius(Context mContext, String url, ImageView imageView,int radius,int placeHolder) {
		if (mContext!=null) {
			try {
				RoundedCorners roundedCorners = new RoundedCorners(DisplayUtils.dpToPx(radius));
				((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(url)
						.transform(new CenterCrop(), roundedCorners))
						.placeholder(placeHolder))
						.error(placeHolder))
						.into(imageView);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Uses fixed 8 dp corners and a fixed placeholder, but sets no error drawable.
	 */
	public static void loadRoundedCornerImage(Context mContext, String url, ImageView imageView) {
		if (mContext!=null) {
			try {
				RoundedCorners roundedCorners = new RoundedCorners(DisplayUtils.dpToPx(8.0F));
				((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(url)
						.transform(new CenterCrop(), roundedCorners))
						.placeholder(R.drawable.ic_mine_default_head_icon_12))
						.into(imageView);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
	}

    /**
     * Saves the image to the camera directory as the current millisecond time plus .jpg, and that
     * suffix is used whatever the server sends. Only completion leads to gallery registration and
     * the toast. Errors, pauses and cancels go only to the base listener and give the user no
     * feedback.
     */
    public static void downloadImage(Context context, String url) {
        String storagePath = MediaPathUtils.getStorageDir(context) + MediaPathUtils.getCameraDir();
        File appDir = new File(storagePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        Downloader.getInstance()
                .url(url)
                .path(file.getPath())
                .connectTimeout(100)
                .readTimeout(100)
                .listener(new DownloadListener() {

                    @Override
                    protected void onStarted(DownloadTask task, String url, boolean isResume, int contentType, int contentLen) {
                        super.onStarted(task, url, isResume, contentType, contentLen);
                    }

                    @Override
                    protected void onCompleted(DownloadTask task) {
                        super.onCompleted(task);
                        // file is captured from the enclosing method, so the path handed on is
                        // exactly the one the download wrote to.
                        addImageToGallery(context,file.getPath());
                    }

                    @Override
                    protected void onProgress(DownloadTask task, int current, int total) {
                        super.onProgress(task, current, total);
                    }

                    @Override
                    protected void onError(DownloadTask task, Throwable error) {
                        super.onError(task, error);
                    }

                    @Override
                    protected void onPause(DownloadTask task, int current, int total) {
                        super.onPause(task, current, total);
                    }

                    @Override
                    protected void onResume(DownloadTask task, int current, int total) {
                        super.onResume(task, current, total);
                    }

                    @Override
                    protected void onCancel(DownloadTask task) {
                        super.onCancel(task);
                    }
                })
                .start();
    }

    /**
     * On API 30 and up, the file is also inserted into MediaStore under its file name. On every
     * API level it is then scanned and announced with a scan broadcast, and a toast confirms the
     * save. The toast shows whether or not insertImage threw FileNotFoundException.
     */
    public static void addImageToGallery(final Context context,String filePath) {
        final File file = new File(filePath);
        try {
            if (Build.VERSION.SDK_INT >= 30){
                // Takes the text after the last slash as the MediaStore title; for example,
                // /a/b/123.jpg gives 123.jpg.
                String name = filePath.substring(filePath.lastIndexOf('/') + 1);
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), name, null);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {
                        // Runs when the scan ends and sends the resulting content Uri out again as
                        // a media scan request.
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        context.sendBroadcast(mediaScanIntent);
                    }
                });
        ToastUtil.Companion.showToast("图片保存到相册");
    }

}
