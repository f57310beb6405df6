// Stand-in for the app's backend: app config, main tabs, app version, service Q&A, RTC room calls, images and the H5 page template.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;
import backend.Users.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.o;

public final class Misc {
    private final BackendServer s;
    private int apkVersionCode = 29;
    private String apkVersionName = "1.0.29";
    private final Map<String, Map<String, Object>> rooms = new HashMap<>(); // roomId -> state
    private int nextRoom = 1;

    Misc(BackendServer s) { this.s = s; }

    /** The version that GET /apk/output.json announces (the app's own version by default). */
    public void setApkVersion(int code, String name) { synchronized (s) { apkVersionCode = code; apkVersionName = name; } }

    /** State of an RTC room (status, videoWidth, videoHeight, objectKey ...), or null. */
    public Map<String, Object> room(String roomId) { synchronized (s) { return rooms.get(roomId); } }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** Any *.html: a page whose title is its path and that calls the app's JS bridge on load. */
    Object page(Req r) {
        String title = esc(r.path);
        String html = """
                <!DOCTYPE html>
                <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1">
                <title>%1$s</title></head>
                <body><h1>%1$s</h1><p>%2$s</p><pre id="log"></pre>
                <script>
                function log(s) { document.getElementById('log').textContent += s + '\\n'; }
                function text(v) { return typeof v === 'string' ? v : JSON.stringify(v); }
                // async answers of bxcl_invokeNativeHandler, and native-to-page events
                window.bxcl_invokeCallbackHandler = function (json) { log('callback ' + text(json)); };
                window.bxcl_invokeJsHandler = function (json) { log('event ' + text(json)); };
                // answers of the older bridge calls (they name a callback)
                window.onUser = function (v) { log('getUser ' + text(v)); };
                function call(event, params, handle) {
                  var reply = window.bridge.bxcl_invokeNativeHandler(JSON.stringify({event: event, params: params, handle: handle}));
                  if (reply) log(event + ' ' + text(reply));
                }
                window.onload = function () {
                  if (!window.bridge) { log('no bridge'); return; }
                  call('setTitle', {title: document.title, color: '#000000'}, 'h_setTitle');
                  call('getUser', {}, 'h_getUser');
                  if (window.bridge.getUser) window.bridge.getUser('onUser');
                };
                </script></body></html>
                """.formatted(title, esc(r.query));
        return Raw.text("text/html; charset=utf-8", html);
    }

    void register() {
        s.route("/appConfig/switch", r -> {
            String host = r.base().substring("http://".length());
            return o("shuanglu", false, "permission", false, "permission_often", 7, "scanner_avaliable_host",
                    List.of(host, host.replaceAll(":\\d+$", ""), "channel.example"), "ubm_trip_float_show_status", false,
                    "business_num", "");
        });
        s.route("/api/v2/bar/GetBarListByKey", r -> o("backgroud_pic", "", "pattern", 1, "list", List.of(
                tab(r, "first", "首页", ""), tab(r, "help", "服务", ""),
                tab(r, "shop", "商城", r.base() + "/channel/shop.html"), tab(r, "mine", "我的", ""))));
        s.route("/apk/output.json", r -> Raw.json(o("versionCode", apkVersionCode, "versionName", apkVersionName,
                "outputFile", r.base() + "/apk/app-release.apk", "msg", "新版本 " + apkVersionName, "forceUpdate", 0,
                "forceVersionCode", 0, "storeTypes", List.of())));
        s.route("/apk/app-release.apk", r -> new Raw(200, "application/vnd.android.package-archive", new byte[]{'P', 'K', 5, 6}));
        s.route("/hive/importantQa.json", r -> Raw.json(List.of(
                o("q", "如何加入共享修车计划？", "a", "在服务页选择车辆后按提示加入。", "c", List.of("计划")),
                o("q", "分摊金额如何计算？", "a", "按当期互助事件的总金额和参与车辆数平均分摊。", "c", List.of("分摊")),
                o("q", "电子凭证在哪里下载？", "a", "服务页或我的页面点击电子凭证即可保存图片。", "c", List.of("凭证")))));
        s.routePrefix("/img/", r -> new Raw(200, "image/png", Png.make(96, 96, r.path.hashCode())));

        // RTC video verification (RtcApi is not in the tree; these paths are this stand-in's choice)
        s.route("/rtc/user/getUserSign", r -> o("userSig", "stub-sig-" + r.needUser().uid));
        s.route("/rtc/room/applyEnter", r -> {
            User u = r.needUser();
            int id = nextRoom++;
            rooms.put(String.valueOf(id), new HashMap<>(o("uid", u.uid, "vid", r.p("vid"), "status", 0)));
            return o("status", 2, "roomId", id, "waitInfo", o("ahead", 0, "time", 0));  // 2: no queue, enter now
        });
        s.route("/rtc/room/reportStatus", r -> {
            r.needUser();
            Map<String, Object> room = rooms.get(r.p("roomId"));
            if (room == null) throw new ApiError(0, "房间不存在");
            room.put("status", r.i("status", 0));
            room.put("videoWidth", r.p("videoWidth"));
            room.put("videoHeight", r.p("videoHeight"));
            return null;
        });
        s.route("/rtc/cos/getTempSecretKey", r -> {
            User u = r.needUser();
            long now = s.now() / 1000;
            return o("objectKey", "rtc/" + u.uid + "/" + now + ".mp4", "bucket", "stub-bucket", "region", "stub-region",
                    "startTime", now, "expiredTime", now + 1800,
                    "credentials", o("sessionToken", "stub-token", "tmpSecretId", "stub-id", "tmpSecretKey", "stub-key"));
        });
        s.route("/rtc/room/realManTest", r -> {
            r.needUser();
            Map<String, Object> room = rooms.get(r.p("roomId"));
            if (room == null) throw new ApiError(0, "房间不存在");
            room.put("objectKey", r.p("objectKey"));
            return o("status", r.p("objectKey").isEmpty() ? 2 : 1, "message", r.p("objectKey").isEmpty() ? "未收到视频" : "检测通过");
        });
    }

    private static Map<String, Object> tab(Req r, String type, String title, String url) {
        return o("type", type, "weburl", url, "title", title, "img", r.base() + "/img/tab_" + type + ".png",
                "selectImg", r.base() + "/img/tab_" + type + "_on.png", "titleColor", "#d9000000", "selectTitleColor", "#ffff7918");
    }
}
