// Stand-in for the file downloader the app uses (package download, library not identified),
// written for this project. Downloads with OkHttp: Downloader.getInstance().url(u).path(p)
// .connectTimeout(s).readTimeout(s).listener(l).start().
package download;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class Downloader {

    private static Downloader sInstance;

    private final OkHttpClient client = new OkHttpClient();

    private Downloader() {
    }

    /** Must run once (in the Application) before getInstance(). */
    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new Downloader();
        }
    }

    public static synchronized Downloader getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Downloader.init(Context) has not been called");
        }
        return sInstance;
    }

    /** A new download of url; set its path and listener, then start() it. */
    public DownloadTask url(String url) {
        return new DownloadTask(client, url);
    }
}
