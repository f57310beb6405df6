// Stand-in for the app's backend: users, SMS codes, logins (phone, WeChat, one-key), sessions, profile, account cancel.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.o;

public final class Users {
    public static final class User {
        public final String uid;
        public String phone;
        public String wechat = "";
        public String nickname;
        public final long created;
        Map<String, String> device = new HashMap<>();
        boolean phoneBookReported;
        int phoneBookChecks;

        User(String uid, String phone, long created) {
            this.uid = uid;
            this.phone = phone;
            this.created = created;
            this.nickname = "车主" + (phone.length() >= 4 ? phone.substring(phone.length() - 4) : uid);
        }
    }

    private final BackendServer s;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Set<String> cancelledPhones = new HashSet<>();
    private int nextUid = 100001;
    /** When true, a phone login of a user without WeChat answers bindState 2 (bind WeChat next). */
    public volatile boolean requireWechatBind = Boolean.getBoolean("backend.requireWechatBind");

    Users(BackendServer s) { this.s = s; }

    // ---- for tests ----

    /** The last SMS code sent to a phone (also printed to stdout), or null. */
    public String code(String phone) { synchronized (s) { return codes.get(phone); } }

    public User byPhone(String phone) {
        synchronized (s) {
            for (User u : users.values()) if (u.phone.equals(phone)) return u;
            return null;
        }
    }

    /** Makes (or finds) the user of a phone and opens a session; returns the token for the "token" cookie. */
    public String loginForTest(String phone) { synchronized (s) { return newSession(findOrCreate(phone)); } }

    // ---- lookups used by the other areas ----

    User byUid(String uid) { return uid == null || uid.isEmpty() ? null : users.get(uid); }

    User bySession(String token) { return token == null || token.isEmpty() ? null : users.get(sessions.get(token)); }

    private User findOrCreate(String phone) {
        User u = byPhone(phone);
        if (u != null) return u;
        u = new User(String.valueOf(nextUid++), phone, s.now());
        users.put(u.uid, u);
        s.vehicles.seed(u);
        s.rewards.seed(u);
        return u;
    }

    private String newSession(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, u.uid);
        return token;
    }

    private void login(Req r, User u) {
        r.setCookies.add("token=" + newSession(u) + "; Path=/");
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ApiError(0, "请输入正确的手机号");
    }

    private void checkCode(String phone, String vcode) {
        if (vcode.isEmpty() || !vcode.equals(codes.get(phone))) throw new ApiError(0, "验证码错误");
        codes.remove(phone);
    }

    private void checkNotCancelled(String phone) {
        if (cancelledPhones.contains(phone)) throw new ApiError(0, "该账号已注销");
    }

    private static Map<String, Object> loginResult(User u, int bindState) {
        return o("bindState", bindState, "go", "", "nickname", u == null ? "" : u.nickname, "phone", u == null ? "" : u.phone);
    }

    Map<String, Object> userJson(Req r, User u) {
        String icon = r.base() + "/img/level_1.png";
        return o("uid", u.uid, "name", u.nickname, "nickname", u.nickname, "phone", u.phone,
                "portrait", r.base() + "/img/avatar_" + u.uid + ".png", "level_id", 1,
                "level_desc", "普通会员", "levelDesc", "普通会员", "level_icon", icon, "levelIcon", icon);
    }

    void register() {
        s.route("/channel/auth/sendcode", r -> {
            String phone = r.p("phone");
            checkPhone(phone);
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + " (stype " + r.p("stype") + "): " + code);
            return null;
        });
        s.route("/channel/auth/login", r -> {
            String phone = r.p("phone");
            checkPhone(phone);
            checkNotCancelled(phone);
            checkCode(phone, r.p("vcode"));
            User u = findOrCreate(phone);
            login(r, u);
            return loginResult(u, requireWechatBind && u.wechat.isEmpty() ? 2 : 0);
        });
        s.route("/channel/auth/mobileQuickLogin", r -> {
            String token = r.p("token");
            if (token.isEmpty()) throw new ApiError(0, "一键登录失败，请使用验证码登录");
            // The carrier's token stands for a phone: an 11-digit token is the phone itself.
            String phone = token.matches("1\\d{10}") ? token
                    : "139" + String.format("%08d", Math.floorMod(token.hashCode(), 100_000_000));
            checkNotCancelled(phone);
            User u = findOrCreate(phone);
            login(r, u);
            return loginResult(u, requireWechatBind && u.wechat.isEmpty() ? 2 : 0);
        });
        s.route("/channel/auth/wechat", r -> {
            // The WeChat auth code stands for the WeChat account (the stand-in WeChat SDK makes it).
            String wechat = r.p("certificate");
            if (wechat.isEmpty()) throw new ApiError(0, "微信授权失败");
            for (User u : users.values()) if (u.wechat.equals(wechat)) {
                login(r, u);
                return loginResult(u, 0);
            }
            return loginResult(null, 1);
        });
        s.route("/channel/auth/bind", r -> {
            String phone = r.p("phone"), wechat = r.p("certificate");
            if (wechat.isEmpty()) throw new ApiError(0, "微信授权信息缺失");
            User other = null;
            for (User u : users.values()) if (u.wechat.equals(wechat)) other = u;
            User u;
            if ("1".equals(r.p("type"))) { // bind a phone to the WeChat account that just logged in
                checkPhone(phone);
                checkNotCancelled(phone);
                checkCode(phone, r.p("vcode"));
                u = findOrCreate(phone);
            } else { // bind WeChat to the phone account of this session
                u = r.user() != null ? r.user() : byPhone(phone);
                if (u == null) throw new ApiError(0, "账号不存在");
            }
            if (other != null && other != u) throw new ApiError(0, "该微信已绑定其他账号");
            if (!u.wechat.isEmpty() && !u.wechat.equals(wechat)) throw new ApiError(0, "该账号已绑定其他微信");
            u.wechat = wechat;
            login(r, u);
            return null;
        });
        s.route("/ucv2/api/v1/user/profile", r -> userJson(r, r.needUser()));
        s.route("/ucv2/api/v1/user/cancel", r -> {
            User u = r.needUser();
            users.remove(u.uid);
            cancelledPhones.add(u.phone);
            sessions.values().removeIf(u.uid::equals);
            r.setCookies.add("token=; Path=/; Max-Age=0");
            return null;
        });
        s.route("/ucv2/api/v1/user/changeWx", r -> {
            User u = r.needUser();
            String code = r.p("code");
            if (code.isEmpty()) throw new ApiError(0, "微信授权失败");
            for (User x : users.values()) if (x != u && x.wechat.equals(code)) throw new ApiError(0, "该微信已绑定其他账号");
            u.wechat = code;
            return null;
        });
        s.route("/ucv2/api/v1/user/device", r -> {
            User u = r.needUser();
            u.device = new HashMap<>(r.params);
            return null;
        });
        s.route("/ucv2/api/v1/login/mobileAuth/clientKey", r -> "stub-client-key");
        s.route("/auth/logout", r -> {
            sessions.remove(r.token());
            r.setCookies.add("token=; Path=/; Max-Age=0");
            return null;
        });
        s.route("/api/v1/phoneBook/checkStatus", r -> {
            User u = r.needUser();
            // attempts counts this user's checks, this one included: the app shows its dialog at 1, 2 and 3
            return o("notice", u.phoneBookReported ? 0 : 1, "token", "pb-" + u.uid, "attempts", ++u.phoneBookChecks,
                    "detail", List.of(o("name", "示例平台客服", "company", "示例平台",
                            "phones", List.of(o("mark", "客服电话", "value", "4000000000")))));
        });
        s.route("/api/v1/phoneBook/report", r -> {
            User u = r.needUser();
            if (!("pb-" + u.uid).equals(r.p("token"))) throw new ApiError(0, "无效的通讯录令牌");
            u.phoneBookReported = true;
            System.out.println("[backend] phone book token " + r.p("token") + " reported by " + u.phone);
            return "ok";
        });
    }
}
