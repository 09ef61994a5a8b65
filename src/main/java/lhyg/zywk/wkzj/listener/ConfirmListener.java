package lhyg.zywk.wkzj.listener;

/**
 * Confirm / cancel buttons of a tip dialog.
 */
public interface ConfirmListener {
    void sure();

    void cancel();
}
