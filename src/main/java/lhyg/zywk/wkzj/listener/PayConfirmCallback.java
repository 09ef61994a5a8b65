package lhyg.zywk.wkzj.listener;

/**
 * The pay sheet was confirmed with a pay mode.
 */
public interface PayConfirmCallback {
    void onConfirm(int payMode);
}
