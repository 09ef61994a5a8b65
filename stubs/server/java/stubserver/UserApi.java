/*
 * Replacement server (test source root): the account side of the stand-in back end: SMS codes,
 * login, profile and centre data, withdrawal accounts, wallet, bond, merchant balance, payments
 * and OSS credentials.
 */
package stubserver;

import static stubserver.StubServer.PAY_ALIPAY;
import static stubserver.StubServer.PAY_BALANCE;
import static stubserver.StubServer.PAY_WX;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

import com.google.gson.JsonElement;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.State.Account;
import stubserver.State.BondRec;
import stubserver.State.Odd;
import stubserver.State.Trans;
import stubserver.State.User;

final class UserApi {

    private UserApi() { }

    static void register(StubServer s) {
        s.on("/sys/sms/send", true, c -> {
            String phone = c.need("mobile", "请输入手机号码");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
            if (c.num("purpose", 1) == 4 && c.st.userByPhone(phone) == null) throw fail("该手机号未注册");
            // The code is printed to standard output and kept only in memory, where
            // StubServer.smsCode reads it back, instead of being sent to the phone as a text
            // message.
            String code = String.format("%06d", StubServer.RANDOM.nextInt(1_000_000));
            c.st.smsCodes.put(phone, code);
            System.out.println("[sms] " + phone + " " + code);
            return null;
        });
        s.on("/sys/startAd", true, c -> null);
        s.on("/sys/appVersion", true, c -> {
            c.extra.put("cg", 0); // 0: download the APK from url (1 would open the app market)
            return c.st.config.get("version");
        });
        s.on("/sys/getConfig", true, c -> {
            if (!c.str("name").equals("odd.custvx")) throw fail("配置不存在");
            return c.st.config.get("kfQr").getAsString();
        });
        s.on("/user/login", true, UserApi::login);
        s.on("/user/logout", true, c -> {
            c.st.tokens.values().removeIf(id -> c.user != null && id == c.user.id);
            return null;
        });
        s.on("/user/checkCmpCode", true, c -> {
            if (!inviteCode(c, c.str("code"))) throw fail("邀请码不存在");
            return 1;
        });
        s.on("/user/cancle", false, c -> {
            User u = c.me();
            code(c, u.phone, c.str("code"), true);
            c.st.users.remove(u.id);
            c.st.tokens.values().removeIf(id -> id == u.id);
            return null;
        });
        s.on("/user/provider/bindChannel", false, c -> {
            String code = c.need("scode", "请输入邀请码");
            if (!inviteCode(c, code)) throw fail("邀请码不存在");
            if (!c.me().inviteCode.isEmpty()) throw fail("您已绑定过邀请码");
            c.me().inviteCode = code;
            return null;
        });
        s.on("/user/provider/getConcatUrl", false, c -> c.st.config.get("concatQr").getAsString());
        s.on("/user/provider/getSimpleInfo", false, c -> m("stars", c.me().stars));
        s.on("/user/provider/getById", false, c -> {
            User u = c.st.users.get(c.lng("id", c.me().id));
            if (u == null) throw fail("用户不存在");
            long done = c.st.applies.stream().filter(a -> a.userId == u.id && a.status == 6).count();
            return m("id", String.valueOf(u.id), "alias", u.alias, "name", u.alias, "logo", u.logo, "simpleinfo", u.simpleinfo,
                    "stars", u.stars, "identityType", u.identityType, "status", 1, "cmpCount", String.valueOf(done),
                    "cmpRate", "100%", "score", "5.0", "scoreCount", String.valueOf(done), "bondAmount", u.bondBal);
        });
        s.on("/user/oddcmp/getCmpVideos", true, c -> c.st.config.get("videos"));
        s.on("/user/getPCOddCenter", false, c -> center(c, c.me()));
        s.on("/job/bizdata/getFirstData", false, c -> center(c, c.me()));
        // Returns random strings rather than credentials issued by Alibaba Cloud STS, and the
        // endpoint points at this stub server. StubServer.putObject only checks that an
        // Authorization header is present, so no OSS request signature is ever verified.
        s.on("/file/getCredentials", false, c -> m("accessKeyId", "STS." + StubServer.randomKey(20),
                "accessKeySecret", StubServer.randomKey(30), "securityToken", StubServer.randomKey(40),
                "endpoint", c.server.baseUrl().substring(0, c.server.baseUrl().length() - 1), "bucketName", "wkzj",
                "expiration", String.valueOf(System.currentTimeMillis() + 3600_000)));

        // ---- withdrawal accounts and wallet ----
        s.on("/accout/userPayaccount/save", false, c -> {
            int type = c.num("typeId", 0);
            if (type != 1 && type != 3) throw fail("不支持的账户类型");
            String name = c.need("accoutName", type == 1 ? "请输入支付宝姓名" : "请输入持卡人的姓名");
            String no = c.need("accoutNo", type == 1 ? "请输入支付宝账号" : "请输入持卡人本人银行卡号");
            if (type == 3 && !c.has("bankName")) throw fail("请输入开户银行");
            Account a = account(c, c.me().id, type);
            if (a == null) {
                a = new Account();
                a.id = Long.parseLong(c.st.nextId());
                a.userId = c.me().id;
                a.typeId = type;
                c.st.accounts.add(a);
            }
            a.accoutName = name;
            a.accoutNo = no;
            a.bankName = c.str("bankName");
            return null;
        });
        s.on("/accout/userPayaccount/getWithdrawDetail", false, c -> {
            User u = c.me();
            List<Object> items = new ArrayList<>();
            String name = "";
            for (int type : new int[]{1, 3}) {
                Account a = account(c, u.id, type);
                if (a != null && name.isEmpty()) name = a.accoutName;
                items.add(m("id", a == null ? 0 : a.id, "typeId", type, "typeName", type == 1 ? "支付宝" : "银行卡",
                        "icon", c.server.baseUrl() + "wkzj/seed/" + (type == 1 ? "alipay.png" : "bank.png"),
                        "accoutNo", a == null ? "" : a.accoutNo, "accoutName", a == null ? "" : a.accoutName,
                        "bankName", a == null ? "" : a.bankName, "status", 0));
            }
            return m("remarker", "单笔提现不低于10元，1-3个工作日到账", "balAmount", u.wallet, "minAmount", minWithdraw(c), "fee", 0,
                    "name", name, "userId", String.valueOf(u.id), "accoutItems", items);
        });
        s.on("/accout/userPayaccount/applyWithdraw", false, c -> {
            User u = c.me();
            long amount = c.lng("amount", 0);
            int type = c.num("payMethod", 0);
            Account a = account(c, u.id, type);
            if (a == null) throw fail("请先绑定提现账户");
            if (amount < minWithdraw(c)) throw fail("提现金额不能低于" + yuan(minWithdraw(c)) + "元");
            if (amount > u.wallet) throw fail("可提现余额不足");
            u.wallet -= amount;
            String how = type == 1 ? "支付宝" : a.bankName;
            trans(c, u.id, 1, 2, 0, amount, "提现到" + how, how + "提现").status = 1;
            c.st.notify(u.id, 1, "提现申请已提交", "您申请提现" + yuan(amount) + "元到" + how + "，请等待审核。", 100, "");
            return null;
        });
        s.on("/accout/userPayaccount/queryWalletList", false, c -> {
            User u = c.me();
            int userType = c.num("userType", 1), type = c.num("type", 1), size = c.num("size", 20);
            long before = c.lng("lastSubTime", Long.MAX_VALUE);
            List<Object> rows = new ArrayList<>();
            c.st.trans.stream().filter(t -> t.userId == u.id && t.userType == userType && (t.type == type || userType == 2 && type == 1)
                            && t.subTime < before).sorted(Comparator.comparingLong((Trans t) -> t.subTime).reversed()).limit(size)
                    .forEach(t -> rows.add(m("id", String.valueOf(t.subTime), "amount", t.amount, "inflag", t.inflag, "remarker", t.remarker,
                            "subTime", t.subTime, "status", t.status, "transType", t.type, "orderNo", "",
                            "payData", StubServer.GSON.toJson(m("typeName", t.typeName)))));
            return userType == 2 ? m("walletAmount", u.balance, "transitAmount", 0, "bondAmount", 0, "providerTransItems", rows)
                    : m("walletAmount", u.wallet + u.transit, "transitAmount", u.transit, "bondAmount", u.bondBal, "providerTransItems", rows);
        });

        // ---- bond ----
        s.on("/accout/userPayaccount/getBondsAmount", false, c -> bondAmount(c, c.me(), c.me().bondBal + c.me().bondFrozen));
        s.on("/accout/receiveBonds", false, c -> {
            User u = c.me();
            if (u.bondGived == 1) throw fail("您已领取过保证金");
            long gift = c.st.config.get("giftBond").getAsLong();
            u.bondGived = 1;
            u.bondBal += gift;
            bond(c, u, gift, 1, 2, "赠送保证金", null);
            return null;
        });
        s.on("/accout/userPayaccount/bondsRefund", false, c -> {
            User u = c.me();
            long amount = c.lng("amount", 0);
            if (amount <= 0) throw fail("退款金额要大于1元");
            if (amount > refundable(c, u)) throw fail("退款金额大于可退款金额");
            u.bondBal -= amount;
            bond(c, u, amount, 8, 1, "保证金退款", null).refundAmount = amount;
            c.st.notify(u.id, 1, "保证金退款申请已提交", "您申请退还保证金" + yuan(amount) + "元，审核通过后原路退回。", 100, "");
            return null;
        });
        s.on("/accout/userPayaccount/quserBondsList", false, c -> {
            User u = c.me();
            List<BondRec> all = new ArrayList<>();
            for (BondRec b : c.st.bonds)
                if (b.userId == u.id && (!c.has("ops") || b.ops == c.num("ops", 0)) && (!c.has("status") || b.status == c.num("status", 0)))
                    all.add(b);
            all.sort(Comparator.comparingLong((BondRec b) -> b.subTime).reversed());
            return m("total", all.size(), "records", page(all, c.num("page", 1), c.num("pageSize", 20)));
        });
        s.coded("/accout/bondsPay", false, c -> {
            User u = c.me();
            long amount = c.lng("amount", 0);
            if (amount <= 0) throw fail("请输入充值金额");
            return pay(c, "bond", amount, "", () -> {
                if (u.wallet < amount) throw fail("余额不足");
                u.wallet -= amount;
                u.bondBal += amount;
                trans(c, u.id, 1, 1, 0, amount, "余额充值保证金", "保证金");
                bond(c, u, amount, 2, 2, "保证金充值", null);
            });
        });

        // ---- merchant account ----
        s.on("/accout/userPayaccount/getCmpChargeBal", false, c -> m("cmpId", c.me().cmpId, "ownerd", c.me().ownered, "personalAmount", c.me().balance,
                "cmpAmount", c.st.cmpBalance.getOrDefault(c.me().cmpId, 0L)));
        s.on("/accout/userPayaccount/getChargeBal", false, c -> c.me().balance);
        s.on("/accout/userPayaccount/applyRefund", false, c -> {
            User u = c.me();
            long amount = c.lng("amount", 0);
            if (amount <= 0) throw fail("请输入退款金额");
            if (amount > u.balance) throw fail("退款金额大于可退款金额");
            u.balance -= amount;
            trans(c, u.id, 2, 5, 0, amount, "商家账户退款", "账户退款").status = 1;
            return null;
        });
        s.coded("/accout/oddCharge", false, c -> {
            long amount = c.lng("amount", 0);
            if (amount <= 0) throw fail("请输入充值金额");
            if (c.num("payMethod", 0) == PAY_BALANCE) throw fail("请选择支付方式");
            return pay(c, "charge", amount, "", null);
        });
        s.on("/accout/payOdds", false, c -> {
            User u = c.me();
            Odd o = c.st.odds.get(c.str("oddId"));
            if (o == null || o.storeId != u.id) throw fail("订单不存在");
            int ops = c.num("ops", 1);
            long amount;
            if (ops == 1) {
                if (o.status != 0) throw fail("订单已支付");
                amount = o.totalPrice;
            } else {
                amount = c.lng("price", 0);
                if (amount <= 0) throw fail("请输入加价的金额");
                if (o.status < 1 || o.status > 10 || o.status == 8) throw fail("当前订单状态不能加价");
            }
            return pay(c, ops == 1 ? "odd" : "raise", amount, o.id, () -> {
                spend(c, u, amount);
                trans(c, u.id, 2, 6, 0, amount, ops == 1 ? "托管项目金" : "订单加价", o.typeName);
                if (ops == 1) {
                    OddApi.publish(c, o);
                } else {
                    o.totalPrice += amount;
                    o.payPrice += amount;
                    OddApi.log(c, o, u.id, 12, "商家加价" + yuan(amount) + "元");
                    if (o.workerId > 0) c.st.notify(o.workerId, 4, "订单加价", "订单" + o.rqNo + "商家加价" + yuan(amount) + "元。", 6, o.id);
                }
            });
        });
    }

    // ---------------------------------------------------------------------------------------

    private static Object login(StubServer.Call c) {
        int type = c.num("loginType", 0);
        if (type == 1) throw fail("一键登录失败，请使用短信验证码登录");
        String phone = c.need("mobile", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
        User u = c.st.userByPhone(phone);
        if (type == 2) {
            String pwd = c.need("pwd", "请输入登录密码");
            if (u == null || u.password.isEmpty() || !u.password.equals(pwd)) throw fail("账号或密码错误");
        } else {
            code(c, phone, c.need("verifyCode", "请输入验证码"), true);
        }
        if (c.has("scode") && !inviteCode(c, c.str("scode"))) throw fail("邀请码不存在");
        if (u == null) {
            u = new User();
            u.id = Long.parseLong(c.st.nextId());
            u.phone = phone;
            u.alias = "用户" + phone.substring(7);
            c.st.users.put(u.id, u);
        }
        if (c.has("scode") && u.inviteCode.isEmpty()) u.inviteCode = c.str("scode");
        String token = StubServer.randomKey(32);
        c.st.tokens.put(token, u.id);
        return m("token", token, "userId", u.id, "loginId", u.phone, "displayName", u.alias, "ico", u.logo, "level", "1",
                "logined", "1", "userNo", String.valueOf(u.id), "deviceId", "", "deviceType", "", "userVersion", "");
    }

    /** Checks (and with use, spends) the last SMS code of the phone. */
    private static boolean code(StubServer.Call c, String phone, String code, boolean use) {
        String want = c.st.smsCodes.get(phone);
        if (code.isEmpty()) throw fail("请输入验证码");
        if (want == null || !want.equals(code)) throw fail("验证码错误");
        if (use) c.st.smsCodes.remove(phone);
        return true;
    }

    private static boolean inviteCode(StubServer.Call c, String code) {
        for (JsonElement e : c.st.config.getAsJsonArray("inviteCodes")) if (e.getAsString().equalsIgnoreCase(code.trim())) return true;
        return false;
    }

    static Map<String, Object> cmpInfo(StubServer.Call c, User u) {
        String name = "";
        for (JsonElement e : c.st.config.getAsJsonArray("companies"))
            if (e.getAsJsonObject().get("id").getAsLong() == u.cmpId) name = e.getAsJsonObject().get("cmpName").getAsString();
        return m("cmpId", u.cmpId, "cmpName", name, "id", "", "ownerId", "", "userId", String.valueOf(u.id), "ownered", u.ownered,
                "userRights", u.userRights, "empCount", 0, "maxPersons", 0, "groupManager", 0);
    }

    /**
     * Takes a store's payment from its company's balance when it belongs to one, else from its own, refusing
     * one that balance cannot cover (a negative amount pays back).
     */
    static void spend(StubServer.Call c, User u, long amount) {
        long bal = u.cmpId > 0 ? c.st.cmpBalance.getOrDefault(u.cmpId, 0L) : u.balance;
        if (bal < amount) throw fail("余额不足");
        if (u.cmpId > 0) c.st.cmpBalance.put(u.cmpId, bal - amount); else u.balance = bal - amount;
    }

    /** LgCenterBean: the worker's figures and the store's figures of one user. */
    private static Map<String, Object> center(StubServer.Call c, User u) {
        long month = monthStart();
        long doing = 0, review = 0, done = 0, doneMonth = 0, income = 0, incomeMonth = 0, resets = 0;
        for (State.Apply a : c.st.applies) {
            if (a.userId != u.id) continue;
            Odd o = c.st.odds.get(a.oddId);
            if (a.status >= 1 && a.status <= 5) doing++;
            if (a.status == 4) review++;
            if (a.status == 22) resets++;
            if (a.status == 6 && o != null) {
                done++;
                income += o.payPrice;
                if (a.addTime >= month) { doneMonth++; incomeMonth += o.payPrice; }
            }
        }
        long progress = 0, closed = 0, cmp = 0, pub = 0, total = 0;
        for (Odd o : c.st.odds.values()) {
            if (o.storeId != u.id || o.status == 0) continue;
            pub++;
            total += o.totalPrice;
            if (o.status == 30) closed++; else if (o.status == 8) cmp++; else progress++;
        }
        long taken = done + c.st.applies.stream().filter(a -> a.userId == u.id && a.status != 6).count();
        return m("id", String.valueOf(u.id), "userId", String.valueOf(u.id), "logo", u.logo, "alias", u.alias,
                "identityType", u.identityType, "userCmpInfo", cmpInfo(c, u),
                "providerBondsamount", m("balAmount", u.bondBal, "frozenAmount", u.bondFrozen, "gived", u.bondGived),
                "withdrawAmount", u.wallet, "transitAmount", u.transit, "balAmount", u.balance, "cmpAmount", c.st.cmpBalance.getOrDefault(u.cmpId, 0L),
                "providerCount", m("applyCount", doing, "checkingCount", review, "doingCount", doing, "endCount", done, "balBill", review),
                "monthCount", String.valueOf(doneMonth), "totalCount", String.valueOf(done), "monthAmount", incomeMonth, "totalAmount", income,
                "projectData", m("complaintrate", "0", "resetrate", taken == 0 ? "0" : String.valueOf(resets * 100 / taken),
                        "cmprate", taken == 0 ? "0" : String.valueOf(done * 100 / taken)),
                "oddBizdata", m("progressCount", progress, "closeCount", closed, "cmpCount", cmp, "pubCount", pub, "totalAmount", total));
    }

    static Map<String, Object> bondAmount(StubServer.Call c, User u, long bondsAmount) {
        return m("gived", u.bondGived, "bondsAmount", bondsAmount, "frozenAmount", u.bondFrozen, "refundAmount", refundable(c, u), "balAmount", u.bondBal);
    }

    /** The gift bond is not refundable. */
    private static long refundable(StubServer.Call c, User u) {
        return Math.max(0, u.bondBal - (u.bondGived == 1 ? c.st.config.get("giftBond").getAsLong() : 0));
    }

    private static long minWithdraw(StubServer.Call c) { return c.st.config.get("minWithdraw").getAsLong(); }

    private static Account account(StubServer.Call c, long userId, int type) {
        for (Account a : c.st.accounts) if (a.userId == userId && a.typeId == type) return a;
        return null;
    }

    static Trans trans(StubServer.Call c, long userId, int userType, int type, int inflag, long amount, String remarker, String typeName) {
        Trans t = new Trans();
        t.userId = userId;
        t.userType = userType;
        t.type = type;
        t.inflag = inflag;
        t.amount = amount;
        t.remarker = remarker;
        t.typeName = typeName;
        t.subTime = c.st.now();
        c.st.trans.add(t);
        return t;
    }

    static BondRec bond(StubServer.Call c, User u, long amount, int ops, int status, String remarker, Odd o) {
        BondRec b = new BondRec();
        b.id = c.st.nextId();
        b.userId = u.id;
        b.amount = amount;
        b.ops = ops;
        b.status = status;
        b.remarker = remarker;
        b.subTime = b.deTime = c.st.now();
        if (o != null) { b.oddId = o.id; b.rqNo = o.rqNo; }
        c.st.bonds.add(b);
        return b;
    }

    /**
     * Answers a pay request as PayResultBean: a balance payment runs at once; Alipay and WeChat
     * get an order string for the client SDK and stay unpaid here.
     */
    static Object pay(StubServer.Call c, String kind, long amount, String oddId, Runnable balance) {
        int method = c.num("payMethod", 0);
        State.Payment p = new State.Payment();
        p.serNo = "P" + c.st.now();
        p.kind = kind;
        p.amount = amount;
        p.oddId = oddId;
        p.payMethod = method;
        p.userId = c.me().id;
        p.addTime = c.st.now();
        String payString;
        if (method == PAY_BALANCE && balance != null) {
            balance.run();
            p.paid = true;
            payString = "";
        } else if (method == PAY_ALIPAY) {
            String biz = StubServer.GSON.toJson(m("out_trade_no", p.serNo, "total_amount", yuan(amount), "subject", "订单支付", "product_code", "QUICK_MSECURITY_PAY"));
            // The order string carries a fixed app_id and the literal sign=stub instead of an RSA2
            // signature over the parameters. The Alipay SDK therefore cannot complete this
            // payment, and no payment notice ever marks it paid.
            payString = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + p.addTime + "&version=1.0&sign=stub";
        } else if (method == PAY_WX) {
            String nonce = StubServer.randomKey(16), ts = String.valueOf(p.addTime / 1000);
            // The appId and partnerId are fixed, and paySign is only the upper-case MD5 of serNo +
            // nonceStr + timeStamp. WeChat Pay signs the request fields with the merchant key
            // instead, so the WeChat SDK cannot complete this payment.
            payString = StubServer.GSON.toJson(m("appId", "wx0000000000000000", "partnerId", "1900000000", "prepayId", "wx" + p.serNo,
                    "pkg", "Sign=WXPay", "nonceStr", nonce, "timeStamp", ts, "paySign", StubServer.md5(p.serNo + nonce + ts).toUpperCase()));
        } else {
            throw fail("请选择支付方式");
        }
        c.st.payments.add(p);
        return m("serNo", p.serNo, "productId", kind, "payString", payString, "success", p.paid ? "1" : "0",
                "msg", p.paid ? "支付成功" : "待支付", "errorCode", "", "errorDetail", "");
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String yuan(long cents) { return String.format("%d.%02d", cents / 100, Math.abs(cents % 100)); }

    private static long monthStart() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTimeInMillis();
    }
}
