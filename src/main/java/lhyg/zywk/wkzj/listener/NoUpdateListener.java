package lhyg.zywk.wkzj.listener;

/**
 * The "go on" signal of the start-up: the privacy terms were agreed (onConfirm) or there is no
 * update to install (onNoUpdate, which goes on the same way).
 */
public interface NoUpdateListener {
    void onConfirm();

    default void onNoUpdate() {
        onConfirm();
    }
}
