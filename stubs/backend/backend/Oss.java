// Stand-in for the app's backend: the object store that upload policies point at (trip files, log files).
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.util.LinkedHashMap;
import java.util.Map;

import static backend.BackendServer.o;

/**
 * Policies name this server's own /oss/upload as the host. The form upload (fields key with
 * "${filename}", policy, OSSAccessKeyId, signature, file, optional x:md5 and callback) stores the
 * file under its key; files under ubm/<uid>/<tripId>/ are handed to the trip (as the OSS callback would).
 */
public final class Oss {
    private final BackendServer s;
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final Map<String, String> slsTokens = new LinkedHashMap<>(); // accessKey -> token of the SLS credentials handed out

    Oss(BackendServer s) { this.s = s; }

    /** Stored objects by key (a copy). */
    public Map<String, byte[]> objects() { synchronized (s) { return new LinkedHashMap<>(objects); } }

    byte[] object(String key) { return objects.get(key); }

    Map<String, Object> policy(Req r, String dir, String callbackUrl) {
        return o("accessid", "stub-access-id", "host", r.base() + "/oss/upload", "policy",
                Trips.base64("{\"expiration\":\"2099-01-01T00:00:00Z\",\"conditions\":[[\"starts-with\",\"$key\",\"" + dir + "\"]]}"),
                "signature", "stub-signature", "dir", dir, "callback", Trips.base64("{\"callbackUrl\":\"" + callbackUrl + "\"}"));
    }

    private Object upload(Req r) {
        Multipart.Part file = r.parts.get("file");
        if (file == null) throw new ApiError(0, "缺少文件");
        String key = r.p("key").replace("${filename}", file.filename() == null ? "file" : file.filename());
        if (key.isEmpty() || key.startsWith("/") || key.contains("..")) throw new ApiError(0, "非法的文件名");
        objects.put(key, file.data());
        if (key.startsWith("ubm/")) s.trips.onUpload(key, file.data(), r.p("x:md5"));
        return o("key", key, "size", file.data().length);
    }

    void register() {
        s.routePrefix("/oss/upload", this::upload);
        // Log upload (UploadLogWorker through LogApi): the first argument is the folder, e.g. /log/android/<channel>/<day>.
        s.route("/log/oss/authorization", r -> {
            // this policy names the bare host, as an OSS bucket host is: the app's Retrofit takes it as a base URL
            Map<String, Object> p = policy(r, dirOf(r.p("dir")), "");
            p.put("host", r.base());
            return p;
        });
        s.routePrefix("/log/android/", r -> r.parts.isEmpty() ? policy(r, dirOf(r.path), "") : upload(r));
        // SLS credentials (the app's Logs through UbiLogProducer; a bare SLSToken, not wrapped): each call hands out new ones.
        s.route("/log/sls/token", r -> {
            String key = "stub-sls-" + (slsTokens.size() + 1);
            slsTokens.put(key, "stub-sls-token-" + s.now());
            return BackendServer.Raw.json(o("accessKey", key, "accessSecret", "stub-sls-secret", "token", slsTokens.get(key)));
        });
        s.route("/", r -> {
            if (!r.parts.isEmpty()) return upload(r); // an OSS client posting to the host root
            return s.misc.page(r);
        });
    }

    private static String dirOf(String path) {
        String d = path.startsWith("/") ? path.substring(1) : path;
        if (d.isEmpty() || d.contains("..")) throw new ApiError(0, "非法的目录");
        return d.endsWith("/") ? d : d + "/";
    }
}
