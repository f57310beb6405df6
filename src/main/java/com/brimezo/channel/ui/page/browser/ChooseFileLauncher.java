/*
 * Activity result contract that turns a web file chooser request into a capture intent, or into a
 * chooser offering a gallery pick with capture as an extra choice, and returns the picked Uri.
 * createCaptureIntent stores the planned capture file's Uri in fileUri. parseResult falls back to
 * that Uri when the result carries no data, so the same instance must handle both the launch and
 * its result. Capture files go in a folder under external storage and are named by the current
 * time in milliseconds.
 */
package com.brimezo.channel.ui.page.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.aichejia.channel.R;
import com.tencent.smtt.sdk.WebChromeClient;

import common.app.core.config.FileConstants;
import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.util.List;

public class ChooseFileLauncher extends ActivityResultContract<WebChromeClient.FileChooserParams, Uri> {
    /**
     * Overwritten on every createCaptureIntent call, including the chooser path, so it always
     * refers to the most recently planned capture file.
     */
    public Uri fileUri;


    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, WebChromeClient.FileChooserParams input) {
        return createChooserIntent(context, input.isCaptureEnabled(), input.getAcceptTypes());
    }

    /**
     * On RESULT_OK, a data string in the returned intent wins, as for a gallery pick; when there
     * is none, the capture file in fileUri is returned. Any other result code yields null.
     */
    @Override
    public Uri parseResult(int resultCode, @Nullable Intent intent) {
        Uri result = null;
        if (Activity.RESULT_OK == resultCode) {
            if (intent != null) {
                if (intent.getDataString() != null) {
                    result = Uri.parse(intent.getDataString());
                }
            }
            if (result == null) {
                result = fileUri;
            }
        }
        return result;
    }

    public final Intent createChooserIntent(Context context, boolean capture, String[] acceptTypes) {
        Intent intent;
        // With capture enabled, only the capture intent is launched. Otherwise a system chooser
        // wraps the gallery intent and lists the capture intent as an extra initial choice.
        if (capture) {
            intent = createCaptureIntent(context, acceptTypes);
        } else {
            intent = new Intent(Intent.ACTION_CHOOSER);
            intent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.select_picture));
            Intent[] intents = {createCaptureIntent(context, acceptTypes)};
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            intent.putExtra(Intent.EXTRA_INTENT, createGalleryIntent());
        }
        return intent;
    }

    public final Intent createCaptureIntent(Context context, String[] acceptTypes) {
        File path = new File(Environment.getExternalStorageDirectory(), FileConstants.DIR_NAME);
        if (!path.exists()) {//若指定文件夹不存在，创建文件夹
            path.mkdir();
        } else {
            // A plain file that holds the folder name is deleted and replaced by a directory, so
            // the capture file can be created inside it.
            if (!path.isDirectory()) {
                path.delete();
                path.mkdir();
            }
        }
        String acceptType = (acceptTypes != null && acceptTypes.length > 0) ? acceptTypes[0] : "";
        Intent intent = new Intent();
        String ext = "";
        if (acceptType.startsWith("audio")) {
            intent.setAction(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
            ext = ".mp3";
        } else if (acceptType.startsWith("video")) {
            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            ext = ".mp4";
        } else {
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            ext = ".jpg";
        }
        File fileDir = new File(path, System.currentTimeMillis() + ext);
        fileUri = Uri.fromFile(fileDir);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// android7.0以上目录不能为file://须为 content://格式
            // The authority is AppUtils.getAppPackageName() followed by ".fileprovider". It must name a FileProvider
            // declared for the app whose paths cover this folder, or getUriForFile throws.
            fileUri = FileProvider.getUriForFile(context, AppUtils.getAppPackageName() + ".fileprovider", fileDir);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // Every activity able to handle the intent is granted read and write access to fileUri,
        // because the capture app writes its output into a content Uri that belongs to this app.
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        return intent;
    }


    /**
     * Picks any openable image through ACTION_GET_CONTENT; this is the main intent of the
     * non-capture chooser.
     */
    public final Intent createGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }
}
