package lhyg.zywk.wkzj.listener;

/**
 * A download has finished.
 */
public interface RecordCallback {
    void onDone();
}
