package lhyg.zywk.wkzj.listener;

/**
 * Result of a single-file upload.
 */
public interface ImageUploadCallback {
    void uploadSuccess(String url);

    void fail(String msg);
}
