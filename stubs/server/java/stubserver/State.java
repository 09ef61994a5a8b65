/*
 * Replacement server (test source root): the in-memory state of the app's back end, seeded from
 * stubs/server/seed.json. Amounts are cents, times epoch milliseconds. Tests read these public
 * fields to check what a call changed; every change goes through StubServer's lock.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class State {

    public static class User {
        public long id;
        public String phone = "", password = "", alias = "", logo = "", simpleinfo = "", inviteCode = "";
        /** stars > 0: certified provider; identityType 0 uncertified, 1 provider, 2 company. */
        public int stars, identityType, bondGived, resetTimes;
        /** worker wallet: withdrawable and in-transit money. */
        public long wallet, transit;
        /** worker bond: available, frozen for taken orders. */
        public long bondBal, bondFrozen;
        /** store (merchant) account balance. */
        public long balance;
        /** the company (config.companies id, -1 none) the user belongs to, whether they own it, their rights there (1 manage and review). */
        public long cmpId = -1;
        public int ownered;
        public List<Integer> userRights = new ArrayList<>();
    }

    public static class Account {
        public long id, userId;
        public int typeId; // 1 Alipay, 3 bank card
        public String accoutName = "", accoutNo = "", bankName = "";
    }

    /** A wallet statement row; userType 1 worker (type 1 settle, 2 withdraw, 3 transit), 2 store (4 charge, 5 refund, 6 order). */
    public static class Trans {
        public long userId, amount, subTime;
        public int userType, type, inflag, status;
        public String remarker = "", typeName = "";
    }

    /** A bond record: ops 1 gift, 2 top-up, 3 order bond, 8 refund; status 1 frozen, 2 returned, 3 deducted. */
    public static class BondRec {
        public String id, oddId = "", rqNo = "", remarker = "", reason = "";
        public long userId, amount, refundAmount, subTime, deTime;
        public int ops, status;
    }

    /** A published task (order). status: 0 unpaid, 1 open, 2 taken, 3 contact failed, 4 confirmed, 5 in review, 6 rejected, 8 done, 10 paused, 30 cancelled. */
    public static class Odd {
        public String id, rqNo = "", typeId = "", typeName = "", childTypeId = "", childTypeName = "",
                dsTypeId = "", dsTypeName = "", remarker = "", custConcat = "", mchName = "", thirdOrderNo = "",
                applyId = "", checkReason = "";
        public long storeId, workerId, budget, totalPrice, payPrice, bondsAmount, pubTime, endHours,
                expCmpTime, concatExpiredTime, autoPassTime, checkerId = -1, cmpId;
        public int payNum = 1, status, openType = 1, notifyTimes, autoPass, resetTimes;
        public List<String> assign = new ArrayList<>(), checkUrls = new ArrayList<>();
        public JsonArray items = new JsonArray(), files = new JsonArray(), commitFiles = new JsonArray();
    }

    /** A worker's take of an order. status: 1 taken, 2 confirmed, 3 contact failed, 4 in review, 5 rejected, 6 done, 11 cancelled, 22 reset. */
    public static class Apply {
        public String id, oddId;
        public long userId, addTime;
        public int status = 1;
        public boolean deleted;
    }

    /** An order log row; ops 6 timeout note, 7 reset, 9 reject, 11 cancel carry a reason. */
    public static class Dy {
        public String id, oddId, remarker = "", title = "", reason = "", picList = "";
        public long userId, addTime;
        public int ops;
    }

    /** A message session: type 1 system notices, 4 order notices, 12 hall hint (owned by ownerId), 10 order chat between members. */
    public static class Session {
        public String id, jobId = "", title = "";
        public int sessionType;
        public long ownerId, starterId, startTime;
        public List<Long> members = new ArrayList<>(), hiddenFor = new ArrayList<>();
    }

    /** A chat message, serialized as the app's MsgBean. */
    public static class Msg {
        public String id, senderId, content = "", replyText = "", ico = "", truename = "";
        public int msgType = 1, subType, readed, agreed;
        public long sendTime;
        public String sessionId;
        public boolean cancelled;
    }

    /** A notice, serialized as the app's SysMsgBean. */
    public static class Notice {
        public String bizId = "", content = "", msgTitle = "";
        public int msgType;
        public Integer tplType = 0;
        public long sendTime;
        public long userId;
        public int sessionType;
        public boolean read;
    }

    /** An Alipay/WeChat order handed to the client; paid stays false here (kind bond, charge, odd, raise). */
    public static class Payment {
        public String serNo, kind, oddId = "";
        public long userId, amount, addTime;
        public int payMethod;
        public boolean paid;
    }

    /** A store's common category. */
    public static class Cq {
        public String id, typeId, childTypeId;
        public long userId;
    }

    public static class Category { public String id, name; public List<Group> groups = new ArrayList<>(); }
    public static class Group { public String name; public List<Type> types = new ArrayList<>(); }
    public static class Type { public String id, name, attrSet = ""; public List<Child> children = new ArrayList<>(); }
    public static class Child { public String id, name; public long price, endHours; }

    public Map<Long, User> users = new LinkedHashMap<>();
    public Map<String, Long> tokens = new LinkedHashMap<>();
    public Map<String, String> smsCodes = new LinkedHashMap<>();
    public List<Account> accounts = new ArrayList<>();
    public List<Trans> trans = new ArrayList<>();
    public List<BondRec> bonds = new ArrayList<>();
    public Map<String, Odd> odds = new LinkedHashMap<>();
    public List<Apply> applies = new ArrayList<>();
    public List<Dy> dys = new ArrayList<>();
    public Map<String, Session> sessions = new LinkedHashMap<>();
    public List<Msg> msgs = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();
    public List<Cq> cqs = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    /** A company's merchant balance by company id; its members pay from it. */
    public Map<Long, Long> cmpBalance = new LinkedHashMap<>();
    /** Everything else of the seed: reasons, attribute sets, design types, version, cases, videos, companies, config. */
    public JsonObject config = new JsonObject();
    public Map<String, byte[]> uploads = new LinkedHashMap<>();

    private final AtomicLong seq = new AtomicLong(90000);
    private long lastTime;

    public String nextId() { return String.valueOf(seq.incrementAndGet()); }

    /** A strictly increasing clock, so that message times work as paging cursors. */
    public synchronized long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    /**
     * Reads the seed. "{base}" in any string becomes the server's base URL; a number under a key
     * ending in "Time" whose size is below 100000 is taken as hours from now.
     */
    public static State load(String seedText, String baseUrl) {
        JsonObject root = JsonParser.parseString(seedText.replace("{base}", baseUrl)).getAsJsonObject();
        long now = System.currentTimeMillis();
        relativeTimes(root, now);
        State s = new Gson().fromJson(root, State.class);
        s.config = root.getAsJsonObject("config");
        s.users.forEach((k, u) -> u.id = k);
        s.odds.forEach((k, o) -> o.id = k);
        s.sessions.forEach((k, x) -> x.id = k);
        s.lastTime = now;
        return s;
    }

    private static void relativeTimes(JsonElement e, long now) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) relativeTimes(x, now);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (en.getKey().endsWith("Time") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()
                        && Math.abs(v.getAsDouble()) < 100000) {
                    en.setValue(new com.google.gson.JsonPrimitive(now + (long) (v.getAsDouble() * 3600_000L)));
                } else {
                    relativeTimes(v, now);
                }
            }
        }
    }

    // ---- look-ups used by the handlers and handy for tests ----

    public User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    public Apply applyOf(Odd o) {
        for (Apply a : applies) if (a.id.equals(o.applyId)) return a;
        return null;
    }

    public List<Msg> messages(String sessionId) {
        List<Msg> out = new ArrayList<>();
        for (Msg m : msgs) if (m.sessionId.equals(sessionId) && !m.cancelled) out.add(m);
        return out;
    }

    public List<Notice> notices(long userId, int sessionType) {
        List<Notice> out = new ArrayList<>();
        for (Notice n : notices) if (n.userId == userId && n.sessionType == sessionType) out.add(n);
        return out;
    }

    /** The notice session (type 1, 4 or 12) of a user, made on first use. */
    public Session noticeSession(long userId, int type) {
        for (Session x : sessions.values()) if (x.ownerId == userId && x.sessionType == type) return x;
        Session x = new Session();
        x.id = nextId();
        x.sessionType = type;
        x.ownerId = userId;
        x.title = type == 1 ? "系统通知" : type == 4 ? "订单消息" : "接单大厅";
        sessions.put(x.id, x);
        return x;
    }

    /** Adds a notice to the user's system (1) or order (4) messages. */
    public Notice notify(long userId, int sessionType, String title, String content, int tplType, String bizId) {
        Notice n = new Notice();
        n.userId = userId;
        n.sessionType = sessionType;
        n.msgTitle = title;
        n.content = content;
        n.tplType = tplType;
        n.bizId = bizId;
        n.sendTime = now();
        notices.add(n);
        noticeSession(userId, sessionType).hiddenFor.remove(userId);
        return n;
    }

    public Child child(String childTypeId) {
        for (Category c : categories) for (Group g : c.groups) for (Type t : g.types)
            for (Child ch : t.children) if (ch.id.equals(childTypeId)) return ch;
        return null;
    }

    public Type type(String typeId) {
        for (Category c : categories) for (Group g : c.groups) for (Type t : g.types)
            if (t.id.equals(typeId)) return t;
        return null;
    }

    /** The type that holds a child type. */
    public Type typeOfChild(String childTypeId) {
        for (Category c : categories) for (Group g : c.groups) for (Type t : g.types)
            for (Child ch : t.children) if (ch.id.equals(childTypeId)) return t;
        return null;
    }

    /** The first-level category that holds a type. */
    public Category categoryOf(String typeId) {
        for (Category c : categories) for (Group g : c.groups) for (Type t : g.types)
            if (t.id.equals(typeId)) return c;
        return null;
    }
}
