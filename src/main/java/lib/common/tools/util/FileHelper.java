package lib.common.tools.util;

import java.io.File;

/**
 * Plain file checks: whether a file or folder is there, and deleting one (a folder with its
 * contents).
 */
public class FileHelper {

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** True when nothing is left at the path afterwards. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
