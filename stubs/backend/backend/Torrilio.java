// Stand-in for the app's backend: mini program (uni-app) packages: the version check and the package (.wgt) downloads.
package backend;

import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.BackendServer.o;

public final class Torrilio {
    /** A published package: a zip with manifest.json ({"id", "name", "version": {"name", "code"}}) and index.html. */
    record Pkg(String version, byte[] wgt, String md5) {}

    private final BackendServer s;
    private final Map<String, Pkg> latest = new HashMap<>();        // appId -> latest package
    private final Map<String, Pkg> files = new HashMap<>();         // download path -> package

    Torrilio(BackendServer s) { this.s = s; }

    /** Publishes a package of the mini program at that version (e.g. "1.0.2"); it becomes the latest. */
    public void publish(String appId, String version) {
        byte[] wgt = zip(appId, version);
        Pkg p = new Pkg(version, wgt, md5(wgt));
        synchronized (s) {
            latest.put(appId, p);
            files.put(path(appId, version), p);
        }
    }

    /** Where a package is downloaded from (the path on this server). */
    public static String path(String appId, String version) { return "/torrilio/wgt/" + appId + "/" + version + ".wgt"; }

    void register() {
        publish("__UNI__C0FFEE1", "1.0.0");
        // update 1 (with the url and the MD5 of the package) when the latest package is newer than the phone's wgtVersion
        s.route("/api/v1/torrilio/checkVersion", r -> {
            Pkg p = latest.get(r.p("appId"));
            if (p == null || compare(p.version(), r.p("wgtVersion")) <= 0) {
                return o("update", 0, "version", p == null ? "" : p.version(), "url", "", "md5", "");
            }
            return o("update", 1, "version", p.version(), "url", r.base() + path(r.p("appId"), p.version()), "md5", p.md5());
        });
        s.routePrefix("/torrilio/wgt/", r -> {
            Pkg p = files.get(r.path);
            if (p == null) return new Raw(404, "text/plain; charset=utf-8", "no such package".getBytes(StandardCharsets.UTF_8));
            return new Raw(200, "application/octet-stream", p.wgt());
        });
    }

    /** Compares dotted versions number by number (a missing or non-numeric part counts as 0). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(num(x, i), num(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int num(String[] parts, int i) {
        try { return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0; } catch (NumberFormatException e) { return 0; }
    }

    private static byte[] zip(String appId, String version) {
        String manifest = BackendServer.GSON.toJson(o("id", appId, "name", appId,
                "version", o("name", version, "code", version.replace(".", ""))));
        String index = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + appId + "</title></head>"
                + "<body><h1>" + appId + " " + version + "</h1></body></html>";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(manifest.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(index.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] b) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(b));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
