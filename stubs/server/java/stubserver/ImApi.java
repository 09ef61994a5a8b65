/*
 * Replacement server (test source root): the message side of the stand-in back end: sessions,
 * order chat (send, page, read receipts, recall) with IM pushes, and the system/order notices.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.State.Msg;
import stubserver.State.Notice;
import stubserver.State.Odd;
import stubserver.State.Session;
import stubserver.State.User;
import stubserver.StubServer.Call;

final class ImApi {

    private ImApi() { }

    static void register(StubServer s) {
        s.on("/im/queryImserverList", true, c -> List.of(m("host", "127.0.0.1", "port", c.server.imPort())));
        s.on("/im/getUnreadMsgCount", false, c -> {
            int n = 0;
            for (Session x : sessions(c)) n += unread(c, x);
            return n;
        });
        s.on("/im/queryOddSessions", false, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Session x : sessions(c)) out.add(row(c, x));
            out.sort(Comparator.comparingInt((Map<String, Object> r) -> order((Integer) r.get("sessionType")))
                    .thenComparing(r -> -(Long) r.get("lastTime")));
            return out;
        });
        s.on("/im/sessionResult", false, ImApi::open);
        s.on("/im/queryMsgList", false, c -> {
            if (!c.has("sessionId")) return List.of();
            Session x = chat(c, c.str("sessionId"));
            List<Msg> all = c.st.messages(x.id);
            long t = c.lng("lastSendTime", 0);
            List<Msg> out = new ArrayList<>();
            if (c.num("direction", 1) == 1) {
                for (Msg msg : all) if (t <= 0 || msg.sendTime > t) out.add(msg);
                return t <= 0 ? tail(out, 20) : out;
            }
            for (Msg msg : all) if (msg.sendTime < t) out.add(msg);
            return tail(out, 20);
        });
        s.on("/im/sendMsg", false, c -> {
            send(c.server, c.me(), c.str("sessionId"), c.num("msgType", 1), c.str("content"), c.str("replyText"));
            return null;
        });
        s.on("/im/markMsgRead", false, c -> {
            read(c, session(c, c.need("sessionId", "会话不存在")), c.has("msgIdList") ? c.list("msgIdList") : null);
            return null;
        });
        s.on("/im/updateRead", false, c -> {
            read(c, session(c, c.need("sessionId", "会话不存在")), null);
            return null;
        });
        s.on("/im/clearUnRead", false, c -> {
            for (Session x : sessions(c)) read(c, x, null);
            return null;
        });
        s.on("/im/delSession", false, c -> {
            Session x = session(c, c.need("sessionId", "会话不存在"));
            if (!x.hiddenFor.contains(c.me().id)) x.hiddenFor.add(c.me().id);
            return null;
        });
        s.on("/im/cancleMsg", false, c -> {
            Msg msg = null;
            for (Msg x : c.st.msgs) if (x.id.equals(c.str("msgId")) && !x.cancelled) msg = x;
            if (msg == null) throw fail("消息不存在");
            if (!msg.senderId.equals(String.valueOf(c.me().id))) throw fail("只能撤回自己的消息");
            if (System.currentTimeMillis() - msg.sendTime > 2 * 60_000L) throw fail("消息发送超过2分钟，不能撤回");
            msg.cancelled = true;
            Session x = c.st.sessions.get(msg.sessionId);
            String extra = StubServer.GSON.toJson(m("content", StubServer.GSON.toJson(m("sessionId", x.id, "msgId", msg.id))));
            for (long to : x.members) if (to != c.me().id) c.server.im().push(to, c.me().id, "cancel", "", extra);
            return null;
        });
        s.on("/im/querySysList", false, c -> {
            int type = c.num("sessionType", 1);
            if (c.has("sessionId")) type = session(c, c.str("sessionId")).sessionType;
            long before = c.lng("lastSendTime", Long.MAX_VALUE);
            List<Notice> out = c.st.notices(c.me().id, type);
            out.removeIf(n -> n.sendTime >= before);
            out.sort(Comparator.comparingLong((Notice n) -> n.sendTime).reversed());
            return out.subList(0, Math.min(out.size(), c.num("size", 20)));
        });
        s.on("/im/getOddInfo", false, c -> OddApi.simple(c, OddApi.odd(c, c.str("id"))));
    }

    /** Stores a chat message from the user and pushes it to the other member through IM. */
    static Msg send(StubServer server, User from, String sessionId, int type, String content, String reply) {
        State st = server.state;
        Session x = st.sessions.get(sessionId);
        if (from == null || x == null || x.sessionType == 1 || x.sessionType == 4 || !x.members.contains(from.id)) throw fail("会话不存在");
        if (content.trim().isEmpty()) throw fail(type == 1 ? "请输入发送的文字" : "消息内容不能为空");
        Msg msg = new Msg();
        msg.id = st.nextId();
        msg.sessionId = x.id;
        msg.senderId = String.valueOf(from.id);
        msg.msgType = type;
        msg.content = content;
        msg.replyText = reply;
        msg.sendTime = st.now();
        msg.ico = from.logo;
        msg.truename = from.alias;
        st.msgs.add(msg);
        x.hiddenFor.clear();
        for (long to : x.members) {
            if (to == from.id) continue;
            String extra = StubServer.GSON.toJson(m("msgType", type, "sessionType", x.sessionType, "msgId", msg.id,
                    "userId", msg.senderId, "toUserId", String.valueOf(to), "sendIco", from.logo, "senderName", from.alias, "agreed", 0,
                    "sendTime", msg.sendTime, "tplType", 0, "jobId", x.jobId, "sessionId", x.id, "content", content,
                    "replyText", reply, "lastContent", preview(msg), "action", "msg"));
            server.im().push(to, from.id, "msg", content, extra);
        }
        return msg;
    }

    /** Opens (or starts) the order chat: MsgProBean. */
    private static Object open(Call c) {
        User me = c.me();
        Session x = null;
        if (c.has("sessionId")) {
            x = chat(c, c.str("sessionId"));
        } else {
            String job = c.need("jobId", "会话不存在");
            long to = c.lng("toId", 0);
            for (Session y : c.st.sessions.values())
                if (y.jobId.equals(job) && y.members.contains(me.id) && y.members.contains(to)) x = y;
            if (x == null) {
                Odd o = c.st.odds.get(job);
                boolean pair = o != null && (o.storeId == me.id && o.workerId == to || o.workerId == me.id && o.storeId == to);
                if (!pair || !c.st.users.containsKey(to)) throw fail("无法发起会话");
                x = new Session();
                x.id = c.st.nextId();
                x.sessionType = c.num("sessionType", 10);
                x.jobId = job;
                x.title = o.typeName + "/" + o.childTypeName;
                x.members = new ArrayList<>(List.of(me.id, to));
                x.starterId = me.id;
                x.startTime = c.st.now();
                c.st.sessions.put(x.id, x);
            }
        }
        x.hiddenFor.remove(me.id);
        long other = other(x, me.id);
        return m("jobId", x.jobId, "sessionId", x.id, "toUserId", String.valueOf(other), "startType", x.starterId == me.id ? 1 : 2,
                "startTime", x.startTime, "title", x.title, "signText", "", "applyId", "", "reason", "",
                "msgItemDtos", tail(c.st.messages(x.id), 20));
    }

    /** Marks the others' messages (all, or those listed) or the notices of a session read; a chat sends read receipts. */
    private static void read(Call c, Session x, List<String> ids) {
        long me = c.me().id;
        if (x.sessionType != 10) {
            for (Notice n : c.st.notices(me, x.sessionType)) n.read = true;
            return;
        }
        List<String> done = new ArrayList<>();
        for (Msg msg : c.st.messages(x.id))
            if (msg.readed == 0 && !msg.senderId.equals(String.valueOf(me)) && (ids == null || ids.contains(msg.id))) {
                msg.readed = 1;
                done.add(msg.id);
            }
        if (done.isEmpty()) return;
        String content = StubServer.GSON.toJson(m("sessionId", x.id, "msgIdList", done, "userId", String.valueOf(me), "msgId", done.get(done.size() - 1)));
        for (long to : x.members) if (to != me) c.server.im().push(to, me, "read", "", StubServer.GSON.toJson(m("content", content)));
    }

    /** The user's visible sessions; the system and order notice sessions always exist. */
    private static List<Session> sessions(Call c) {
        long me = c.me().id;
        c.st.noticeSession(me, 1);
        c.st.noticeSession(me, 4);
        for (Notice n : new ArrayList<>(c.st.notices)) if (n.userId == me) c.st.noticeSession(me, n.sessionType);
        List<Session> out = new ArrayList<>();
        for (Session x : c.st.sessions.values())
            if ((x.ownerId == me || x.members.contains(me)) && !x.hiddenFor.contains(me)) out.add(x);
        return out;
    }

    /** UserMsgBean. */
    private static Map<String, Object> row(Call c, Session x) {
        long me = c.me().id;
        String last = "";
        long time = x.startTime;
        String name = x.title, ico = "", otherId = "";
        if (x.sessionType == 10) {
            List<Msg> all = c.st.messages(x.id);
            if (!all.isEmpty()) { last = preview(all.get(all.size() - 1)); time = all.get(all.size() - 1).sendTime; }
            User o = c.st.users.get(other(x, me));
            if (o != null) { name = o.alias; ico = o.logo; otherId = String.valueOf(o.id); }
        } else {
            for (Notice n : c.st.notices(me, x.sessionType))
                if (n.sendTime >= time) { time = n.sendTime; last = n.msgTitle; }
        }
        return m("id", x.id, "sessionType", x.sessionType, "truename", name, "sessionTitle", x.title, "lastContent", last,
                "lastTime", time, "unRead", unread(c, x), "msgCount", unread(c, x), "ico", ico, "userId", otherId, "relId", x.jobId,
                "jobId", x.jobId, "jobTitle", "", "status", 0);
    }

    private static int unread(Call c, Session x) {
        long me = c.me().id;
        int n = 0;
        if (x.sessionType == 10) {
            for (Msg msg : c.st.messages(x.id)) if (msg.readed == 0 && !msg.senderId.equals(String.valueOf(me))) n++;
        } else {
            for (Notice no : c.st.notices(me, x.sessionType)) if (!no.read) n++;
        }
        return n;
    }

    private static Session session(Call c, String id) {
        Session x = c.st.sessions.get(id);
        long me = c.me().id;
        if (x == null || x.ownerId != me && !x.members.contains(me)) throw fail("会话不存在");
        return x;
    }

    private static Session chat(Call c, String id) {
        Session x = session(c, id);
        if (x.sessionType != 10 && x.members.isEmpty()) throw fail("会话不存在");
        return x;
    }

    private static long other(Session x, long me) {
        for (long id : x.members) if (id != me) return id;
        return 0;
    }

    private static int order(int type) { return type == 12 ? 0 : type == 1 ? 1 : type == 4 ? 2 : 3; }

    private static String preview(Msg msg) { return msg.msgType == 2 ? "[图片]" : msg.content; }

    private static <T> List<T> tail(List<T> l, int n) { return new ArrayList<>(l.subList(Math.max(0, l.size() - n), l.size())); }
}
