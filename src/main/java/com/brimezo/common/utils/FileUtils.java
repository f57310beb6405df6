package com.brimezo.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * App directories as path strings (the external cache and files dirs, a folder under Download),
 * plain create/delete helpers, and the content URI through which WeChat reads a shared file.
 */
public class FileUtils {

    /**
     * Falls back to the internal cache dir when external storage is not mounted.
     */
    public static String getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Falls back to the internal files dir when external storage is not mounted.
     */
    public static String getExternalFilesDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    public static boolean createDirIfNotExists(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static void removeIfExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The folder of that name under the public Download directory, created when missing.
     */
    public static String makeDownloadDir(String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        createDirIfNotExists(dir.getAbsolutePath());
        return dir.getAbsolutePath();
    }

    /**
     * WeChat may not read app files by path, so the file goes through the app's FileProvider
     * ("<package>.fileprovider") with read access granted to WeChat.
     */
    public static String getWechatShareFileUri(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }
}
