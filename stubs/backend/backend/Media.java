// Stand-in for the app's backend: media pits, home feed, praise (once per user), closed media, task section, share codes.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Users.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.o;

public final class Media {
    static final class Item {
        final String id, pit, title, sub, jump; // jump: "native:<type>", "/path" on this server, or an absolute URL
        final int category, contentType;       // contentType 1 article, 2 video
        final long time;
        int praise;

        Item(String id, String pit, String title, String sub, String jump, int category, int contentType, long time, int praise) {
            this.id = id; this.pit = pit; this.title = title; this.sub = sub; this.jump = jump;
            this.category = category; this.contentType = contentType; this.time = time; this.praise = praise;
        }
    }

    private final BackendServer s;
    private final Map<String, List<Item>> pits = new LinkedHashMap<>();
    private final Map<String, Item> byId = new LinkedHashMap<>();
    private final Map<String, Set<String>> praisedBy = new HashMap<>();
    private final Map<String, Set<String>> closedBy = new HashMap<>();
    private final Map<String, String> shareCodes = new LinkedHashMap<>();
    private final Set<String> popupServed = new HashSet<>();
    private int nextId = 1;

    Media(BackendServer s) {
        this.s = s;
        pit("appHomePit0", "安全驾驶赢奖励", "native:tripHome", "共享修车计划", "/h5/plan/intro.html");
        pit("appNewHomeKK", "我的奖励", "native:myReward", "我的行程", "native:myTrips", "行程周报", "native:weeklyDetail",
                "扫一扫", "native:scan", "设置", "native:appSetting");
        pit("appHomeLargeKK", "车主权益", "/h5/benefits.html", "用车课堂", "/h5/school.html");
        pit("appActiveSign", "每日签到领积分", "/h5/sign.html");
        pit("appHomeFloatCard", "新人红包", "native:myReward");
        pit("appHomeServe", "保养", "/h5/serve/maintain.html", "洗车", "/h5/serve/wash.html", "年检", "/h5/serve/inspect.html");
        pit("appHomePopup", "安全驾驶周报上线啦", "native:weeklyDetail");
        pit("appHomeKK", "计划详情", "/h5/plan/detail.html", "互助公示", "/h5/plan/public.html", "我的分摊", "native:myApportion",
                "电子凭证", "native:serviceCertificate");
        pit("appUbmMid1", "安全驾驶指南", "/h5/ubm/guide.html", "里程奖励规则", "/h5/ubm/rules.html");
        pit("appUbmFloatCard", "行程奖励", "native:myReward");
        pit("appMyKK", "我的奖励", "native:myReward", "我的行程", "native:myTrips", "行程周报", "native:weeklyDetail",
                "个人资料", "native:userProfile");
        pit("appMyorder", "全部订单", "/h5/order/all.html", "待付款", "/h5/order/unpaid.html", "已完成", "/h5/order/done.html");
        pit("appMyFunctions", "设置", "native:appSetting", "我的分摊", "native:myApportion", "扫一扫", "native:scan",
                "注销账号", "native:deleteAccount");
        pit("appSettingFunctions", "用户协议", "/h5/agreement.html", "隐私政策", "/h5/privacy.html");
        pit("WebsiteNews", "新能源车冬季保养要点", "/h5/news/1.html", "高速行车安全提示", "/h5/news/2.html", "共享修车计划月度公示", "/h5/news/3.html");
        String[] cats = {"", "推荐", "用车", "视频"};
        for (int c = 1; c <= 3; c++) for (int i = 1; i <= 25; i++) {
            String id = "f" + nextId++;
            int type = c == 3 || (c == 1 && i % 4 == 0) ? 2 : 1;
            Item it = new Item(id, "appHomeTab", cats[c] + "内容" + i, "", "/media/" + id + ".html", c, type,
                    1_700_000_000_000L - (long) i * 3_600_000L, (i * 7) % 30);
            pits.computeIfAbsent("appHomeTab", k -> new ArrayList<>()).add(it);
            byId.put(id, it);
        }
        shareCodes.put("ACJ88888", "/h5/share/ACJ88888.html");
    }

    private void pit(String key, String... titleAndJump) {
        List<Item> list = pits.computeIfAbsent(key, k -> new ArrayList<>());
        for (int i = 0; i + 1 < titleAndJump.length; i += 2) {
            String id = "m" + nextId++;
            Item it = new Item(id, key, titleAndJump[i], "", titleAndJump[i + 1], 0, 1, 1_700_000_000_000L, 0);
            list.add(it);
            byId.put(id, it);
        }
    }

    /** Maps a share code to a URL (absolute, or a path on this server). */
    public void addShareCode(String code, String url) { synchronized (s) { shareCodes.put(code, url); } }

    /** Praise count of a media id. */
    public int praise(String mediaId) { synchronized (s) { Item it = byId.get(mediaId); return it == null ? 0 : it.praise; } }

    private static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    private String link(Req r, String jump) {
        if (jump.startsWith("native:")) return r.base() + "/app/jump.html?nativeJumpType=" + jump.substring(7);
        return jump.startsWith("/") ? r.base() + jump : jump;
    }

    private Map<String, Object> json(Req r, Item it) {
        String jump = link(r, it.jump);
        if (it.category > 0) {
            jump += "?mediaId=" + it.id + "&pitId=" + it.pit + "&praise=" + it.praise + "&title=" + enc(it.title);
            if (it.contentType == 2) jump += "&nativeJumpType=video&url=" + enc(r.base() + "/media/" + it.id + ".mp4")
                    + "&cover=" + enc(r.base() + "/img/cover_" + it.id + ".png");
        }
        return o("cover", r.base() + "/img/cover_" + it.id + ".png", "title", it.title, "subTitle", it.sub, "jumpUrl", jump,
                "praise", it.praise, "pitId", it.pit, "mediaId", it.id, "banner_key", it.pit, "data_point", it.id,
                "animations", "", "colour_number", "#FF7918", "pitContInfoId", "c" + it.id);
    }

    private List<Object> visible(Req r, String pit) {
        User u = r.user();
        Set<String> closed = u == null ? Set.of() : closedBy.getOrDefault(u.uid, Set.of());
        List<Object> out = new ArrayList<>();
        for (Item it : pits.getOrDefault(pit, List.of())) if (!closed.contains("c" + it.id)) out.add(json(r, it));
        return out;
    }

    void register() {
        s.route("/ladder/api/media/getMediaAllByPitkey", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            User u = r.user();
            for (String k : r.p("pitkey").replaceAll("[\\[\\]\"\\s]", "").split(","))
                if (k.equals("appHomePopup") && u != null && !popupServed.add(u.uid)) out.put(k, List.of()); // the home popup shows once per user
                else if (!k.isEmpty()) out.put(k, visible(r, k));
            return out;
        });
        s.route("/ladder/api/media/PitCatList", r -> List.of(o("id", 1, "name", "推荐", "remark", "为你推荐"),
                o("id", 2, "name", "用车", "remark", "用车知识"), o("id", 3, "name", "视频", "remark", "精选视频")));
        s.route("/ladder/api/media/getMediaAllByPitkeySortListHasPage", r -> {
            String cats = r.p("catList").replaceAll("\\D+", "");  // the app sends a JSON list such as "[1]", or "[]" for the whole pit
            int cat = cats.isEmpty() ? 0 : Integer.parseInt(cats), page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("pageNum", 10));
            User u = r.user();
            Set<String> closed = u == null ? Set.of() : closedBy.getOrDefault(u.uid, Set.of());
            List<Item> list = new ArrayList<>();
            for (Item it : pits.getOrDefault(r.p("pitkey"), List.of()))
                if ((cat == 0 || it.category == cat) && !closed.contains("c" + it.id)) list.add(it);
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
                Item it = list.get(i);
                Map<String, Object> m = json(r, it);
                m.putAll(o("coverList", List.of(m.get("cover")), "content_type", it.contentType, "mtime_int", it.time / 1000,
                        "cover_attr", o("w", 690, "h", it.contentType == 2 ? 388 : 460)));
                out.add(m);
            }
            return o("mediaList", out, "layoutType", cat == 3 ? "appHomeFeedImageContent" : "appHomeFeedFlow");
        });
        s.route("/ladder/api/media/getMediaInfo", r -> {
            Item it = byId.get(r.p("mediaId"));
            if (it == null) throw new ApiError(0, "内容不存在");
            return json(r, it);
        });
        s.route("/ladder/api/media/praise", r -> {
            User u = r.needUser();
            Item it = byId.get(r.p("mediaId"));
            if (it == null) throw new ApiError(0, "内容不存在");
            if (!praisedBy.computeIfAbsent(it.id, k -> new HashSet<>()).add(u.uid)) throw new ApiError(0, "您已经点过赞了");
            it.praise++;
            return o("praise", it.praise);
        });
        s.route("/ladder/api/media/closeMedia", r -> {
            User u = r.needUser();
            String id = r.p("pitContInfoId");
            if (!byId.containsKey(id.startsWith("c") ? id.substring(1) : "")) throw new ApiError(0, "内容不存在");
            closedBy.computeIfAbsent(u.uid, k -> new HashSet<>()).add(id);
            return null;
        });
        s.route("/ladder/api/task/getUnclaimedBenefits", r -> {
            User u = r.needUser();
            String today = s.fmt("yyyy-MM-dd", s.now());
            List<Object> tasks = new ArrayList<>();
            if (!today.equals(s.rewards.account(u.uid).lastSignDay))
                tasks.add(o("task_id", 1, "task_title", "每日签到", "task_desc", "签到领积分", "task_jump_url", r.base() + "/h5/sign.html?action=sign", "growth_exp", 5));
            if (!s.trips.droveOn(u, today))
                tasks.add(o("task_id", 2, "task_title", "完成一次安全驾驶", "task_desc", "行程满1公里", "task_jump_url",
                        link(r, "native:tripHome"), "growth_exp", 10));
            return o("many_jump_url", r.base() + "/h5/tasks.html", "task_data", tasks, "media_data", visible(r, "appHomeServe"));
        });
        s.route("/ladder/api/task/getRewardPopup", r -> {
            User u = r.needUser();
            double claimable = s.trips.claimable(u);
            boolean show = claimable > 0 && popupServed.add(u.uid + " reward " + claimable); // once for each amount to take
            return o("is_show", show ? 1 : 0, "amount", BackendServer.money(claimable));
        });
        s.route("/ladder/api/pwdcode/getUrlByCode", r -> {
            String url = shareCodes.get(r.p("code"));
            if (url == null) throw new ApiError(0, "口令已失效");
            return o("url", url.startsWith("/") ? r.base() + url : url);
        });
        s.routePrefix("/media/", r -> {
            if (r.path.endsWith(".mp4")) return new BackendServer.Raw(200, "video/mp4", new byte[0]);
            if (r.path.endsWith(".wav")) return new BackendServer.Raw(200, "audio/wav", Wav.tone(2000, r.path.hashCode()));
            return s.misc.page(r);
        });
    }
}
