// Stand-in for the file downloader the app uses (package download, library not identified),
// written for this project. Told of a download's course, always on the main thread; override what
// is needed.
package download;

public abstract class DownloadListener {

    /**
     * The server answered and writing starts. isResume is false (every download starts from the
     * beginning), responseCode is the HTTP status and contentLength the size in bytes, -1 if the
     * server did not say.
     */
    protected void onStarted(DownloadTask task, String url, boolean isResume, int responseCode, int contentLength) {
    }

    /** Bytes written so far, and the total (-1 if unknown). */
    protected void onProgress(DownloadTask task, int current, int total) {
    }

    /** The whole file is at the task's path. */
    protected void onCompleted(DownloadTask task) {
    }

    /** The download failed; nothing is left at the task's path. */
    protected void onError(DownloadTask task, Throwable error) {
    }

    /** Not called here: tasks are not paused. */
    protected void onPause(DownloadTask task, int current, int total) {
    }

    /** Not called here: tasks are not paused, so none resumes. */
    protected void onResume(DownloadTask task, int current, int total) {
    }

    /** Not called here: tasks are not cancelled. */
    protected void onCancel(DownloadTask task) {
    }
}
