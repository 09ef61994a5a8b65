package lhyg.zywk.wkzj.listener;

/**
 * Lets the store-detail pages update the host activity's status.
 */
public interface StoreDetailHost {
    void changeStatus(int status);
}
