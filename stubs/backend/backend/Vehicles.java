// Stand-in for the app's backend: each user's vehicles and mutual-aid plans, cost-share records, electronic certificates.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.BackendServer.o;
import static backend.BackendServer.round2;

public final class Vehicles {
    public static final class Vehicle {
        public final String id, uid, license, vin, brand;
        public final boolean plan, insured;
        final long joined;
        final List<Share> shares = new ArrayList<>();

        Vehicle(String id, String uid, String license, String vin, String brand, boolean plan, boolean insured, long joined) {
            this.id = id; this.uid = uid; this.license = license; this.vin = vin; this.brand = brand;
            this.plan = plan; this.insured = insured; this.joined = joined;
        }

        double sharedTotal() { return round2(shares.stream().mapToDouble(x -> x.amount).sum()); }
    }

    record Share(String mpid, double amount, int mutualNum, long time, String aid, String title, int helpNum) {}

    private final BackendServer s;
    private final Map<String, List<Vehicle>> byUser = new HashMap<>();
    private final Map<String, Vehicle> byId = new LinkedHashMap<>();
    private final Map<String, Vehicle> vouchers = new HashMap<>();
    private int nextId = 50001;

    Vehicles(BackendServer s) { this.s = s; }

    public List<Vehicle> of(String uid) { synchronized (s) { return new ArrayList<>(byUser.getOrDefault(uid, List.of())); } }

    /** Adds a vehicle to a user (the app has no call for it; tests may use it). */
    public Vehicle add(String uid, String license, String brand, boolean plan) { return add(uid, license, brand, plan, plan); }

    /** Adds a vehicle that may be insured without being in a plan. */
    public Vehicle add(String uid, String license, String brand, boolean plan, boolean insured) {
        synchronized (s) {
            String id = String.valueOf(nextId++);
            Vehicle v = new Vehicle(id, uid, license, "LSV" + String.format("%014d", Long.parseLong(id) * 7919L), brand, plan, insured, s.now());
            byUser.computeIfAbsent(uid, k -> new ArrayList<>()).add(v);
            byId.put(id, v);
            if (plan) {
                // Cost shares of the plan: one or two a month over the last 14 months.
                Random rnd = new Random(Long.parseLong(id));
                for (int m = 0; m < 14; m++) {
                    for (int k = 0; k < 1 + rnd.nextInt(2); k++) {
                        long time = s.now() - (m * 30L + k * 10 + 1 + rnd.nextInt(9)) * 86_400_000L;
                        int help = 1 + rnd.nextInt(6);
                        v.shares.add(new Share("mp" + id, round2(0.5 + rnd.nextInt(300) / 100.0), 1000 + rnd.nextInt(9000),
                                time, "a" + id + "_" + m + "_" + k, "互助分摊第" + (14 - m) + "期", help));
                    }
                }
                v.shares.sort((a, b) -> Long.compare(b.time, a.time));
            }
            return v;
        }
    }

    void seed(User u) {
        add(u.uid, "粤B" + u.uid.substring(u.uid.length() - 5), "比亚迪", true);
        add(u.uid, "粤B" + (Integer.parseInt(u.uid) % 90000 + 10000) + "D", "大众", false);
    }

    private Vehicle owned(Req r, User u, String vid) {
        Vehicle v = byId.get(vid);
        if (v == null || !v.uid.equals(u.uid)) throw new ApiError(0, "车辆不存在");
        return v;
    }

    private String logo(Req r, Vehicle v) { return r.base() + "/img/brand_" + v.id + ".png"; }

    private int protectedDays(Vehicle v) { return v.plan ? (int) ((s.now() - v.joined) / 86_400_000L) + 1 : 0; }

    private String expire(Vehicle v) { return s.fmt("yyyy-MM-dd", v.joined + 365L * 86_400_000L); }

    private Map<String, Object> vehicleJson(Req r, Vehicle v) {
        return o("id", v.id, "oid", "o" + v.id, "license_no", v.license, "vin", v.vin, "state_code", v.plan ? 1 : 0,
                "brande_name", v.brand, "logo_pic", logo(r, v), "level_desc", v.plan ? "互助会员" : "",
                "protected_days", protectedDays(v), "help_num", helpNum(v), "periods_num", v.shares.size(),
                "mutual_money", v.plan ? 2000.0 - v.sharedTotal() : 0.0, "maid", v.plan ? "ma" + v.id : "",
                "mutual_status", v.plan ? 1 : 0, "expect_mutual_money", v.plan ? 2000.0 : 0.0, "show_type", v.plan ? 1 : 0,
                "total_car_num", byId.size(), "is_show_elect_vou", v.plan ? 1 : 0, "is_show_expect_mutual_money", v.plan ? 1 : 0,
                "hasCollectService", "0", "protected_time", v.plan ? expire(v) : "");
    }

    private int helpNum(Vehicle v) { return v.shares.stream().mapToInt(Share::helpNum).sum(); }

    void register() {
        s.route("/api/v1/Vehicle/getVehicleData", r -> {
            User u = r.needUser();
            List<Object> out = new ArrayList<>();
            for (Vehicle v : of(u.uid)) out.add(vehicleJson(r, v));
            return out;
        });
        s.route("/api/v2/Vehicle/getVehicleList", r -> {
            User u = r.needUser();
            List<Object> out = new ArrayList<>();
            for (Vehicle v : of(u.uid))
                out.add(o("id", v.id, "license_no", v.license, "vin", v.vin, "state_code", v.plan ? 1 : 0, "brande_name", v.brand,
                        "logo_pic", logo(r, v), "mutual_type", v.plan ? 1 : 0, "insurance_type", v.insured ? 1 : 0));
            return out;
        });
        s.route("/api/v2/Vehicle/getVehicleInfo", r -> {
            User u = r.needUser();
            Vehicle v = owned(r, u, r.p("vid"));
            Map<String, Object> m = vehicleJson(r, v);
            m.putAll(o("xq_order_id", "xq" + v.id, "withdraw_status", 0, "is_show_mutual_plan", v.plan ? 1 : 0,
                    "xq_status", v.plan ? 1 : 0, "title", v.plan ? "共享修车计划" : "", "desc", v.plan ? "已加入共享修车计划" : "未加入计划",
                    "redo", "", "avatar", r.base() + "/img/avatar_" + u.uid + ".png", "is_add_kefu", 0, "is_old_pass", 0,
                    "xq_title", "", "xq_desc", "", "is_need_open_city", 0));
            return m;
        });
        s.route("/aep-demeter/api/user/vehicle/query-select", r -> {
            User u = r.p("userId").isEmpty() ? r.needUser() : s.users.byUid(r.p("userId"));
            if (u == null) return List.of();
            List<Object> out = new ArrayList<>();
            boolean first = true;
            for (Vehicle v : of(u.uid)) {
                out.add(o("id", Long.parseLong(v.id), "baseVehicleId", 9000 + Long.parseLong(v.id) % 100, "vin", v.vin,
                        "userId", Long.parseLong(u.uid), "userVehicleState", 1, "brandName", v.brand, "seriesName", v.plan ? "秦PLUS" : "朗逸",
                        "modelEngineDisplacement", "1.5L", "modelYear", 2021, "modelName", "豪华型", "brandPicUrl", logo(r, v),
                        "mileAge", "12000", "carDefault", first ? 1 : 2));
                first = false;
            }
            return out;
        });
        s.route("/api/v1/Cooperation/getShareList", r -> {
            User u = r.needUser();
            // The app sends vid "1" for all of the user's vehicles
            List<Vehicle> vs = "1".equals(r.p("vid")) ? of(u.uid) : List.of(owned(r, u, r.p("vid")));
            String year = r.p("year");
            List<Share> list = new ArrayList<>();
            List<Vehicle> owner = new ArrayList<>();
            for (Vehicle v : vs) for (Share x : v.shares) if (year.isEmpty() || s.fmt("yyyy", x.time()).equals(year)) { list.add(x); owner.add(v); }
            int page = Math.max(1, r.i("page", 1)), size = 10;
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
                Share x = list.get(i);
                Vehicle v = owner.get(i);
                out.add(o("mpid", x.mpid(), "amount", x.amount(), "mutual_num", x.mutualNum(), "ctime", s.fmt("yyyy-MM-dd", x.time()),
                        "aid", x.aid(), "title", x.title(), "license_no", v.license, "help_num", x.helpNum(), "brande_name", v.brand));
            }
            return out;
        });
        s.route("/api/v1/Cooperation/getPublicInfo", r -> {
            int planCars = 0;
            int shares = 0;
            double total = 0;
            for (Vehicle v : byId.values()) if (v.plan) { planCars++; shares += v.shares.size(); total += v.sharedTotal(); }
            return o("mpid", "mp", "title", "共享修车计划", "shareCarNum", shares, "mutualNum", planCars,
                    "mutualPriceSum", BackendServer.money(total), "total_car_num", planCars);
        });
        s.route("/api/v2/Banner/showOpenRegisterBanner", r -> {
            User u = r.needUser();
            return o("isShow", of(u.uid).stream().anyMatch(v -> v.plan) ? 0 : 1);
        });
        s.route("/api/v1/Cooperation/getMutualPlanElectVou", r -> {
            User u = r.needUser();
            Vehicle v = owned(r, u, r.p("vid"));
            if (!v.plan) throw new ApiError(0, "该车辆暂无共享修车凭证");
            return o("vid", v.id, "license_no", v.license, "vin", v.vin, "brande_name", v.brand, "name", u.nickname,
                    "join_time", s.fmt("yyyy-MM-dd", v.joined), "protected_time", expire(v), "periods_num", v.shares.size(),
                    "amount", BackendServer.money(v.sharedTotal()), "help_num", helpNum(v));
        });
        s.route("/api/v1/Cooperation/getElectVouResImg", r -> {
            r.needUser();
            String vid = "";
            try {
                vid = BackendServer.GSON.fromJson(r.p("params"), com.google.gson.JsonObject.class).get("vid").getAsString();
            } catch (RuntimeException e) {
                throw new ApiError(0, "凭证参数错误");
            }
            Vehicle v = byId.get(vid);
            if (v == null || !v.plan) throw new ApiError(0, "凭证参数错误");
            String key = "ev" + (vouchers.size() + 1);
            vouchers.put(key, v);
            String url = r.base() + "/files/elect_vou/" + key + ".png";
            return o("imageUrl", url, "image_url", url, "url", url);
        });
        s.routePrefix("/files/elect_vou/", r -> {
            String key = r.path.substring("/files/elect_vou/".length()).replace(".png", "");
            Vehicle v = vouchers.get(key);
            if (v == null) throw new ApiError(404, "no such certificate");
            return new BackendServer.Raw(200, "image/png", Png.make(750, 1000, v.license.hashCode()));
        });
        s.route("/garage-api/capi/v1/mutual/aids/getAidsByUid", r -> {
            User u = r.needUser();
            boolean plan = of(u.uid).stream().anyMatch(v -> v.plan);
            return o("safety_drive_time", (int) ((s.now() - u.created) / 86_400_000L) + 1, "is_mga", 0, "is_mutual", plan ? 1 : 0);
        });
        s.route("/gd-factory/api/h5/detection/vehicle/reportItemStatus", r -> {
            User u = r.needUser();
            Vehicle v = byId.get(r.p("vid"));
            if (v == null || !v.uid.equals(u.uid)) return o("vid", 0, "is_completed", 0, "report_items", List.of());
            return o("vid", Long.parseLong(v.id), "is_completed", 1, "report_items", List.of(
                    o("name", "发动机", "percentage", 100, "option_type", 1, "option_label", "正常"),
                    o("name", "制动系统", "percentage", 90, "option_type", 1, "option_label", "正常"),
                    o("name", "轮胎", "percentage", 70, "option_type", 2, "option_label", "建议关注")));
        });
    }
}
