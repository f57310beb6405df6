package e.common.app.util;

import android.media.MediaScannerConnection;

import com.brimezo.channel.App;

import java.io.File;

/**
 * Tells the media scanner about the files of a folder, so that saved images show in the gallery.
 */
public class MediaScanUtils {

    public static void scanDir(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        MediaScannerConnection.scanFile(App.getInstance(), paths, null, null);
    }
}
