/*
 * Downloads an APK over HTTP on a background thread and writes it to a fixed file in the app's
 * storage directory. While it downloads, it reports percent progress to an optional progress bar,
 * and when it is done it opens the system package installer on that file. doInBackground returns
 * null on success or an error text on failure. onPostExecute first notifies the finish listener,
 * then either toasts that text or starts the install. installApk rebuilds the same file path that
 * doInBackground wrote to, so the two paths must stay in step.
 */
package app.version;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import lhyg.zywk.wkzj.utils.CommonUtils;
import lhyg.zywk.wkzj.utils.MediaPathUtils;
import lhyg.zywk.wkzj.utils.ToastUtil;

/**
 * The String result is null when the download succeeded; any non-null value is a message shown to
 * the user.
 */
public class ApkDownloadTask extends AsyncTask<String, Integer, String> {

    private FragmentActivity activity;
    FinishListener finishListener;

    private ProgressBar progressBar;

    public ApkDownloadTask(FragmentActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    /**
     * FileProvider turns the file into a content URI the installer can read; getUriForFile throws
     * if the file is not under a path configured for that provider authority.
     */
    private void installApk() {
        File apkFile = new File(MediaPathUtils.getStorageDir(activity), "/tjz_user.apk");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //用于授权其他应用有相应的uri的操作权限。
        Uri uri = FileProvider.getUriForFile(activity, CommonUtils.Companion.getFileProvider(), apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    @Override
    protected String doInBackground(String... url) {
        HttpURLConnection connection = null;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            // Only the first vararg is used; calling execute with no URL throws here and comes
            // back as the error text.
            URL urlObj = new URL(url[0]);
            connection = (HttpURLConnection) urlObj.openConnection();
            connection.connect();

            // Any status other than 200 ends the task with a message built from the status code
            // and reason, which onPostExecute toasts.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
            }
            // getContentLength returns -1 when the server sends no length; progress is then never
            // published and the bar stays as it was.
            int fileLength = connection.getContentLength();

            File apkFile = null;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                apkFile = new File(MediaPathUtils.getStorageDir(activity), "/tjz_user.apk");
                // Folders are created only when the parent is missing; an existing file at this
                // path is overwritten by the FileOutputStream below.
                if (!apkFile.exists() && !apkFile.getParentFile().exists()) {
                    apkFile.getParentFile().mkdirs(); //创建文件夹
                }
            } else {
                ToastUtil.Companion.showToast("sd卡未挂载");
            }

            input = connection.getInputStream();
            output = new FileOutputStream(apkFile);
            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // 执行后台任务，是可以取消的，判断取消的标志
                if (isCancelled()) {
                    // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so this
                    // null does not start an install; the finally block still closes both streams.
                    input.close();
                    return null;
                }
                total += count;
                // 如果文件的长度大于0，发布当前的完成进度
                if (fileLength > 0) {
                    // total is a long, so total * 100 cannot overflow int; for example, 1,048,576
                    // of 4,194,304 bytes gives 25.
                    publishProgress((int) (total * 100 / fileLength));
                }
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            System.out.println(e.toString());
            // Any exception, including a malformed URL or an I/O failure, becomes its toString and
            // is toasted instead of installing.
            return e.toString();
        } finally {
            // 关闭资源
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // 任务运行完毕后会回到这个方法，用于下载完成后启动程序的安装
        if (finishListener != null) {
            // The listener runs before the result is checked, so it fires on both success and
            // failure.
            finishListener.finish();
        }
        if (result != null) {
            ToastUtil.Companion.showToast(result);
            return;
        }
        installApk();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // 更新进度
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setMax(100);
            progressBar.setProgress(values[0]);
        }
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener {
        void finish();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
