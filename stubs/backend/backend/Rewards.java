// Stand-in for the app's backend: cash and points accounts with their records, withdrawals, contract signing, Alipay red packs, daily sign-in.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.money;
import static backend.BackendServer.o;
import static backend.BackendServer.round2;

public final class Rewards {
    /** is_income: 1 income, 2 expense (the app's codes). */
    record Rec(int id, String category, String typeText, String price, long time, int income) {}

    public static final class Account {
        public double withdrawable;   // inviteIncome: cash that /channel/withdraw/pay pays out
        public double redPack;        // activityIncome: paid out to Alipay by /api/v1/activityWithdraw/pay
        public int points;
        public boolean contractSigned;
        boolean aliAuthorized;
        String lastSignDay = "";
        int streak;
        String eggTakenDay = "";
        final List<Rec> money = new ArrayList<>();
        final List<Rec> pointRecs = new ArrayList<>();
    }

    static final double MIN_RED_PACK = 0.3;

    private final BackendServer s;
    private final Map<String, Account> accounts = new HashMap<>();
    private int nextRec = 1;

    Rewards(BackendServer s) { this.s = s; }

    public Account account(String uid) { synchronized (s) { return accounts.computeIfAbsent(uid, k -> new Account()); } }

    void seed(User u) {
        credit(u.uid, 10.0, "奖励", "新用户注册奖励");
        Account a = account(u.uid);
        a.redPack = 1.88;
    }

    /** Adds withdrawable cash with an income record. */
    public void credit(String uid, double amount, String category, String typeText) {
        synchronized (s) {
            Account a = account(uid);
            a.withdrawable = round2(a.withdrawable + amount);
            a.money.add(0, new Rec(nextRec++, category, typeText, "+" + money(amount), s.now(), 1));
        }
    }

    void addPoints(String uid, int points, String typeText) {
        Account a = account(uid);
        a.points += points;
        a.pointRecs.add(0, new Rec(nextRec++, "积分", typeText, (points >= 0 ? "+" : "") + points, s.now(), points >= 0 ? 1 : 2));
    }

    private List<Object> page(Req r, List<Rec> recs) {
        int type = r.i("type", 0), page = Math.max(1, r.i("page", 1)), size = 10;
        List<Rec> list = new ArrayList<>();
        for (Rec x : recs) if (type == 0 || x.income() == type) list.add(x);
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            Rec x = list.get(i);
            out.add(o("id", String.valueOf(x.id()), "category_text", x.category(), "type_text", x.typeText(), "price_text", x.price(),
                    "ctime", s.fmt("yyyy-MM-dd HH:mm:ss", x.time()), "is_income", x.income(),
                    "icon", r.base() + "/img/reward_" + x.income() + ".png"));
        }
        return out;
    }

    private static List<Object> types() {
        return List.of(o("type", 0, "text", "全部"), o("type", 1, "text", "收入"), o("type", 2, "text", "支出"));
    }

    private static String tail(String uid) { return String.format("%04d", Math.floorMod(uid.hashCode(), 10000)); }

    private Map<String, Object> bankInfo(User u) {
        return o("name", "张*", "id_card", "4403**********" + tail(u.uid), "card_no", "6222 **** **** " + tail(u.uid),
                "province", "广东省", "city", "深圳市", "phone", u.phone);
    }

    void register() {
        s.route("/api/v1/reward/type", r -> types());
        s.route("/api/v1/integral/type", r -> types());
        s.route("/api/v1/reward/list", r -> page(r, account(r.needUser().uid).money));
        s.route("/api/v1/integral/list", r -> page(r, account(r.needUser().uid).pointRecs));
        s.route("/api/v1/reward/account", r -> {
            Account a = account(r.needUser().uid);
            double earned = 0;
            int count = 0;
            for (Rec x : a.money) if (x.income() == 1) { earned += Double.parseDouble(x.price()); count++; }
            return o("total", round2(earned), "minActivityWithdraw", MIN_RED_PACK, "activityIncome", a.redPack,
                    "reward", count, "inviteIncome", a.withdrawable);
        });
        s.route("/api/v1/integral/account", r -> o("total", account(r.needUser().uid).points));
        s.route("/channel/sign/account", r -> {
            User u = r.needUser();
            Account a = account(u.uid);
            return o("is_sign", a.contractSigned ? 1 : 0, "sign_channel", a.contractSigned ? "bank" : "",
                    "is_bind_bank", a.contractSigned ? 1 : 0, "sign_hgh_show", 0,
                    "sign_info", a.contractSigned ? bankInfo(u) : null, "bank_info", a.contractSigned ? bankInfo(u) : null);
        });
        s.route("/channel/sign/sign", r -> {
            // Issuing the signing page stands for the signed contract (the page itself is a plain H5 stand-in).
            User u = r.needUser();
            account(u.uid).contractSigned = true;
            return o("open_type", 1, "sign_url", r.base() + "/channel/sign_contract.html?uid=" + u.uid);
        });
        s.route("/api/v1/user/getUserBankInfo", r -> {
            User u = r.needUser();
            Account a = account(u.uid);
            Map<String, Object> m = bankInfo(u);
            m.put("is_bind", a.contractSigned ? 1 : 0);
            return a.contractSigned ? m : o("is_bind", 0);
        });
        s.route("/channel/withdraw/pay", r -> {
            User u = r.needUser();
            Account a = account(u.uid);
            if (!a.contractSigned) throw new ApiError(-589, "请先签约后再提现");
            if (a.withdrawable <= 0) throw new ApiError(0, "可提现余额不足");
            double amount = a.withdrawable;
            a.withdrawable = 0;
            a.money.add(0, new Rec(nextRec++, "提现", "提现到银行卡", "-" + money(amount), s.now(), 2));
            return BackendServer.GSON.toJson(o("card_no_tail", tail(u.uid), "amount", money(amount)));
        });
        s.route("/api/v1/activityWithdraw/getSign", r -> {
            User u = r.needUser();
            return o("sign", "apiname=com.alipay.account.auth&app_id=stub&biz_type=openservice&target_id=" + u.uid
                    + "&scope=auth_user&sign_type=RSA2&sign=stub");
        });
        s.route("/api/v1/user/getalistatus", r -> o("has_ali_token", account(r.needUser().uid).aliAuthorized ? 1 : 0, "auto", false));
        s.route("/api/v1/activityWithdraw/pay", r -> {
            User u = r.needUser();
            Account a = account(u.uid);
            if (!r.p("thirdToken").isEmpty()) a.aliAuthorized = true;
            if (!a.aliAuthorized) throw new ApiError(0, "请先授权支付宝");
            if (a.redPack < MIN_RED_PACK) throw new ApiError(0, "红包金额不足" + MIN_RED_PACK + "元，暂不可提现");
            double amount = a.redPack;
            a.redPack = 0;
            Rec rec = new Rec(nextRec++, "提现", "红包提现到支付宝", "-" + money(amount), s.now(), 2);
            a.money.add(0, rec);
            return o("order_id", "WD" + rec.id() + u.uid);
        });
        s.route("/Reward/doSign", r -> {
            User u = r.needUser();
            Account a = account(u.uid);
            String today = s.fmt("yyyy-MM-dd", s.now()), yesterday = s.fmt("yyyy-MM-dd", s.now() - 86_400_000L);
            if (today.equals(a.lastSignDay)) throw new ApiError(-89, "今天已经签到过了，明天再来吧");
            a.streak = yesterday.equals(a.lastSignDay) ? a.streak + 1 : 1;
            a.lastSignDay = today;
            int day = (a.streak - 1) % 7 + 1, prize = 5 * day, next = 5 * (day % 7 + 1);
            addPoints(u.uid, prize, "每日签到第" + day + "天");
            return o("uid", u.uid, "type", 1, "price", String.valueOf(prize), "msg", "签到成功，获得" + prize + "积分",
                    "tomorrowType", 1, "tomorrowPrice", String.valueOf(next), "tomorrowTitle", "明天签到可得" + next + "积分",
                    "answerd", 0, "periodSignDay", day);
        });
        s.route("/Question/golden_eggs", r -> {
            User u = r.needUser();
            Account a = account(u.uid);
            String today = s.fmt("yyyy-MM-dd", s.now());
            boolean seventh = today.equals(a.lastSignDay) && (a.streak - 1) % 7 + 1 == 7;
            if (!seventh || today.equals(a.eggTakenDay)) throw new ApiError(0, "连续签到7天才能砸金蛋");
            a.eggTakenDay = today;
            addPoints(u.uid, 50, "连续签到金蛋");
            return o("type", "1");
        });
        s.route("/rtc/user/isPopup", r -> { r.ubmUser(); return o("isPopup", 0); });
        s.route("/api/v1/user/getUnreadNum", r -> { r.needUser(); return o("num", 0, "count", 0); });
    }
}
