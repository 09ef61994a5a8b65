package lhyg.zywk.wkzj.cim;

import android.net.NetworkInfo;

import lhyg.zywk.wkzj.cim.model.Message;
import lhyg.zywk.wkzj.cim.model.ReplyBody;
import lhyg.zywk.wkzj.cim.model.SentBody;

/**
 * Receives the IM connection's events, on the main thread. Register it with CIMListenerManager.
 */
public interface CIMEventListener {

    void onMessageReceived(Message message);

    void onReplyReceived(ReplyBody replyBody);

    void onSendFinished(SentBody body);

    void onNetworkChanged(NetworkInfo networkInfo);

    /**
     * The connection is set up; bound is true when the server accepted the user id and token.
     */
    void onConnectFinished(boolean bound);

    void onConnectionClosed();

    void onConnectFailed();

    /**
     * Listeners with a lower value get each event first.
     */
    int getEventDispatchOrder();
}
