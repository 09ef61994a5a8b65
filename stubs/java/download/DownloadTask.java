// Stand-in for the file downloader the app uses (package download, library not identified),
// written for this project. One download: fetched with OkHttp on a background thread into the
// file at path; the listener hears of it on the main thread.
package download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    private static final long PROGRESS_INTERVAL_MS = 100;

    private final OkHttpClient client;
    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String path;
    private int connectTimeoutSeconds = 10;
    private int readTimeoutSeconds = 10;
    private DownloadListener listener = new DownloadListener() {
    };

    DownloadTask(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public DownloadTask path(String path) {
        this.path = path;
        return this;
    }

    /** In seconds. */
    public DownloadTask connectTimeout(int seconds) {
        this.connectTimeoutSeconds = seconds;
        return this;
    }

    /** In seconds. */
    public DownloadTask readTimeout(int seconds) {
        this.readTimeoutSeconds = seconds;
        return this;
    }

    public DownloadTask listener(DownloadListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
        return this;
    }

    public DownloadTask start() {
        final File file = new File(path);
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            post(() -> listener.onError(this, e));
            return this;
        }
        OkHttpClient taskClient = client.newBuilder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .build();
        taskClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> listener.onError(DownloadTask.this, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    save(response, file);
                    post(() -> listener.onCompleted(DownloadTask.this));
                } catch (IOException e) {
                    file.delete();
                    post(() -> listener.onError(DownloadTask.this, e));
                } finally {
                    response.close();
                }
            }
        });
        return this;
    }

    private void save(Response response, File file) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        ResponseBody body = response.body();
        final int total = (int) body.contentLength();
        final int code = response.code();
        post(() -> listener.onStarted(this, url, false, code, total));
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        byte[] buffer = new byte[8192];
        int written = 0;
        long lastReport = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                long now = SystemClock.uptimeMillis();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    final int current = written;
                    post(() -> listener.onProgress(this, current, total));
                }
            }
        }
        final int done = written;
        post(() -> listener.onProgress(this, done, total));
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
