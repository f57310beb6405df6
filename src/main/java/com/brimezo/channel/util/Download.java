/*
 * Saves remote images to a folder named by Keys.DIR under Download on external storage, using
 * FileDownloader, and reports back through BrowserActivity's evaluateJS when a retJS is given.
 * dowloadImage saves one file and hands it to the media scanner. dowloadImages works in two
 * stages: downloadQrcode fetches the qrcode image first, and only when it completes does multiDown
 * fetch every url in parallel and, through mergeFile, overwrite each image with a copy carrying
 * the qrcode in its bottom-right corner. These paths use the static BrowserActivity instance for
 * prompts, toasts and broadcasts, so that activity must exist while they run.
 */
package com.brimezo.channel.util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brimezo.channel.Keys;
import com.brimezo.channel.ui.BrowserActivity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Download {
    /**
     * Asks for the storage permission when it is missing. Returns false only below Android 10, where
     * writing to the Download folder needs it, so no download starts before the user's answer.
     */
    private static boolean checkPermission() {
        // Storage Permissions
        final String[] PERMISSIONS_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The check and the prompt both need the BrowserActivity instance; the user's answer
        // arrives in that activity's permission callback under request code 1, not here.
        if (ContextCompat.checkSelfPermission(BrowserActivity.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ToastUtil.show(BrowserActivity.getInstance(), "开启应用存储权限");
            ActivityCompat.requestPermissions(
                    BrowserActivity.getInstance(),
                    PERMISSIONS_STORAGE,
                    1);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
        return true;
    }
    public static void dowloadImage(String url, final String retJS){
        // Without the permission below Android 10 the call just returns, with no script callback.
        if (!checkPermission()) {
            return;
        }
        //创建项目目录文件对象
        final String imgName = URLUtil.guessFileName(url, null, null);

        final File videoFile = new File(Environment.getExternalStorageDirectory(), "/Download/");
        //判断有没有这个该文件夹
        if (!videoFile.exists()) {
            // mkdir makes one level only, so the Download folder is made before the Keys.DIR
            // folder inside it.
            videoFile.mkdir();
        }
        final File fchzDir = new File(videoFile, Keys.DIR);
        if (!fchzDir.exists()) {
            fchzDir.mkdir();
        }

        final File imageFile = new File(fchzDir, imgName);
        FileDownloader.getImpl().create(url)
                .setPath(imageFile.getAbsolutePath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }
                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }
                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }
                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                    }
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The toast shows the saved path; the file goes to the media scanner only
                        // if its header decodes as an image, so other files stay out of the
                        // gallery.
                        ToastUtil.show(BrowserActivity.getInstance(), "下载完成:" + imageFile.getPath());
                        if (isImageFile(imageFile.getAbsolutePath())){
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(imageFile);
                            intent.setData(uri);
                            BrowserActivity.getInstance().sendBroadcast(intent);
                        }
                        if (!TextUtils.isEmpty(retJS)){
                            BrowserActivity.getInstance().evaluateJS(retJS, "");
                        }
                    }
                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // A failed download only prints the trace; the page script is not called
                        // back.
                        e.printStackTrace();
                    }
                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                })
                .start();
    }


    /**
     * The qrcode is fetched first because every image is merged with it once it is on disk.
     * Where the storage permission is needed and missing, it reports "-1" and downloads nothing.
     */
    public static void dowloadImages(final String[] urls, String qrcodeUrl, final String retJS){
        // From Android 10 the permission check is skipped entirely, so no prompt appears there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !checkPermission()) {
            if (!TextUtils.isEmpty(retJS)){
                BrowserActivity.getInstance().evaluateJS(retJS, "-1");
            }
            return;
        }
        // Starts the chain; the image downloads start only from the qrcode's completed callback.
        downloadQrcode(qrcodeUrl, urls, retJS);

    }

    /**
     *  检查该文件是否为图片*/
    private static boolean isImageFile(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // With inJustDecodeBounds only the header is read and no pixels are allocated; outWidth is
        // set to -1 when the decoder cannot read the file.
        return options.outWidth != -1;
    }

    private static void downloadQrcode(String qrcodeUrl, final String[] urls, final String retJS){
        //创建项目目录文件对象
        final String imgName = URLUtil.guessFileName(qrcodeUrl, null, null);

        final File videoFile = new File(Environment.getExternalStorageDirectory(), "/Download/");
        //判断有没有这个该文件夹
        if (!videoFile.exists()) {
            videoFile.mkdir();
        }
        final File fchzDir = new File(videoFile, Keys.DIR);
        if (!fchzDir.exists()) {
            fchzDir.mkdir();
        }

        final File imageFile = new File(fchzDir, imgName);
        FileDownloader.getImpl().create(qrcodeUrl)
                .setPath(imageFile.getAbsolutePath())
                .setListener(new CompletedListener() {

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // task.getPath() is the qrcode file just written, handed on so every image
                        // can be merged with it.
                        multiDown(urls, task.getPath(), retJS);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        if (!TextUtils.isEmpty(retJS)){
                            // If the qrcode fails, -1 is reported and no image is downloaded.
                            BrowserActivity.getInstance().evaluateJS(retJS, "-1");
                        }
                    }
                })

                .start();
    }

    private static void multiDown(final String[] urls,final String qrcodePath, final String retJS) {
        // Collects the url of each finished task; the batch counts as done when its size reaches
        // urls.length.
        final ArrayList<String> completed = new ArrayList<>();
        FileDownloadQueueSet set = new FileDownloadQueueSet(new CompletedListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Log.e("multi", task.getPath());
                        completed.add(task.getUrl());
                        String imagePath = task.getPath();
                        // Both files are checked as images before merging, so a non-image download
                        // is kept as fetched and not scanned.
                        if (isImageFile(imagePath) && isImageFile(qrcodePath)) {
                            // mergeFile writes over the downloaded file at the same path and
                            // returns it, so the scanner sees the merged image.
                            File file = mergeFile(imagePath, qrcodePath);
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(file);
                            intent.setData(uri);
                            BrowserActivity.getInstance().sendBroadcast(intent);

                        }

                        // 1 is sent only once every url has completed; if any task fails the count
                        // never reaches urls.length, and with an empty urls array no task runs, so
                        // nothing is sent at all.
                        if (completed.size() == urls.length){
                            ToastUtil.show(BrowserActivity.getInstance(), "保存图片成功");
                            if (!TextUtils.isEmpty(retJS)){
                                BrowserActivity.getInstance().evaluateJS(retJS, "1");
                            }
                        }
                    }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Each failing task reports -1 on its own, so the page may get -1 more than once
                // for one batch.
                super.error(task, e);
                if (!TextUtils.isEmpty(retJS)){
                    BrowserActivity.getInstance().evaluateJS(retJS, "-1");
                }

            }
        });
        List<BaseDownloadTask> tasks = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i=0; i<urls.length; i++){
            String imgName = URLUtil.guessFileName(urls[i], null, null);
            // A name guessed as .bin is renamed to .jpg so it is saved as an image; every ".bin" in
            // the name is replaced.
            if (imgName.endsWith(".bin")){
                imgName = imgName.replace(".bin", ".jpg");
            }
            // A name already taken in this batch gets the task's number in front, so no two tasks
            // write the same file.
            while (names.contains(imgName)){
                // For example, if two urls both give a.jpg, the second task (i = 1) saves as
                // 2_a.jpg.
                imgName = (i + 1) + "_" + imgName;
            }
            names.add(imgName);
            File videoFile = new File(Environment.getExternalStorageDirectory(), "/Download/");
            //判断有没有这个该文件夹
            if (!videoFile.exists()) {
                videoFile.mkdir();
            }
            File fchzDir = new File(videoFile, Keys.DIR);
            if (!fchzDir.exists()) {
                fchzDir.mkdir();
            }

            File imageFile = new File(fchzDir, imgName);
            BaseDownloadTask task = FileDownloader.getImpl().create(urls[i])
                    .setPath(imageFile.getAbsolutePath())
                    .setTag(i + 1);
            tasks.add(task);
        }

        // Progress callbacks are turned off because the listener acts only on completion and
        // errors.
        set.disableCallbackProgressTimes();

        // 所有任务在下载失败的时候都自动重试1次
        set.setAutoRetryTimes(1);
            //将任务添加到队列然后开始任务
        set.downloadTogether(tasks);
        // downloadTogether runs the tasks in parallel, so completions arrive in any order, which
        // is why they are counted rather than matched by index.
        set.start();
    }

    /**
     *  合成图片*/
    private static File mergeFile(final String path,final String qrcodePath) {
        // If the downloaded file does not decode, it is returned as it is, unmerged.
        Bitmap bmp1 = BitmapFactory.decodeFile(path);
        if (bmp1 == null){
            return new File(path);
        }

        final Bitmap bmp2 = BitmapFactory.decodeFile(qrcodePath);

        int width = bmp1.getWidth();
        int height = bmp1.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(width, height, bmp1.getConfig());
        // 构建一个画布
        final Canvas canvas = new Canvas(newBitmap);

        canvas.drawBitmap(bmp1, 0, 0, null);

        int imgWidth = bmp2.getWidth();
        int imgHeight = bmp2.getHeight();

        // 將 bitmap 放至右下角
        Rect src = new Rect(0, 0, imgWidth, imgHeight);

        // The qrcode is scaled into a fixed 150 by 150 pixel square 20 pixels from the bottom and
        // right edges; for a 1080 by 1920 image the square spans x 910 to 1060 and y 1750 to 1900,
        // whatever the qrcode's own size.
        Rect dst = new Rect(width - 150 - 20, height - 150 - 20, width - 20, height - 20);

        canvas.drawBitmap(bmp2, src, dst, null);


        //存储新合成的图片
        final File file = new File(path);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            // The result is saved as JPEG at quality 80 over the original file, whatever format it
            // had; a write error is only printed and the file is still returned.
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Gives empty bodies for every callback it overrides except error, which prints the trace, so
     * the listeners above override only what they use.
     */
    static class CompletedListener extends FileDownloadListener {

        @Override
        protected void completed(BaseDownloadTask task) {

        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            e.printStackTrace();
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    }
}
