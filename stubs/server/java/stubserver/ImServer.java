/*
 * Replacement server (test source root): the IM socket server that the app's lhyg.zywk.wkzj.cim
 * client talks to. Line-JSON over TCP: the client binds with
 * {"key":"client_bind","data":{"uid","token"}} and gets a reply (200, or 401 and close); the
 * server pushes {"type":"message","body":{id, action, content, extra, sender, receiver, timestamp}}.
 */
package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ImServer {

    private final StubServer server;
    private final ServerSocket socket;
    private final Map<Long, List<Socket>> bound = new ConcurrentHashMap<>();
    private final List<Socket> all = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong(1);
    private long lastStamp;

    ImServer(StubServer server) throws IOException {
        this.server = server;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::accept, "stubserver-im");
        t.setDaemon(true);
        t.start();
    }

    int port() { return socket.getLocalPort(); }

    /** Whether a user has a bound connection (tests wait on this before expecting pushes). */
    public boolean isBound(long userId) {
        List<Socket> l = bound.get(userId);
        return l != null && !l.isEmpty();
    }

    void stop() {
        try { socket.close(); } catch (IOException ignored) { }
        for (Socket s : all) try { s.close(); } catch (IOException ignored) { }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                all.add(s);
                Thread t = new Thread(() -> session(s), "stubserver-im-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void session(Socket s) {
        long uid = -1;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isBlank()) continue;
                JsonObject f;
                try { f = JsonParser.parseString(line).getAsJsonObject(); } catch (RuntimeException e) { continue; }
                String key = f.has("key") ? f.get("key").getAsString() : "";
                System.out.println("[im] " + key + (uid > 0 ? " uid=" + uid : ""));
                if (!key.equals("client_bind")) continue; // heartbeats and unknown keys are ignored
                JsonObject d = f.has("data") && f.get("data").isJsonObject() ? f.getAsJsonObject("data") : new JsonObject();
                String u = d.has("uid") ? d.get("uid").getAsString() : "", token = d.has("token") ? d.get("token").getAsString() : "";
                Long owner;
                synchronized (server.state) { owner = server.state.tokens.get(token); }
                boolean ok = owner != null && String.valueOf(owner).equals(u);
                JsonObject body = new JsonObject();
                body.addProperty("key", "client_bind");
                body.addProperty("code", ok ? "200" : "401");
                body.addProperty("message", ok ? "绑定成功" : "token无效");
                body.addProperty("timestamp", System.currentTimeMillis());
                JsonObject reply = new JsonObject();
                reply.addProperty("type", "reply");
                reply.add("body", body);
                write(s, reply.toString());
                if (!ok) break;
                if (uid > 0) bound.getOrDefault(uid, new ArrayList<>()).remove(s); // a re-bind replaces the earlier user
                uid = owner;
                bound.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(s);
            }
        } catch (IOException ignored) {
        } finally {
            if (uid > 0) bound.getOrDefault(uid, new ArrayList<>()).remove(s);
            all.remove(s);
            try { s.close(); } catch (IOException ignored) { }
        }
    }

    /** Pushes a Message frame to every connection bound for the user. */
    void push(long to, long from, String action, String content, String extra) {
        List<Socket> l = bound.get(to);
        if (l == null || l.isEmpty()) return;
        JsonObject body = new JsonObject();
        body.addProperty("id", ids.getAndIncrement());
        body.addProperty("action", action);
        body.addProperty("content", content);
        body.addProperty("extra", extra);
        body.addProperty("sender", String.valueOf(from));
        body.addProperty("receiver", String.valueOf(to));
        synchronized (this) {
            lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1); // distinct: the chat drops a repeated timestamp
            body.addProperty("timestamp", lastStamp);
        }
        JsonObject frame = new JsonObject();
        frame.addProperty("type", "message");
        frame.add("body", body);
        for (Socket s : l) write(s, frame.toString());
        System.out.println("[im] push " + action + " -> " + to);
    }

    private static void write(Socket s, String line) {
        synchronized (s) {
            try {
                OutputStream out = s.getOutputStream();
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException ignored) { }
        }
    }
}
