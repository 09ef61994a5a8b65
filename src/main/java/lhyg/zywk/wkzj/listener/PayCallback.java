package lhyg.zywk.wkzj.listener;

/**
 * The "add price" sheet was confirmed with a pay mode and a price.
 */
public interface PayCallback {
    void onPay(int payMode, Long price);
}
