// Stand-in for the app's backend: UBM plan state, trip ids, uploaded trip files, trips computed from their points, lists, statistics, weekly reports, trip rewards.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;
import backend.Users.User;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.money;
import static backend.BackendServer.o;
import static backend.BackendServer.round2;

public final class Trips {
    public static final class Trip {
        public final int n;
        public final String tripId, uid, vid;
        final long created;
        final Map<String, byte[]> files = new LinkedHashMap<>();   // md5 of the plain file -> plain pb stream
        final Map<String, String> fileKeys = new LinkedHashMap<>(); // md5 -> OSS key
        public boolean merged;
        int notDriverMark;
        // computed by the merge from the uploaded points
        List<double[]> points = List.of();  // [timestamp s, lat, lng, speed km/h]
        public double meters;
        public long seconds;
        double maxKmh;
        final List<double[]> events = new ArrayList<>(); // [type 1 accel / 2 brake, start ts, end ts, lat, lng]

        Trip(int n, String uid, String vid, long created) {
            this.n = n; this.tripId = String.valueOf(700000 + n); this.uid = uid; this.vid = vid; this.created = created;
        }

        long startMillis() { return points.isEmpty() ? created : (long) (points.get(0)[0] * 1000); }

        boolean valid() { return merged && meters >= 1000 && notDriverMark == 0; }

        int score() { return merged ? Math.max(60, 100 - 5 * events.size()) : 0; }

        double km() { return round2(meters / 1000); }

        int count(int type) { int c = 0; for (double[] e : events) if (e[0] == type) c++; return c; }
    }

    static final class Ubm { boolean planAgreed, guideShowed, jumpShowed, declarationShowed; }

    /** Weekly reward tiers: id, kilometres, reward (yuan). */
    static final double[][] TIERS = {{1, 10, 1.0}, {2, 50, 3.0}, {3, 100, 5.0}};

    private final BackendServer s;
    private final Map<String, Trip> trips = new LinkedHashMap<>();
    private final Map<String, Ubm> ubm = new HashMap<>();
    private final Map<String, Set<String>> withdrawn = new HashMap<>(); // uid -> weekId_tierId
    private final Set<String> popped = new HashSet<>(); // uid, popup type and event_sn of each popup served (once each)
    private int nextTrip = 1;

    Trips(BackendServer s) { this.s = s; }

    public List<Trip> of(String uid) {
        synchronized (s) {
            List<Trip> out = new ArrayList<>();
            for (Trip t : trips.values()) if (t.uid.equals(uid)) out.add(t);
            return out;
        }
    }

    private Ubm ubm(User u) { return ubm.computeIfAbsent(u.uid, k -> new Ubm()); }

    private Trip owned(Req r, User u) {
        Trip t = trips.get(r.p("tripId"));
        if (t == null || !t.uid.equals(u.uid)) throw new ApiError(101008, "行程不存在");
        return t;
    }

    /** Newest first. */
    private List<Trip> merged(User u) {
        List<Trip> out = new ArrayList<>();
        for (Trip t : trips.values()) if (t.uid.equals(u.uid) && t.merged) out.add(t);
        out.sort((a, b) -> Long.compare(b.startMillis(), a.startMillis()));
        return out;
    }

    boolean droveOn(User u, String day) {
        for (Trip t : merged(u)) if (t.valid() && s.fmt("yyyy-MM-dd", t.startMillis()).equals(day)) return true;
        return false;
    }

    // ---- files and merge ----

    /** Called for an object stored under ubm/<uid>/<tripId>/ (what the OSS callback would report). */
    void onUpload(String key, byte[] data, String md5) {
        String[] k = key.split("/");
        if (k.length < 4) return;
        Trip t = trips.get(k[2]);
        if (t == null || !t.uid.equals(k[1]) || md5.isEmpty()) return;
        t.files.put(md5, Pb.inflateOrRaw(data));
        t.fileKeys.put(md5, key);
    }

    private void merge(Trip t) {
        Map<Double, double[]> byTime = new java.util.TreeMap<>();
        for (byte[] f : t.files.values()) for (double[] p : Pb.gnss(f)) byTime.put(p[0], new double[]{p[0], p[1], p[2], p[3] * 3.6});
        t.points = new ArrayList<>(byTime.values());
        t.meters = 0;
        t.maxKmh = 0;
        t.events.clear();
        int inEvent = 0; // type of the harsh run the previous step belonged to, 0 = none
        for (int i = 0; i < t.points.size(); i++) {
            double[] p = t.points.get(i);
            t.maxKmh = Math.max(t.maxKmh, p[3]);
            if (i == 0) continue;
            double[] q = t.points.get(i - 1);
            t.meters += haversine(q[1], q[2], p[1], p[2]);
            double dt = p[0] - q[0], acc = dt > 0 ? (p[3] - q[3]) / 3.6 / dt : 0;
            int type = Math.abs(acc) <= 3.0 ? 0 : acc > 0 ? 1 : 2; // harsh: more than 3 m/s²
            if (type != 0 && type != inEvent) t.events.add(new double[]{type, q[0], p[0], p[1], p[2]});
            inEvent = type;
        }
        t.seconds = t.points.size() < 2 ? 0 : (long) (t.points.get(t.points.size() - 1)[0] - t.points.get(0)[0]);
        t.merged = true;
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6_371_000 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    // ---- periods ----

    private Calendar cal(long millis) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    long weekStart(long millis) {
        Calendar c = cal(millis);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (c.getTimeInMillis() > millis) c.add(Calendar.WEEK_OF_YEAR, -1);
        return c.getTimeInMillis();
    }

    /** Start and end of the period (type 2 week, 3 month, else day) that holds millis. */
    private long[] period(int type, long millis) {
        Calendar c = cal(type == 2 ? weekStart(millis) : millis);
        if (type == 3) c.set(Calendar.DAY_OF_MONTH, 1);
        long start = c.getTimeInMillis();
        c.add(type == 2 ? Calendar.WEEK_OF_YEAR : type == 3 ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1);
        return new long[]{start, c.getTimeInMillis()};
    }

    private List<Trip> between(User u, long start, long end) {
        List<Trip> out = new ArrayList<>();
        for (Trip t : merged(u)) if (t.startMillis() >= start && t.startMillis() < end) out.add(t);
        return out;
    }

    private static double validKm(List<Trip> list) {
        double m = 0;
        for (Trip t : list) if (t.valid()) m += t.meters;
        return round2(m / 1000);
    }

    private static String minutes(long seconds) { return Math.round(seconds / 60.0) + "分钟"; }

    // ---- weekly rewards ----

    private String weekId(long millis) { return s.fmt("yyyyMMdd", weekStart(millis)); }

    private List<Map<String, Object>> tiers(User u) {
        String week = weekId(s.now());
        double km = validKm(between(u, weekStart(s.now()), weekStart(s.now()) + 7 * 86_400_000L));
        Set<String> done = withdrawn.getOrDefault(u.uid, Set.of());
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < TIERS.length; i++) {
            double[] t = TIERS[i];
            boolean complete = km >= t[1], taken = done.contains(week + "_" + (int) t[0]);
            out.add(o("id", (int) t[0], "kilometre_condition", (int) t[1], "reward", money(t[2]), "status", complete ? 3 : 1,
                    "withdraw_status", taken ? 1 : complete ? 2 : 0, "task_mileage", String.valueOf(km),
                    "progress", (int) Math.min(100, km * 100 / t[1]), "position", i, "event_sn", week + "_" + (int) t[0]));
        }
        return out;
    }

    double claimable(User u) {
        double sum = 0;
        for (Map<String, Object> t : tiers(u)) if ((int) t.get("withdraw_status") == 2) sum += Double.parseDouble((String) t.get("reward"));
        return round2(sum);
    }

    private List<String> withdraw(User u, String eventSn) {
        for (Map<String, Object> t : tiers(u)) if (t.get("event_sn").equals(eventSn)) {
            if ((int) t.get("withdraw_status") == 1) throw new ApiError(0, "奖励已领取");
            if ((int) t.get("withdraw_status") != 2) throw new ApiError(0, "里程未达标，暂不能领取");
            withdrawn.computeIfAbsent(u.uid, k -> new HashSet<>()).add(eventSn);
            double reward = Double.parseDouble((String) t.get("reward"));
            s.rewards.credit(u.uid, reward, "行程奖励", "安全驾驶里程奖励");
            return List.of(money(reward));
        }
        throw new ApiError(0, "奖励不存在");
    }

    // ---- JSON ----

    private static Map<String, Object> point(double[] p, long fallbackMillis) {
        return p == null ? o("lng", "", "lat", "", "timestamp", String.valueOf(fallbackMillis / 1000))
                : o("lng", String.valueOf(p[2]), "lat", String.valueOf(p[1]), "timestamp", String.valueOf((long) p[0]));
    }

    private Map<String, Object> historyJson(Trip t) {
        double[] first = t.points.isEmpty() ? null : t.points.get(0), last = t.points.isEmpty() ? null : t.points.get(t.points.size() - 1);
        return o("id", t.n, "start_point", point(first, t.created), "end_point", point(last, t.created),
                "mileage_in_meters", round2(t.meters), "start_time", s.fmt("yyyy-MM-dd HH:mm", t.startMillis()), "vid", t.vid,
                "trip_id", t.tripId, "uid", t.uid, "duration_in_minutes", (int) Math.round(t.seconds / 60.0),
                "ctime", s.fmt("yyyy-MM-dd HH:mm:ss", t.created), "duration", minutes(t.seconds), "score", t.score(),
                "mileage_in_kilometre", t.km(), "event_count", t.events.size(), "is_normal", t.meters >= 1000 ? 0 : 1,
                "status", t.merged ? 2 : 1, "start_poi", first == null ? "" : "起点", "end_poi", last == null ? "" : "终点",
                "is_need_poi", 0, "not_driver", t.notDriverMark);
    }

    private Map<String, Object> detailJson(Req r, Trip t) {
        Map<String, Object> m = historyJson(t);
        m.remove("id");
        List<Object> events = new ArrayList<>();
        int id = 1;
        for (double[] e : t.events)
            events.add(o("id", id++, "type", (int) e[0], "type_text", e[0] == 1 ? "急加速" : "急减速",
                    "icon_active", r.base() + "/img/event_" + (int) e[0] + ".png", "icon_default", r.base() + "/img/event_" + (int) e[0] + ".png",
                    "start_lat", String.valueOf(e[3]), "start_lng", String.valueOf(e[4]), "end_lat", String.valueOf(e[3]),
                    "end_lng", String.valueOf(e[4]), "mtime", s.fmt("HH:mm:ss", (long) (e[1] * 1000)), "desp", "",
                    "tid", t.n, "ctime", s.fmt("yyyy-MM-dd HH:mm:ss", (long) (e[1] * 1000)),
                    "start_timestamp", (long) e[1], "end_timestamp", (long) e[2], "is_continuous", 0));
        double avg = t.seconds > 0 ? round2(t.meters / t.seconds * 3.6) : 0;
        m.putAll(o("userId", t.uid, "vid", Integer.parseInt(t.vid.matches("\\d{1,9}") ? t.vid : "0"),
                "max_speed_in_kilometers_per_hour", round2(t.maxKmh), "avg_speed_in_kilometers_per_hour", avg,
                "duration_in_seconds", t.seconds, "duration_in_minutes", round2(t.seconds / 60.0),
                "energy", (int) Math.round(t.meters / 1000 * 120), "route_oss_key", r.base() + "/trip/route/" + t.tripId + ".pb",
                "events", events, "event_count", t.events.size(),
                "event_statistics", List.of(
                        o("icon", r.base() + "/img/event_1.png", "type_unit", "次", "type_text", "急加速", "num", String.valueOf(t.count(1)), "type", 1),
                        o("icon", r.base() + "/img/event_2.png", "type_unit", "次", "type_text", "急减速", "num", String.valueOf(t.count(2)), "type", 2)),
                "throttle_num", t.count(1), "brake_num", t.count(2), "corner_num", 0, "driving_tags", List.of(), "tags", List.of(),
                "jump_url", r.base() + "/h5/ubm/trip_" + t.tripId + ".html", "img", r.base() + "/img/trip_" + t.tripId + ".png",
                "abnormal_trip_text", t.meters >= 1000 ? null : o("title", "无效行程", "desp", "行程里程不足1公里", "button", "我知道了"),
                "level", t.score() >= 90 ? 1 : t.score() >= 75 ? 2 : 3, "auto_record_should_show", false, "coordinates", "GCJ02",
                "not_driver_mark", t.notDriverMark, "not_driver_url", r.base() + "/h5/ubm/not_driver.html", "mark_button", 1,
                "points", routePoints(t)));
        return m;
    }

    /** The trip's points in the shape of the SDK's RoutePoint (also in the route file). */
    private static List<Object> routePoints(Trip t) {
        List<Object> out = new ArrayList<>();
        for (double[] p : t.points)
            out.add(o("timestamp", p[0], "latitude", p[1], "longitude", p[2], "speed_in_kilometers_per_hour", round2(p[3])));
        return out;
    }

    private Map<String, Object> unfinishedJson(Trip t) {
        return o("id", String.valueOf(t.n), "uid", t.uid, "vid", t.vid, "trip_id", t.tripId, "status", 0,
                "ctime", s.fmt("yyyy-MM-dd HH:mm", t.created));
    }

    private Map<String, Object> statItem(User u, int type, long[] p) {
        List<Trip> list = between(u, p[0], p[1]);
        long secs = 0;
        double max = 0, meters = 0;
        int events = 0, scoreSum = 0, n = 0, accel = 0, brake = 0;
        for (Trip t : list) if (t.valid()) {
            secs += t.seconds; meters += t.meters; max = Math.max(max, t.maxKmh); events += t.events.size();
            accel += t.count(1); brake += t.count(2); scoreSum += t.score(); n++;
        }
        String x = type == 3 ? s.fmt("M月", p[0]) : s.fmt("MM.dd", p[0]);
        String desc = type == 3 ? s.fmt("yyyy年M月", p[0]) : type == 2 ? s.fmt("MM.dd", p[0]) + "-" + s.fmt("MM.dd", p[1] - 1) : s.fmt("MM月dd日", p[0]);
        return o("x_desc", desc, "x", x, "event_count", events, "score", n == 0 ? 0 : scoreSum / n,
                "mileage_in_kilometers", String.valueOf(round2(meters / 1000)), "start_time", s.fmt("yyyy-MM-dd", p[0]),
                "duration", minutes(secs), "avg_speed_in_kilometers_per_hour", String.valueOf(secs > 0 ? round2(meters / secs * 3.6) : 0),
                "max_speed_in_kilometers_per_hour", String.valueOf(round2(max)),
                "event", o("event_count", events, "event_statistics", List.of(
                        o("icon", "", "type_unit", "次", "type_text", "急加速", "num", String.valueOf(accel), "type", 1),
                        o("icon", "", "type_unit", "次", "type_text", "急减速", "num", String.valueOf(brake), "type", 2))));
    }

    private Map<String, Object> weekDetail(Req r, User u, long start) {
        List<Trip> list = between(u, start, start + 7 * 86_400_000L);
        List<Float> mileage = new ArrayList<>(), energy = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            double km = validKm(between(u, start + d * 86_400_000L, start + (d + 1) * 86_400_000L));
            mileage.add((float) km);
            energy.add((float) Math.round(km * 120));
        }
        long secs = 0;
        double max = 0, meters = 0;
        int events = 0, scoreSum = 0, n = 0, accel = 0, brake = 0;
        List<Object> tripList = new ArrayList<>();
        for (Trip t : list) if (t.valid()) {
            secs += t.seconds; meters += t.meters; max = Math.max(max, t.maxKmh); events += t.events.size();
            accel += t.count(1); brake += t.count(2); scoreSum += t.score(); n++;
            tripList.add(o("trip_id", t.tripId, "start_poi", "起点", "end_poi", "终点", "icon", r.base() + "/img/trip_icon.png",
                    "title", s.fmt("MM月dd日 HH:mm", t.startMillis()) + " " + t.km() + "公里"));
        }
        return o("user", o("name", u.nickname, "avtar", r.base() + "/img/avatar_" + u.uid + ".png", "level_icon", r.base() + "/img/level_1.png"),
                "period", s.fmt("MM.dd", start) + "-" + s.fmt("MM.dd", start + 6 * 86_400_000L), "score", n == 0 ? 0 : scoreSum / n,
                "no_data", n == 0, "week_survey", o("mileage_win", 1, "energe", (int) Math.round(meters / 1000 * 120), "trip_nums", n,
                        "display_mileage", String.valueOf(round2(meters / 1000)), "max_speed_in_kilometers_per_hour", String.valueOf(round2(max)),
                        "avg_speed_in_kilometers_per_hour", String.valueOf(secs > 0 ? round2(meters / secs * 3.6) : 0),
                        "drive_duration", minutes(secs), "event_count", events),
                "mileage_curve", mileage, "energy_curve", energy, "trip_list", tripList,
                "event_analysis", o("event_detail", o("speeding", accel, "turn", 0, "phone_call", 0, "phone_play", 0, "night_driving", 0,
                        "tired_driving", 0, "brake", brake, "throttle", accel),
                        "warn_text", events == 0 ? List.of("本周驾驶平稳，继续保持") : List.of("本周有" + events + "次急加速或急减速，请平稳驾驶")),
                "app_url", r.base() + "/h5/ubm/weekly_share.html?uid=" + u.uid);
    }

    void register() {
        // --- UBM SDK ---
        s.route("/config/autoDetect", r -> o("sourceKey", "android", "data", o("android", o(
                "auto_start", o("cell", o("connection_time", 10000, "interval", 5000),
                        "gps", o("min_speed", 25.0, "max_speed", 200.0, "valid_location_count", 1, "timeout", 10000, "step", o("duration", 3000, "count", 2))),
                "auto_end", o("min_speed", 25.0, "max_speed", 200.0, "timeout", 360000, "step", o("duration", 3000, "count", 2))))));
        s.route("/trip/getTripId", r -> {
            User u = r.ubmUser();
            Trip t = new Trip(nextTrip++, u.uid, r.p("vid"), s.now());
            trips.put(t.tripId, t);
            return o("userId", u.uid, "tripId", t.tripId, "vid", t.vid);
        });
        s.route("/oss/ossPolicy", r -> {
            User u = r.ubmUser();
            Trip t = owned(r, u);
            String dir = "ubm/" + u.uid + "/" + t.tripId + "/";
            return s.oss.policy(r, dir, r.base() + "/trip/uploadNotify");
        });
        s.route("/trip/uploadNotify", r -> {
            User u = r.ubmUser();
            Trip t = owned(r, u);
            byte[] data = s.oss.object(r.p("oss_key"));
            if (data == null) throw new ApiError(0, "文件不存在");
            t.files.put(r.p("md5"), Pb.inflateOrRaw(data));
            t.fileKeys.put(r.p("md5"), r.p("oss_key"));
            return null;
        });
        s.route("/trip/getTripFileList", r -> {
            User u = r.ubmUser();
            Trip t = owned(r, u);
            List<Object> list = new ArrayList<>();
            t.fileKeys.forEach((md5, key) -> list.add(o("fileName", key, "fileMd5", md5)));
            return o("userId", u.uid, "tripId", t.tripId, "list", list);
        });
        s.route("/trip/tripMerge", r -> {
            User u = r.ubmUser();
            Trip t = owned(r, u);
            if (t.files.isEmpty()) throw new ApiError(0, "行程没有上传的数据");
            merge(t);
            return null;
        });
        // Shared by the SDK (UnMergedTrip) and the app (TripUnfinishedEntity): the union of both shapes.
        s.route("/trip/getUnFinishTripList", r -> {
            User u = r.ubmUser();
            List<Object> out = new ArrayList<>();
            for (Trip t : trips.values())
                if (t.uid.equals(u.uid) && !t.merged && !t.files.isEmpty() && (r.p("vid").isEmpty() || r.p("vid").equals(t.vid)))
                    out.add(unfinishedJson(t));
            return out;
        });
        s.routePrefix("/trip/route/", r -> {
            Trip t = trips.get(r.path.substring("/trip/route/".length()).replace(".pb", ""));
            if (t == null) throw new ApiError(101008, "行程不存在");
            return new Raw(200, "application/octet-stream", Pb.route(t.points));
        });

        // --- app: plan and trip home ---
        s.route("/event/home/getEventUserInfo", r -> {
            User u = r.ubmUser();
            Ubm b = ubm(u);
            long end = weekStart(s.now()) + 7 * 86_400_000L;
            return o("plan_agreed", b.planAgreed ? 1 : 0, "guide_showed", b.guideShowed ? 1 : 0, "jump_showed", b.jumpShowed ? 1 : 0,
                    "groupOilReward", "0", "event_type_id", "0", "event_expire_time", (end - s.now()) / 1000);
        });
        s.route("/event/home/joinPlan", r -> {
            User u = r.ubmUser();
            if (!"1".equals(r.p("planAgreed"))) throw new ApiError(0, "请先同意计划协议");
            ubm(u).planAgreed = true;
            return null;
        });
        s.route("/event/home/guideBeginner", r -> {
            Ubm b = ubm(r.ubmUser());
            b.guideShowed = b.guideShowed || "1".equals(r.p("guideShowed"));
            b.jumpShowed = true;
            return true;
        });
        s.route("/event/home/declarationShowed", r -> {
            Ubm b = ubm(r.ubmUser());
            b.declarationShowed = b.declarationShowed || "1".equals(r.p("declarationShowed"));
            return b.declarationShowed;
        });
        s.route("/event/home/getEventCoordinateConfig", r -> {
            User u = r.ubmUser();
            List<Map<String, Object>> tiers = tiers(u);
            double taken = 0;
            for (Map<String, Object> t : tiers) if ((int) t.get("withdraw_status") == 1) taken += Double.parseDouble((String) t.get("reward"));
            String km = tiers.isEmpty() ? "0" : (String) tiers.get(0).get("task_mileage");
            return o("display_mileage", km, "task_mileage", km, "allWithdrawMoney", money(taken), "list", tiers,
                    "head_pic", r.base() + "/img/ubm_head.png");
        });
        s.route("/event/home/getEventMoneyText", r -> {
            r.ubmUser();
            List<String> out = new ArrayList<>();
            for (double[] t : TIERS) out.add("本周安全驾驶满" + (int) t[1] + "公里，可领" + money(t[2]) + "元");
            return out;
        });
        s.route("/event/home/getReachRules", r -> {
            r.ubmUser();
            List<Object> data = new ArrayList<>();
            for (double[] t : TIERS)
                data.add(o("imageUrl", r.base() + "/img/tier_" + (int) t[0] + ".png", "title", (int) t[1] + "公里", "desc", money(t[2]) + "元现金",
                        "notice", "每周一0点重置", "subDesc", "有效行程（满1公里）计入里程", "type", String.valueOf((int) t[0])));
            return o("title", "安全驾驶里程奖励", "subTitle", "每周累计有效里程达标即可领取", "data", data);
        });
        s.route("/event/home/getThemeCarouselText", r -> List.of("安全驾驶，平安回家", "每周里程达标领现金"));
        s.route("/focus/getSlogans", r -> List.of("专注驾驶，请勿使用手机", "平稳驾驶，减少急加速急刹车"));
        // Shared by HomePopUpEntity (appHomeType int) and EventPopupInfo (appHomeType String): a number suits both.
        s.route("/event/home/getEventPopUpInfo", r -> {
            User u = r.ubmUser();
            for (Map<String, Object> t : tiers(u)) if ((int) t.get("withdraw_status") == 2 && popped.add(u.uid + " " + r.p("type") + " " + t.get("event_sn")))
                return o("reward", t.get("reward"), "isPopUp", 2, "appHomeType", 2, "event_sn", t.get("event_sn"));
            return o("reward", "0", "isPopUp", 0, "appHomeType", 0, "event_sn", "");
        });
        s.route("/event/home/withdrawEventReward", r -> {
            User u = r.ubmUser();
            String sn = !r.p("eventSn").isEmpty() ? r.p("eventSn") : weekId(s.now()) + "_" + r.p("eventId");
            return withdraw(u, sn);
        });
        s.route("/history/getWeekTripData", r -> {
            User u = r.ubmUser();
            long start = weekStart(s.now());
            List<Trip> week = between(u, start, start + 7 * 86_400_000L);
            int score = 0, n = 0, events = 0;
            for (Trip t : week) if (t.valid()) { score += t.score(); n++; events += t.events.size(); }
            return o("id", 0, "type", 2, "event_count", events, "userId", u.uid, "score", n == 0 ? 0 : score / n,
                    "mileage_in_kilometers", String.valueOf(validKm(week)), "no_trip", n == 0 ? 1 : 0);
        });
        s.route("/history/getStatistics", r -> {
            User u = r.ubmUser();
            long secs = 0;
            int score = 0, n = 0;
            List<Trip> all = merged(u);
            for (Trip t : all) if (t.valid()) { secs += t.seconds; score += t.score(); n++; }
            return o("mileage", String.valueOf(validKm(all)), "duration", minutes(secs), "score", String.valueOf(n == 0 ? 0 : score / n));
        });
        s.route("/history/tripStatistics", r -> {
            User u = r.ubmUser();
            int type = r.i("type", 0), count = type == 2 ? 5 : type == 3 ? 6 : 7;
            List<Object> items = new ArrayList<>();
            long[] p = period(type, s.now());
            List<long[]> periods = new ArrayList<>();
            for (int i = 0; i < count; i++) { periods.add(0, p); p = period(type, p[0] - 1); }
            double total = 0;
            for (long[] q : periods) {
                Map<String, Object> item = statItem(u, type, q);
                total += Double.parseDouble((String) item.get("mileage_in_kilometers"));
                items.add(item);
            }
            return o("type", String.valueOf(type), "uid", u.uid, "total_mileage_in_kilometers", String.valueOf(round2(total)),
                    "default_x", count - 1, "default_type", type, "isDefault", type == 0, "list", items);
        });
        s.route("/trip/getTripList", r -> {
            User u = r.ubmUser();
            List<Trip> list = merged(u);
            if (!r.p("startTime").isEmpty()) {
                long start;
                try { start = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(r.p("startTime")).getTime(); }
                catch (java.text.ParseException e) { throw new ApiError(0, "startTime格式错误"); }
                long[] p = period(r.i("type", 1), start);
                list = between(u, p[0], p[1]);
            }
            if (!r.p("vid").isEmpty()) list.removeIf(t -> !t.vid.equals(r.p("vid")));
            int page = Math.max(1, r.i("pageIndex", 1)), size = Math.max(1, r.i("pageSize", 10));
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) out.add(historyJson(list.get(i)));
            return out;
        });
        s.route("/trip/getTripDetail", r -> {
            User u = r.ubmUser();
            Trip t = owned(r, u);
            if (!t.merged) throw new ApiError(100001, "行程处理中，请稍后");
            return detailJson(r, t);
        });
        s.route("/trip/mark", r -> {
            User u = r.ubmUser();
            Trip t = owned(r, u);
            t.notDriverMark = r.i("type", 0) == 0 ? 0 : 1;
            return t.notDriverMark == 1 ? "已标记为非本人驾驶" : "已取消标记";
        });
        s.route("/trip/getEventDesc", r -> o("event_url", r.base() + "/h5/ubm/event_desc.html"));
        s.route("/event/week/weekList", r -> {
            User u = r.ubmUser();
            List<Long> weeks = new ArrayList<>();
            for (Trip t : merged(u)) if (t.valid() && !weeks.contains(weekStart(t.startMillis()))) weeks.add(weekStart(t.startMillis()));
            int page = Math.max(1, r.i("pageIndex", 1)), size = Math.max(1, r.i("pageSize", 10));
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(weeks.size(), page * size); i++) {
                long w = weeks.get(i);
                out.add(o("week_id", s.fmt("yyyyMMdd", w), "period", s.fmt("MM.dd", w) + "-" + s.fmt("MM.dd", w + 6 * 86_400_000L),
                        "start_time", s.fmt("yyyy-MM-dd", w)));
            }
            return out;
        });
        s.route("/event/week/weekDetail", r -> {
            User u = r.ubmUser();
            long start = weekStart(s.now());
            if (!r.p("weekId").isEmpty()) {
                try { start = new java.text.SimpleDateFormat("yyyyMMdd").parse(r.p("weekId")).getTime(); }
                catch (java.text.ParseException e) { throw new ApiError(0, "周报不存在"); }
            }
            return weekDetail(r, u, start);
        });
    }

    static String base64(String s) { return Base64.getEncoder().encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
}
