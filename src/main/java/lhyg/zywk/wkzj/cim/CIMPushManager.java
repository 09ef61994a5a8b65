package lhyg.zywk.wkzj.cim;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;

import lhyg.zywk.wkzj.cim.model.Message;
import lhyg.zywk.wkzj.cim.model.ReplyBody;
import lhyg.zywk.wkzj.cim.model.SentBody;
import lhyg.zywk.wkzj.utils.CommonUtils;

/**
 * The app's IM client: one TCP connection, on its own thread, to the host and port that
 * /im/queryImserverList names.
 *
 * Wire format: each frame is one line of UTF-8 JSON ending in "\n".
 * - Client to server, first frame (a SentBody), binding the stored user id and login token:
 *   {"key":"client_bind","timestamp":<ms>,"data":{"uid":"<userId>","token":"<token>"}}
 * - Server to client, the answer (a ReplyBody); the server closes the connection after "401":
 *   {"type":"reply","body":{"key":"client_bind","code":"200"|"401","message":"...","timestamp":<ms>}}
 * - Server to client, pushes (a Message):
 *   {"type":"message","body":{"id":<long>,"action":"msg"|"read"|"cancel","content":"...",
 *   "extra":"<json string>","sender":"...","receiver":"...","timestamp":<ms>}}
 * Lines of another type are skipped. Every event goes to the CIMListenerManager listeners on the
 * main thread. A failed or lost connection is tried again after RETRY_DELAY_MS until stop(); a
 * refused bind is not.
 */
public class CIMPushManager {
    static final long RETRY_DELAY_MS = 10000;
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static Connection connection;

    /**
     * Closes any earlier connection and connects to host:port. Nothing connects when host is
     * empty or port is not positive.
     */
    public static synchronized void connect(Context context, String host, int port) {
        closeConnection();
        if (TextUtils.isEmpty(host) || port <= 0) {
            return;
        }
        connection = new Connection(new Handler(context.getMainLooper()), host, port);
        connection.start();
    }

    public static synchronized void stop(Context context) {
        closeConnection();
    }

    private static void closeConnection() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    private static class Connection extends Thread {
        private final Gson gson = new Gson();
        private final Handler mainHandler;
        private final String host;
        private final int port;
        private volatile boolean stopped;
        private Socket socket;

        Connection(Handler mainHandler, String host, int port) {
            super("cim-connection");
            setDaemon(true);
            this.mainHandler = mainHandler;
            this.host = host;
            this.port = port;
        }

        synchronized void close() {
            stopped = true;
            interrupt();
            closeSocket();
        }

        private synchronized void closeSocket() {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public void run() {
            while (!stopped && session()) {
                try {
                    Thread.sleep(RETRY_DELAY_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        /**
         * One connection from connect to close. Returns false when trying again is pointless
         * (stopped, or the server refused the bind).
         */
        private boolean session() {
            Socket s = new Socket();
            synchronized (this) {
                if (stopped) {
                    return false;
                }
                socket = s;
            }
            try {
                s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            } catch (IOException e) {
                closeSocket();
                if (!stopped) {
                    dispatch(CIMEventListener::onConnectFailed);
                }
                return !stopped;
            }
            boolean refused = false;
            try {
                Writer out = new OutputStreamWriter(s.getOutputStream(), UTF_8);
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), UTF_8));
                SentBody bind = new SentBody("client_bind");
                bind.put("uid", String.valueOf(CommonUtils.Companion.getUserId()));
                bind.put("token", CommonUtils.Companion.getToken());
                out.write(gson.toJson(bind) + "\n");
                out.flush();
                dispatch(l -> l.onSendFinished(bind));
                String line;
                while ((line = in.readLine()) != null) {
                    refused |= handleFrame(line);
                }
            } catch (IOException ignored) {
                // The connection ended (or stop() closed it).
            } finally {
                closeSocket();
            }
            dispatch(CIMEventListener::onConnectionClosed);
            return !stopped && !refused;
        }

        /**
         * Hands one frame to the listeners. Returns true when it is a refused bind.
         */
        private boolean handleFrame(String line) {
            try {
                JsonObject frame = gson.fromJson(line, JsonObject.class);
                if (frame == null || !frame.has("type") || !frame.has("body")) {
                    return false;
                }
                String type = frame.get("type").getAsString();
                if ("reply".equals(type)) {
                    ReplyBody reply = gson.fromJson(frame.get("body"), ReplyBody.class);
                    dispatch(l -> l.onReplyReceived(reply));
                    if ("client_bind".equals(reply.getKey())) {
                        boolean bound = "200".equals(reply.getCode());
                        dispatch(l -> l.onConnectFinished(bound));
                        return !bound;
                    }
                } else if ("message".equals(type)) {
                    Message message = gson.fromJson(frame.get("body"), Message.class);
                    dispatch(l -> l.onMessageReceived(message));
                }
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                // A malformed line is skipped.
            }
            return false;
        }

        private void dispatch(Event event) {
            mainHandler.post(() -> {
                for (CIMEventListener listener : CIMListenerManager.getListeners()) {
                    event.send(listener);
                }
            });
        }
    }

    private interface Event {
        void send(CIMEventListener listener);
    }
}
