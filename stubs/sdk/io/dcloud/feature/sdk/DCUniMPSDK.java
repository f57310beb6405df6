// Stand-in for the DCloud uni-app SDK (not served here): there is no mini-program runtime here. The stand-in
// unpacks .wgt packages (zip files) to <files dir>/apps/<appid>/www, reads their version from manifest.json,
// and for openUniMP prints and remembers what it was asked to open (app id, page, data) instead of running it.
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPReleaseCallBack;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private String lastOpened;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static File appDir(String appid) {
        Context context = appContext();
        if (context == null || appid == null) {
            return null;
        }
        return new File(new File(new File(context.getFilesDir(), "apps"), appid), "www");
    }

    private static JSONObject manifest(String appid) {
        File dir = appDir(appid);
        File file = dir == null ? null : new File(dir, "manifest.json");
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /** The "version" object ({"name": ..., "code": ...}) of an unpacked mini-program, or null. */
    public JSONObject getAppVersionInfo(String appid) {
        JSONObject manifest = manifest(appid);
        return manifest == null ? null : manifest.optJSONObject("version");
    }

    public boolean isExistsApp(String appid) {
        return manifest(appid) != null;
    }

    /** Unpacks the .wgt package of the configuration for the app id, replacing an earlier one. */
    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, IUniMPReleaseCallBack callBack) {
        File dir = appDir(appid);
        File wgt = configuration == null || configuration.wgtPath == null ? null : new File(configuration.wgtPath);
        if (dir == null || wgt == null || !wgt.isFile()) {
            if (callBack != null) {
                callBack.onCallBack(-1, "wgt file not found: " + (wgt == null ? null : wgt.getPath()));
            }
            return;
        }
        try {
            deleteTree(dir);
            dir.mkdirs();
            String root = dir.getCanonicalPath() + File.separator;
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(wgt))) {
                ZipEntry entry;
                byte[] buf = new byte[64 * 1024];
                while ((entry = zip.getNextEntry()) != null) {
                    File out = new File(dir, entry.getName());
                    if (!out.getCanonicalPath().startsWith(root)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        int n;
                        while ((n = zip.read(buf)) > 0) {
                            os.write(buf, 0, n);
                        }
                    }
                }
            }
            if (callBack != null) {
                callBack.onCallBack(1, null);
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onCallBack(-1, String.valueOf(e.getMessage()));
            }
        }
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }

    /** Does not run the mini-program: prints and remembers what was asked for, and returns a handle to it. */
    public IUniMP openUniMP(Context context, final String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (!isExistsApp(appid)) {
            throw new Exception("uni-app " + appid + " has not been released to the run path");
        }
        final String what = "opened " + appid
                + " path=" + (configuration == null ? null : configuration.path)
                + " redirectPath=" + (configuration == null ? null : configuration.redirectPath)
                + " extraData=" + (configuration == null ? null : configuration.extraData);
        lastOpened = what;
        System.out.println("[uni-app] " + what);
        return new IUniMP() {
            private boolean running = true;

            @Override
            public String getAppid() {
                return appid;
            }

            @Override
            public boolean isRuning() {
                return running;
            }

            @Override
            public boolean closeUniMP() {
                running = false;
                return true;
            }
        };
    }

    /** What the last openUniMP call asked for, or null. */
    public String getLastOpened() {
        return lastOpened;
    }
}
