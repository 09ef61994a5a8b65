/*
 * Replacement server (test source root): the task side of the stand-in back end: categories and
 * attributes, publishing, the hall, taking a task and the life of an order (contact, review,
 * reject, cancel, reset, extend, urge), order logs, reasons and counters.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.State.Apply;
import stubserver.State.Category;
import stubserver.State.Child;
import stubserver.State.Dy;
import stubserver.State.Group;
import stubserver.State.Odd;
import stubserver.State.Type;
import stubserver.State.User;
import stubserver.StubServer.Call;

final class OddApi {

    private OddApi() { }

    static void register(StubServer s) {
        // ---- categories ----
        s.on("/job/odd/queryTypeList", true, c -> {
            List<Object> out = new ArrayList<>();
            if (c.num("childs", 0) == 0) {
                for (Category k : c.st.categories) out.add(tp("id", k.id, "name", k.name));
                return out;
            }
            for (Category k : c.st.categories) {
                if (!k.id.equals(c.str("pid"))) continue;
                for (Group g : k.groups) {
                    List<Object> types = new ArrayList<>();
                    for (Type t : g.types) types.add(tp("id", t.id, "name", t.name, "pid", k.id));
                    out.add(tp("name", g.name, "pid", k.id, "childList", types));
                }
            }
            return out;
        });
        s.on("/job/odd/searchTypeNames", false, c -> {
            List<Object> out = new ArrayList<>();
            if (c.num("cqType", 0) == 1) {
                for (State.Cq q : c.st.cqs) {
                    Category k = c.st.categoryOf(q.typeId);
                    Child ch = c.st.child(q.childTypeId);
                    if (q.userId != c.me().id || k == null || ch == null || !k.id.equals(c.str("firstId"))) continue;
                    out.add(tp("id", q.id, "name", ch.name, "childName", ch.name, "typeId", q.typeId, "typeName", c.st.type(q.typeId).name,
                            "childTypeId", q.childTypeId, "firstId", k.id));
                }
                return out;
            }
            String q = c.str("q").trim();
            if (q.isEmpty()) return out;
            for (Category k : c.st.categories) for (Group g : k.groups) for (Type t : g.types) for (Child ch : t.children)
                if (ch.name.contains(q) || t.name.contains(q))
                    out.add(tp("id", ch.id, "name", ch.name, "typeName", t.name, "childName", ch.name, "typeId", t.id, "childTypeId", ch.id, "firstId", k.id));
            return out;
        });
        s.on("/job/odd/addCq", false, c -> {
            List<String> ids = c.list("childTypeIds");
            if (ids.isEmpty()) throw fail("请选择常用类别");
            for (String id : ids) {
                Type t = c.st.typeOfChild(id);
                if (t == null) throw fail("类别不存在");
                if (c.st.cqs.stream().anyMatch(q -> q.userId == c.me().id && q.childTypeId.equals(id))) continue;
                State.Cq q = new State.Cq();
                q.id = c.st.nextId();
                q.userId = c.me().id;
                q.typeId = t.id;
                q.childTypeId = id;
                c.st.cqs.add(q);
            }
            return null;
        });
        s.on("/job/odd/delCq", false, c -> {
            if (!c.st.cqs.removeIf(q -> q.userId == c.me().id && q.id.equals(c.str("id")))) throw fail("常用类别不存在");
            return null;
        });
        s.on("/job/oddverify/getOddEditDetailsById", false, c -> {
            Type t = c.st.type(c.str("id"));
            if (t == null) throw fail("类别不存在");
            List<Object> ds = new ArrayList<>(), jobs = new ArrayList<>(), prices = new ArrayList<>();
            for (JsonElement e : c.st.config.getAsJsonArray("dsTypes")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("typeId", t.id);
                ds.add(d);
                for (Child ch : t.children)
                    prices.add(m("id", d.get("id").getAsString() + "-" + ch.id, "dsTypeId", d.get("id").getAsString(), "typeId", ch.id,
                            "price", ch.price, "endHours", ch.endHours));
            }
            for (Child ch : t.children) jobs.add(m("id", ch.id, "name", ch.name));
            return m("oddDstypes", ds, "oddJobtypes", jobs, "oddPriceconfigs", prices);
        });
        s.on("/job/oddverify/queryChildAttrNames", false, c -> {
            Type t = c.st.typeOfChild(c.str("childTypeId"));
            if (t == null) throw fail("类别不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : attrs(c, t)) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("typeId", Long.parseLong(t.id));
                out.add(a);
            }
            return out;
        });

        // ---- hall and home ----
        s.coded("/job/requirements/queryPCPublicList", true, c -> {
            List<Odd> list = new ArrayList<>();
            if (c.num("applyed", 0) == 1) {
                for (Apply a : c.st.applies)
                    if (a.userId == c.me().id && !a.deleted && c.st.odds.containsKey(a.oddId)) list.add(c.st.odds.get(a.oddId));
            } else {
                String type = c.str("typeId");
                for (Odd o : c.st.odds.values())
                    if (inHall(o, c.user) && (type.isEmpty() || type.equals("-1") || type.equals(root(c, o)))) list.add(o);
            }
            list.sort(Comparator.comparingLong((Odd o) -> o.pubTime).reversed());
            List<Object> rows = new ArrayList<>();
            for (Odd o : UserApi.page(list, c.num("page", 1), c.num("pageSize", 20))) rows.add(task(o));
            return m("total", list.size(), "records", rows);
        });
        s.on("/job/requirements/querymList", true, c -> {
            List<Odd> list = new ArrayList<>();
            for (Odd o : c.st.odds.values()) if (o.status >= 1 && o.status != 30) list.add(o);
            list.sort(Comparator.comparingInt((Odd o) -> o.status == 1 ? 0 : 1).thenComparing(Comparator.comparingLong((Odd o) -> o.pubTime).reversed()));
            List<Object> rows = new ArrayList<>();
            for (Odd o : list.subList(0, Math.min(list.size(), c.num("size", c.num("pageSize", 9))))) rows.add(task(o));
            return rows;
        });
        s.on("/job/oddCases/queryFirstDatas", true, c -> c.st.config.get("cases"));
        s.on("/job/oddtender/queryRollMsgs", true, c -> {
            List<Object> out = new ArrayList<>();
            c.st.applies.stream().sorted(Comparator.comparingLong((Apply a) -> a.addTime).reversed()).limit(10).forEach(a -> {
                User u = c.st.users.get(a.userId);
                Odd o = c.st.odds.get(a.oddId);
                if (u == null || o == null) return;
                String alias = u.alias.length() > 1 ? u.alias.charAt(0) + "**" : u.alias;
                out.add(m("addTime", a.addTime, "alias", alias, "amount", o.payPrice, "applyId", a.id, "id", a.id, "logo", u.logo,
                        "oddId", o.id, "opType", 1, "status", 1, "typeName", o.typeName, "userId", String.valueOf(u.id)));
            });
            return out;
        });

        // ---- one order ----
        s.on("/job/requirements/getById", false, c -> detail(c, odd(c, c.str("id"))));
        s.on("/job/requirements/getSimpleInfoById", false, c -> simple(c, odd(c, c.str("id"))));
        s.on("/job/odd/queryFiles", false, c -> odd(c, c.str("id")).commitFiles);
        s.on("/job/requirements/queryDyList", false, c -> {
            Odd o = odd(c, c.str("oddId"));
            long before = c.lng("lastAddTime", Long.MAX_VALUE);
            List<Object> out = new ArrayList<>();
            c.st.dys.stream().filter(d -> d.oddId.equals(o.id) && d.addTime < before).sorted(Comparator.comparingLong((Dy d) -> d.addTime).reversed())
                    .limit(20).forEach(d -> out.add(m("id", d.id, "remarker", d.remarker, "addTime", d.addTime, "ops", d.ops)));
            return out;
        });
        s.on("/job/requirements/getWebUrl", false, c -> {
            String b = c.server.baseUrl();
            if (c.num("op", 1) == 1) return b + "web/certify?userType=" + c.num("userType", 1) + "&userId=" + c.me().id;
            return b + (c.num("userType", 1) == 2 ? "web/check?id=" : "web/upload?id=") + odd(c, c.str("id")).id;
        });
        s.on("/job/oddSharefiles/getShareUrl", false, c -> {
            Odd o = mine(c, c.str("oddId"));
            if (o.commitFiles.size() == 0) throw fail("暂无交付稿件");
            return c.server.baseUrl() + "web/share?oddId=" + o.id;
        });
        s.on("/job/requirements/publicOdd", false, OddApi::save);

        // ---- worker ----
        s.on("/job/oddtender/getBondsAmount", false, c -> UserApi.bondAmount(c, c.me(), odd(c, c.str("oddId")).bondsAmount));
        s.on("/job/oddtender/applyOdd", false, OddApi::take);
        s.on("/job/oddtender/concat", false, c -> {
            Odd o = taken(c, c.str("oddId"));
            if (o.status != 2 && o.status != 3) throw fail("订单状态已变更");
            boolean ok = c.num("success", 0) == 1;
            set(c, o, ok ? 4 : 3, ok ? 2 : 3);
            log(c, o, c.me().id, 3, ok ? "服务商已联系客户，确认需求" : "服务商反馈：" + (c.has("note") ? c.str("note") : "联系不上客户"));
            c.st.notify(o.storeId, 4, ok ? "服务商已确认需求" : "服务商联系不上客户", "订单" + o.rqNo + (ok ? "的服务商已联系客户并确认需求。" : "的服务商反馈联系不上客户。"), 6, o.id);
            return null;
        });
        s.on("/job/oddtender/queryOddList", false, c -> {
            int status = c.num("status", 0);
            long now = System.currentTimeMillis();
            List<Apply> list = new ArrayList<>();
            for (Apply a : c.st.applies) {
                Odd o = c.st.odds.get(a.oddId);
                if (a.userId != c.me().id || a.deleted || o == null) continue;
                if (status == 0 || a.status == status || status == 10 && overdue(o, now) && a.status <= 5) list.add(a);
            }
            list.sort(Comparator.comparingLong((Apply a) -> a.addTime).reversed());
            List<Object> rows = new ArrayList<>();
            for (Apply a : UserApi.page(list, c.num("page", 1), c.num("pageSize", 20))) rows.add(row(c, c.st.odds.get(a.oddId), a));
            return m("total", list.size(), "records", rows);
        });
        s.on("/job/oddtender/getUserListCount", false, c -> {
            int[] n = new int[23];
            int timeout = 0;
            long now = System.currentTimeMillis();
            for (Apply a : c.st.applies) {
                Odd o = c.st.odds.get(a.oddId);
                if (a.userId != c.me().id || a.deleted || o == null) continue;
                n[a.status]++;
                if (a.status <= 5 && overdue(o, now)) timeout++;
            }
            return m("timeout", timeout, "rejectCount", n[5], "concatFail", n[3], "subFile", n[4], "staCount", m("1", n[1], "2", n[2], "4", n[4]));
        });
        s.on("/job/oddtender/delData", false, c -> {
            for (Apply a : c.st.applies)
                if (a.userId == c.me().id && a.oddId.equals(c.str("id")) && !a.deleted) {
                    if (a.status != 6 && a.status != 11 && a.status != 22) throw fail("订单进行中，不能删除");
                    a.deleted = true;
                    return null;
                }
            throw fail("订单不存在");
        });

        // ---- store ----
        s.on("/job/requirements/queryPCUserList", false, c -> {
            long now = System.currentTimeMillis();
            List<Odd> list = new ArrayList<>();
            for (Odd o : c.st.odds.values()) {
                if (o.storeId != c.me().id) continue;
                if (c.num("timeout", 0) == 1 ? overdue(o, now) : !c.has("status") || c.num("status", -1) == -1 || o.status == c.num("status", -1)) list.add(o);
            }
            list.sort(Comparator.comparingLong((Odd o) -> o.pubTime).reversed());
            List<Object> rows = new ArrayList<>();
            for (Odd o : UserApi.page(list, c.num("page", 1), c.num("pageSize", 20))) rows.add(row(c, o, null));
            return m("total", list.size(), "records", rows);
        });
        s.on("/job/requirements/getUserListCount", false, c -> {
            int[] n = new int[31];
            int timeout = 0;
            long now = System.currentTimeMillis();
            for (Odd o : c.st.odds.values()) {
                if (o.storeId != c.me().id) continue;
                n[o.status]++;
                if (overdue(o, now)) timeout++;
            }
            return m("timeout", timeout, "concatFail", n[3], "subFile", n[5], "rejectCount", n[6], "staCount", m("1", n[1], "2", n[2], "10", n[10]));
        });
        s.on("/job/requirements/queryProviderList", false, c -> {
            String q = c.has("name") ? c.str("name") : c.str("q");
            List<Object> out = new ArrayList<>();
            for (User u : c.st.users.values())
                if (u.stars > 0 && u.id != c.me().id && (u.alias.contains(q) || String.valueOf(u.id).equals(q)) && out.size() < c.num("limitSize", 10))
                    out.add(m("id", String.valueOf(u.id), "name", u.alias, "alias", u.alias, "logo", u.logo, "identityType", 2));
            return out;
        });
        s.on("/user/oddcmp/queryCmpList", false, c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : c.st.config.getAsJsonArray("companies"))
                if (e.getAsJsonObject().get("cmpName").getAsString().contains(c.str("name")) && out.size() < c.num("size", 20)) out.add(e);
            return out;
        });
        s.on("/job/odd/checkSubmit", false, c -> {
            Odd o = mine(c, c.str("oddId"));
            if (o.status != 5) throw fail("订单状态已变更");
            User w = c.st.users.get(o.workerId);
            if (c.num("status", 0) == 4) {
                set(c, o, 8, 6);
                o.autoPass = 0;
                w.wallet += o.payPrice;
                UserApi.trans(c, w.id, 1, 1, 1, o.payPrice, "订单结算", o.typeName);
                releaseBond(c, o);
                log(c, o, c.me().id, 8, "商家审核通过，订单完成");
                c.st.notify(w.id, 4, "订单已完成", "订单" + o.rqNo + "已审核通过，佣金" + UserApi.yuan(o.payPrice) + "元已结算。", 6, o.id);
            } else if (c.num("status", 0) == 3) {
                JsonObject r = reason(c.str("checkReason"));
                String text = r.has("reason") ? r.get("reason").getAsString().trim() : "";
                if (text.isEmpty()) throw fail("请输入驳回原因");
                set(c, o, 6, 5);
                o.checkReason = text;
                o.checkUrls = urls(r);
                Dy d = log(c, o, c.me().id, 9, "商家驳回了稿件");
                d.title = "驳回稿件原因";
                d.reason = text;
                d.picList = String.join(",", o.checkUrls);
                c.st.notify(w.id, 4, "订单被驳回", StubServer.GSON.toJson(m("title", "订单" + o.rqNo + "被驳回", "reason", text)), 9, o.id);
            } else {
                throw fail("审核状态错误");
            }
            return null;
        });
        s.on("/job/oddcheck/apply", false, c -> {
            for (Odd o : c.st.odds.values())
                if (o.applyId.equals(c.str("applyId")) && o.storeId == c.me().id) {
                    if (o.status != 5) throw fail("订单状态已变更");
                    if (o.cmpId <= 0 || o.cmpId != c.me().cmpId || !c.me().userRights.contains(1)) throw fail("无权领取审核");
                    if (o.checkerId > 0) throw fail("该订单已被领取审核");
                    o.checkerId = c.me().id;
                    return null;
                }
            throw fail("订单不存在");
        });
        s.on("/job/requirements/opStatus", false, c -> {
            Odd o = mine(c, c.str("id"));
            if (c.num("status", 0) != 30) throw fail("不支持的操作");
            if (!Arrays.asList(0, 1, 2, 3, 4, 10).contains(o.status)) throw fail("当前订单状态不能取消");
            JsonObject r = reason(c.need("reason", "请选择取消原因"));
            User store = c.me();
            if (o.status > 0) {
                UserApi.spend(c, store, -o.payPrice);
                UserApi.trans(c, store.id, 2, 6, 1, o.payPrice, "取消订单退回", o.typeName);
            }
            long worker = o.workerId;
            set(c, o, 30, 11);
            releaseBond(c, o);
            Dy d = log(c, o, store.id, 11, "商家取消了订单");
            d.title = r.has("title") ? r.get("title").getAsString() : "取消订单";
            d.reason = r.has("reason") ? r.get("reason").getAsString() : "";
            d.picList = String.join(",", urls(r));
            if (worker > 0) c.st.notify(worker, 4, "订单已取消", "订单" + o.rqNo + "已被商家取消。", 6, o.id);
            return null;
        });
        s.on("/job/bizdata/extendEndHours", false, c -> {
            Odd o = mine(c, c.str("id"));
            long h = c.lng("endHours", 0);
            if (h <= 0) throw fail("请输入延长截稿时间");
            if (o.status == 0 || o.status == 8 || o.status == 30) throw fail("当前订单状态不能延长截稿时间");
            o.endHours += h;
            o.expCmpTime += h * 3600_000L;
            log(c, o, c.me().id, 13, "商家延长截稿时间" + h + "小时");
            if (o.workerId > 0) c.st.notify(o.workerId, 4, "截稿时间已延长", "订单" + o.rqNo + "的截稿时间延长了" + h + "小时。", 6, o.id);
            return null;
        });
        s.on("/job/odd/urgeOdd", false, c -> {
            Odd o = mine(c, c.str("id"));
            if (o.notifyTimes > 0) throw fail("当前订单已使用过语音催单了。");
            if (o.workerId <= 0 || !Arrays.asList(2, 3, 4, 6, 10).contains(o.status)) throw fail("当前订单状态不能催单");
            o.notifyTimes++;
            log(c, o, c.me().id, 14, "商家语音催单");
            c.st.notify(o.workerId, 4, "商家催单", "订单" + o.rqNo + "的商家正在催单，请尽快处理。", 6, o.id);
            return null;
        });

        // ---- applications (reset, timeout note) and reasons ----
        s.on("/job/bizdata/oddApply", false, OddApi::oddApply);
        s.on("/job/bizdata/getOddCloseReasons", false, c -> reasons(c, c.str("type")));
        s.on("/job/bizdata/getOddCloseReasonAndTimes", false, c -> {
            odd(c, c.str("oddId"));
            return m("reasonList", reasons(c, c.has("type") ? c.str("type") : "2"), "balTimes", resetsLeft(c, c.me()));
        });
        s.on("/job/odd/getReason", false, c -> {
            Odd o = odd(c, c.str("id"));
            if (o.checkReason.isEmpty()) throw fail("暂无驳回原因");
            return m("title", "驳回原因", "reason", o.checkReason, "urls", o.checkUrls);
        });
        s.on("/job/odd/getReasonByDyId", false, c -> {
            Dy d = dy(c, c.str("id"));
            return m("title", d.title, "reason", d.reason, "urls", split(d.picList));
        });
        s.on("/job/bizdata/getCancelReason", false, c -> {
            Dy d = last(c, odd(c, c.str("id")).id, 11);
            return m("title", d.title, "reason", d.reason, "urls", d.picList.isEmpty() ? List.of() : List.of(d.picList));
        });
        s.on("/job/bizdata/getApplyReason", false, c -> {
            Dy d = c.has("dynamicId") ? dy(c, c.str("dynamicId")) : last(c, odd(c, c.str("oddId")).id, c.num("applyType", 2) == 3 ? 6 : 7);
            return m("reason", StubServer.GSON.toJson(m("title", d.title, "reason", d.reason, "urls", split(d.picList))),
                    "picList", d.picList, "fileDtos", List.of());
        });
    }

    // ---------------------------------------------------------------------------------------

    private static Object save(Call c) {
        User u = c.me();
        Type t = c.st.type(c.str("typeId"));
        Child ch = c.st.child(c.str("childTypeId"));
        if (t == null || ch == null || !t.children.contains(ch)) throw fail("请选择项目类型");
        Odd o = c.has("id") ? mine(c, c.str("id")) : null;
        if (c.str("remarker").trim().isEmpty()) throw fail("请输入描述");
        JsonObject concat = reason(c.str("custConcat"));
        if (str(concat, "qrCode").isEmpty() && str(concat, "other").isEmpty()) throw fail("请输入客户联系方式");
        if (o == null || o.status == 0) {
            long budget = c.lng("budget", 0), payNum = c.lng("payNum", 0), hours = c.lng("endHours", 0), total = c.lng("totalPrice", 0);
            if (budget <= 0) throw fail("请输入单价");
            if (payNum <= 0) throw fail("请输入数量");
            if (budget < ch.price) throw fail("项目单价不能低于" + UserApi.yuan(ch.price) + "元");
            if (hours < ch.endHours) throw fail("项目交稿时长不能低于" + ch.endHours + "小时");
            if (total < budget * payNum) throw fail("项目金额错误");
            int open = c.num("openType", 1);
            List<String> assign = c.list("assignList");
            if (open > 1 && assign.isEmpty()) throw fail("请选择服务商");
            if (o == null) {
                o = new Odd();
                o.id = c.st.nextId();
                o.rqNo = "WK" + o.id + String.format("%04d", StubServer.RANDOM.nextInt(10000));
                o.storeId = u.id;
                o.cmpId = u.cmpId;
                o.bondsAmount = c.st.config.get("orderBond").getAsLong();
                o.pubTime = c.st.now();
                c.st.odds.put(o.id, o);
            }
            o.typeId = t.id;
            o.typeName = c.has("typeName") ? c.str("typeName") : t.name;
            o.childTypeId = ch.id;
            o.childTypeName = ch.name;
            o.dsTypeId = c.str("dsTypeId");
            o.dsTypeName = "";
            for (JsonElement d : c.st.config.getAsJsonArray("dsTypes"))
                if (str(d.getAsJsonObject(), "id").equals(o.dsTypeId)) o.dsTypeName = str(d.getAsJsonObject(), "name");
            o.budget = budget;
            o.payNum = (int) payNum;
            o.endHours = hours;
            o.totalPrice = total;
            o.openType = open;
            o.assign = assign;
        }
        o.remarker = c.str("remarker");
        o.custConcat = c.str("custConcat");
        o.mchName = c.str("mchName");
        o.thirdOrderNo = c.str("thirdOrderNo");
        o.files = c.arr("fileList");
        o.items = items(c, t, c.arr("items"));
        if (o.status > 0) {
            log(c, o, u.id, 15, "商家修改了订单");
            if (o.workerId > 0) c.st.notify(o.workerId, 4, "订单已修改", "订单" + o.rqNo + "的需求已被商家修改。", 6, o.id);
        }
        return m("id", o.id, "rqNo", o.rqNo, "totalPrice", o.totalPrice, "status", o.status);
    }

    /** The items of a saved order as the detail shows them (AttrNameBean): each sent value with its attribute's definition. */
    private static JsonArray items(Call c, Type t, JsonArray sent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sent) {
            if (!e.isJsonObject()) continue;
            JsonObject in = e.getAsJsonObject(), def = new JsonObject();
            for (JsonElement a : attrs(c, t)) if (str(a.getAsJsonObject(), "id").equals(str(in, "attrId"))) def = a.getAsJsonObject().deepCopy();
            def.addProperty("id", str(in, "attrId"));
            for (String k : new String[]{"attrValueStr", "lableValue", "valueType", "groupId", "selected", "tip", "required", "checked", "printed"})
                if (in.has(k) && !in.get(k).isJsonNull()) def.add(k, in.get(k));
            out.add(def);
        }
        return out;
    }

    /** Turns a paid order open (status 1) with its deadline from now. */
    static void publish(Call c, Odd o) {
        o.status = 1;
        o.payPrice = o.totalPrice;
        o.pubTime = c.st.now();
        o.expCmpTime = o.pubTime + o.endHours * 3600_000L;
        log(c, o, o.storeId, 1, "订单已发布");
    }

    private static Object take(Call c) {
        User u = c.me();
        Odd o = odd(c, c.str("oddId"));
        if (u.stars <= 0) throw new StubServer.Fail(500, "请先完成服务商认证", 6002);
        if (o.storeId == u.id) throw fail("不能接自己发布的订单");
        if (o.status != 1 || !inHall(o, u)) throw fail("手慢了，订单已被抢走");
        if (u.bondBal < o.bondsAmount) throw fail("保证金余额不足，请先充值保证金");
        u.bondBal -= o.bondsAmount;
        u.bondFrozen += o.bondsAmount;
        UserApi.bond(c, u, o.bondsAmount, 3, 1, "接单冻结", o);
        Apply a = new Apply();
        a.id = c.st.nextId();
        a.oddId = o.id;
        a.userId = u.id;
        a.addTime = c.st.now();
        c.st.applies.add(a);
        o.applyId = a.id;
        o.workerId = u.id;
        o.status = 2;
        o.checkReason = "";
        o.checkUrls = new ArrayList<>();
        o.concatExpiredTime = a.addTime + 30 * 60_000L;
        log(c, o, u.id, 2, "服务商" + u.alias + "已接单");
        c.st.notify(o.storeId, 4, "服务商已接单", "订单" + o.rqNo + "已被服务商" + u.alias + "接单。", 6, o.id);
        return null;
    }

    private static Object oddApply(Call c) {
        Odd o = odd(c, c.str("oddId"));
        User u = c.me();
        int type = c.num("applyType", 0);
        JsonObject r = reason(c.need("reason", "请选择原因"));
        String pics = c.has("picList") ? String.join(",", c.list("picList")) : String.join(",", urls(r));
        boolean store = o.storeId == u.id;
        if (!store && o.workerId != u.id) throw fail("无权操作该订单");
        int open = c.num("resetType", 1);
        List<String> assign = c.list("assignList");
        if (type == 3) {
            if (store || o.status < 2 || o.status > 6) throw fail("当前订单状态不能反馈截稿超时");
            Dy d = log(c, o, u.id, 6, "服务商反馈截稿超时");
            d.title = str(r, "title");
            d.reason = str(r, "reason");
            d.picList = pics;
            c.st.notify(o.storeId, 4, "服务商反馈截稿超时", "订单" + o.rqNo + "：" + d.title, 6, o.id);
            return null;
        }
        if (type != 2) throw fail("不支持的申请类型");
        if (o.status < 2 || o.status > 6) throw fail("当前订单状态不能重置");
        if (store && open > 1 && assign.isEmpty()) throw fail("请选择服务商");
        if (!store) {
            if (resetsLeft(c, u) <= 0) throw fail("你本月重置订单次数已用完，不能再重置项目。如需重置，请和商家沟通");
            if (pics.isEmpty()) throw fail("请上传截图");
            u.resetTimes++;
        }
        long worker = o.workerId;
        set(c, o, 1, 22);
        releaseBond(c, o);
        o.workerId = 0;
        o.applyId = "";
        o.checkerId = -1;
        o.concatExpiredTime = 0;
        o.resetTimes++;
        if (store) {
            o.openType = open;
            o.assign = assign;
        }
        o.expCmpTime = c.st.now() + o.endHours * 3600_000L;
        Dy d = log(c, o, u.id, 7, store ? "商家重置了订单" : "服务商重置了订单");
        d.title = str(r, "title");
        d.reason = str(r, "reason");
        d.picList = pics;
        c.st.notify(store ? worker : o.storeId, 4, "订单已重置", "订单" + o.rqNo + "已被" + (store ? "商家" : "服务商") + "重置。", 6, o.id);
        return null;
    }

    // ---- views ----

    /** TypeProBean with every field (the app's class is built without its constructor, so a missing string would be null). */
    private static Map<String, Object> tp(Object... kv) {
        Map<String, Object> out = m("id", "", "name", "", "childName", "", "childs", "", "childTypeId", "", "findex", "", "firstId", "",
                "icon", "", "minPrice", 0, "level", "", "pid", "", "typeId", "", "typeName", "");
        out.putAll(m(kv));
        return out;
    }

    /** TaskBean. */
    static Map<String, Object> task(Odd o) {
        return m("id", o.id, "title", o.typeName, "typeName", o.typeName, "childTypeName", o.childTypeName, "remarker", o.remarker,
                "pubTime", o.pubTime, "openType", o.openType, "status", o.status, "expCmpTime", o.expCmpTime, "payPrice", o.payPrice,
                "payNum", String.valueOf(o.payNum));
    }

    /** LgPbBean (every field, the app's data class has no defaults): a store's order, or a worker's take (a != null). */
    private static Map<String, Object> row(Call c, Odd o, Apply a) {
        User w = c.st.users.get(o.workerId), st = c.st.users.get(o.storeId);
        long now = System.currentTimeMillis();
        Dy cancel = o.status == 30 ? find(c, o.id, 11) : null;
        Dy late = find(c, o.id, 6);
        return m("bidCount", 0, "budget", o.budget, "cancelReason", cancel == null ? "" : cancel.title, "checkName", "",
                "childTypeName", o.childTypeName, "cmpTime", 0, "commented", 0, "custConcat", o.custConcat, "endHours", o.endHours,
                "excelTypeName", "", "expCmpTime", o.expCmpTime, "id", o.id, "lastSubTime", 0, "mchName", o.mchName, "notes", "",
                "payNum", o.payNum, "pubName", st == null ? "" : st.alias, "pubTime", o.pubTime, "remarker", o.remarker,
                "resetTimes", o.resetTimes, "rqNo", o.rqNo, "serviceId", w == null ? "" : String.valueOf(w.id),
                "serviceName", w == null ? "" : w.alias, "startTime", a == null ? 0 : a.addTime, "status", a == null ? o.status : a.status,
                "oddStatus", o.status, "subEndTime", 0, "thirdOrderNo", o.thirdOrderNo, "timeout", overdue(o, now) ? 1 : 0,
                "timeoutReason", late == null ? "" : late.title, "title", o.typeName, "totalPrice", o.totalPrice, "typeName", o.typeName,
                "viewCount", 0, "notifyTimes", o.notifyTimes, "payPrice", o.payPrice);
    }

    /** LgDetailBean as the viewer may see it. */
    private static Map<String, Object> detail(Call c, Odd o) {
        User me = c.me(), st = c.st.users.get(o.storeId), w = c.st.users.get(o.workerId);
        boolean party = me.id == o.storeId || me.id == o.workerId;
        List<Object> names = new ArrayList<>();
        for (String id : o.assign) {
            String name = id;
            for (User x : c.st.users.values()) if (String.valueOf(x.id).equals(id)) name = x.alias;
            for (JsonElement e : c.st.config.getAsJsonArray("companies"))
                if (str(e.getAsJsonObject(), "id").equals(id)) name = str(e.getAsJsonObject(), "cmpName");
            names.add(m("name", name, "userId", id));
        }
        return m("id", o.id, "rqNo", o.rqNo, "status", o.status, "typeId", o.typeId, "typeName", o.typeName, "childTypeId", o.childTypeId,
                "childTypeName", o.childTypeName, "dsTypeId", o.dsTypeId, "dsTypeName", o.dsTypeName, "payNum", o.payNum,
                "totalPrice", o.totalPrice, "payPrice", o.payPrice, "bondsAmount", o.bondsAmount, "pubTime", o.pubTime,
                "expCmpTime", o.expCmpTime, "endHours", o.endHours, "remarker", o.remarker, "openType", o.openType,
                "custConcat", party ? o.custConcat : "", "mchName", o.mchName, "thirdOrderNo", o.thirdOrderNo,
                "notifyTimes", o.notifyTimes, "checkerId", o.checkerId, "cmpId", o.cmpId, "applyId", o.applyId,
                "autoPass", o.autoPass, "autoPassTime", o.autoPassTime, "concatExpiredTime", o.concatExpiredTime,
                "qrCode", c.st.config.get("kfQr").getAsString(), "attrrelItems", o.items, "fileList", o.files, "assignNameList", names,
                "userInfo", st == null ? null : m("id", String.valueOf(st.id), "userId", String.valueOf(st.id), "alias", st.alias, "ico", st.logo, "truename", st.alias),
                "serviceProvider", w == null ? null : m("id", String.valueOf(w.id), "name", w.alias, "alias", w.alias, "logo", w.logo, "stars", w.stars),
                "checkErrorDetail", o.status == 6 ? m("title", "驳回原因", "reason", o.checkReason, "urls", o.checkUrls) : null);
    }

    /** LhSimpleDetailBean. */
    static Map<String, Object> simple(Call c, Odd o) {
        User st = c.st.users.get(o.storeId);
        return m("userId", String.valueOf(o.storeId), "typeName", o.typeName, "childTypeName", o.childTypeName, "rqNo", o.rqNo,
                "userName", st == null ? "" : st.alias, "serviceId", o.workerId);
    }

    // ---- helpers ----

    /** An order the caller may see: the store's own, the worker's (current or past take), or one open in the hall. */
    static Odd odd(Call c, String id) {
        Odd o = c.st.odds.get(id);
        if (o == null) throw new StubServer.Fail(500, "订单不存在", 1000);
        User me = c.me();
        boolean took = c.st.applies.stream().anyMatch(a -> a.oddId.equals(o.id) && a.userId == me.id);
        if (o.storeId != me.id && o.workerId != me.id && !took && o.status != 1)
            throw new StubServer.Fail(500, o.status == 0 ? "订单不存在" : "订单已被其他服务商接单", 1000);
        return o;
    }

    private static Odd mine(Call c, String id) {
        Odd o = c.st.odds.get(id);
        if (o == null || o.storeId != c.me().id) throw new StubServer.Fail(500, "订单不存在", 1000);
        return o;
    }

    private static Odd taken(Call c, String id) {
        Odd o = c.st.odds.get(id);
        if (o == null || o.workerId != c.me().id) throw fail("订单不存在");
        return o;
    }

    static boolean inHall(Odd o, User u) {
        if (o.status != 1 || u != null && o.storeId == u.id) return false;
        return o.openType == 1 || o.openType == 3 && u != null && o.assign.contains(String.valueOf(u.id));
    }

    private static boolean overdue(Odd o, long now) {
        return o.expCmpTime > 0 && o.expCmpTime < now && o.status >= 2 && o.status <= 10 && o.status != 8;
    }

    private static String root(Call c, Odd o) {
        Category k = c.st.categoryOf(o.typeId);
        return k == null ? "" : k.id;
    }

    private static JsonArray attrs(Call c, Type t) {
        JsonElement e = c.st.config.getAsJsonObject("attrSets").get(t.attrSet);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** Moves the order and its current take on. */
    private static void set(Call c, Odd o, int oddStatus, int applyStatus) {
        o.status = oddStatus;
        Apply a = c.st.applyOf(o);
        if (a != null) a.status = applyStatus;
    }

    /** Gives the worker's frozen bond for the order back. */
    private static void releaseBond(Call c, Odd o) {
        User w = c.st.users.get(o.workerId);
        if (w == null) return;
        for (State.BondRec b : c.st.bonds)
            if (b.userId == w.id && b.ops == 3 && b.status == 1 && b.oddId.equals(o.id)) {
                b.status = 2;
                b.deTime = c.st.now();
                w.bondFrozen -= b.amount;
                w.bondBal += b.amount;
            }
    }

    static Dy log(Call c, Odd o, long userId, int ops, String text) {
        Dy d = new Dy();
        d.id = c.st.nextId();
        d.oddId = o.id;
        d.userId = userId;
        d.ops = ops;
        d.remarker = text;
        d.addTime = c.st.now();
        c.st.dys.add(d);
        return d;
    }

    private static Dy find(Call c, String oddId, int ops) {
        Dy out = null;
        for (Dy d : c.st.dys) if (d.oddId.equals(oddId) && d.ops == ops) out = d;
        return out;
    }

    private static Dy last(Call c, String oddId, int ops) {
        Dy d = find(c, oddId, ops);
        if (d == null) throw fail("暂无原因");
        return d;
    }

    private static Dy dy(Call c, String id) {
        for (Dy d : c.st.dys) if (d.id.equals(id)) return d;
        throw fail("暂无原因");
    }

    private static JsonElement reasons(Call c, String type) {
        JsonElement e = c.st.config.getAsJsonObject("reasons").get(type);
        if (e == null) throw fail("原因类型错误");
        return e;
    }

    private static int resetsLeft(Call c, User u) {
        return c.st.config.get("resetTimesPerMonth").getAsInt() - u.resetTimes;
    }

    /** A reason JSON string ({title, reason, urls}); plain text becomes the reason. */
    private static JsonObject reason(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) { }
        JsonObject o = new JsonObject();
        o.addProperty("reason", s);
        return o;
    }

    private static List<String> urls(JsonObject r) {
        JsonElement e = r.get("urls");
        if (e == null || e.isJsonNull()) return new ArrayList<>();
        if (!e.isJsonArray()) return split(e.getAsString());
        List<String> out = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
