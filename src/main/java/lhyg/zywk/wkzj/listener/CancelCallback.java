package lhyg.zywk.wkzj.listener;

/**
 * A sheet was closed without confirming.
 */
public interface CancelCallback {
    void cancel();
}
