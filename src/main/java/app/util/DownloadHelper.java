/*
 * Downloads files and batches of images into the app's download directory. For images it can stamp
 * a watermark before asking the media scanner to index the result. saveImages picks the path: with
 * a watermark URL the watermark file is fetched first and its local path then drives the batch,
 * and without one the batch starts directly. Results return through DownloadCallback, with success
 * reported once per batch and errors per failing download.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DownloadHelper {

    /**
     * Every call site checks the callback for null first, so passing null is allowed.
     */
    public interface DownloadCallback {
        void onSuccess(String url);

        void onError(String url, Throwable throwable);
    }

    public static void saveImages(Context context, String[] images, String watermark, DownloadCallback callback) {
        // An empty or null watermark skips the extra download, and the images are saved untouched.
        if (TextUtils.isEmpty(watermark)) {
            downloadImages(context, images, null, callback);
        } else {
            downloadAndWatermark(context, watermark, images, callback);
        }
    }

    public static void downloadAndWatermark(Context context, String watermarkUrl,
                                            String[] imageUrls,
                                            DownloadCallback callback) {
        String fileName = URLUtil.guessFileName(watermarkUrl, null, null);
        String downloadDir = AndroidUtils.getDownloadDir();

        File downloadFile = new File(downloadDir,
                fileName);

        FileDownloader.getImpl().create(watermarkUrl).setPath(downloadFile.getAbsolutePath()).setListener(new SimpleDownloadListener() {
            @Override
            public void completed(BaseDownloadTask task) {
                // Images are fetched only after the watermark file exists locally, because each
                // completed image is stamped with this path.
                saveImagesWithWatermark(context, imageUrls, task.getPath(), callback);
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                // A failed watermark download reports the watermark URL, and no image download
                // starts.
                super.error(task, e);
                if (callback != null) {
                    callback.onError(watermarkUrl, e);
                }
            }
        }).start();
    }

    public static void saveImagesWithWatermark(Context context, String[] urls, String watermarkPath, DownloadCallback callback) {
        downloadImages(context, urls, watermarkPath, callback);
    }

    public static boolean isImageFile(String filePath) {
        return isValidImage(filePath);
    }

    /**
     * inJustDecodeBounds reads only the header, so no pixels are allocated. outWidth stays -1 when
     * the file cannot be decoded as an image.
     */
    public static boolean isValidImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outWidth != -1;
    }

    public static File addWatermark(String targetFile, String watermarkFile) {
        return watermarkImage(targetFile, watermarkFile);
    }

    /**
     * Returns the untouched file when the target cannot be decoded, no watermark path is given, or
     * the watermark cannot be decoded. Otherwise the target is overwritten with the stamped
     * version.
     */
    public static File watermarkImage(String targetPath, String watermarkFile) {
        Bitmap bitmap = BitmapFactory.decodeFile(targetPath);
        if (bitmap == null) {
            return new File(targetPath);
        }

        if (TextUtils.isEmpty(watermarkFile)) {
            return new File(targetPath);
        }

        Bitmap watermarkBitmap = BitmapFactory.decodeFile(watermarkFile);
        if (watermarkBitmap == null) {
            return new File(targetPath);
        }

        int bitmapW = bitmap.getWidth();
        int bitmapH = bitmap.getHeight();
        //加入图上位图:
        Bitmap newb = Bitmap.createBitmap(bitmapW, bitmapH, bitmap.getConfig());

        Canvas cv = new Canvas(newb);

        //在 0，0坐标开始画入原图像
        cv.drawBitmap(bitmap, 0, 0, null);

        final int outs = 20;

        int cellW = 150;
        int cellH = 150;
        // The watermark box is 150 px square and inset 20 px from the bottom-right corner; on a
        // 1080x1920 image it spans (910, 1750) to (1060, 1900). The whole watermark is scaled into
        // that box whatever its own size or aspect ratio.
        int left = bitmapW - cellW - outs;
        int top = bitmapH - cellH - outs;
        int right = bitmapW - outs;
        int bottom = bitmapH - outs;

        int wUseW = watermarkBitmap.getWidth();
        int wUseH = watermarkBitmap.getHeight();

        Rect srcR = new Rect(0, 0, wUseW, wUseH);
        Rect dstR = new Rect(left, top, right, bottom);

        //在右下角画入水印图片
        cv.drawBitmap(watermarkBitmap, srcR, dstR, null);
        //保存
        File outFile = new File(targetPath);
        try (BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(outFile))) {
            // The result is always written as JPEG at quality 80 to the original path, whatever
            // the source format. On an I/O failure the trace is printed and the same File is still
            // returned.
            newb.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outFile;
    }

    public static void downloadFile(Context context, String imageUrl, DownloadCallback callback) {
        downloadFileTo(context, imageUrl, null, callback);
    }

    public static void downloadFileTo(Context context, String imageUrl, String dirPath, DownloadCallback callback) {
        String fileName = URLUtil.guessFileName(imageUrl, null, null);
        File dir;
        // An empty dirPath falls back to the shared download directory.
        if (TextUtils.isEmpty(dirPath)) {
            String downloadDir = AndroidUtils.getDownloadDir();
            dir = new File(downloadDir);
        } else {
            dir = new File(dirPath);
        }

        File targetFile = new File(dir, fileName);
        FileDownloader.getImpl()
                .create(imageUrl)
                .setPath(targetFile.getAbsolutePath())
                .setListener(new com.liulishuo.filedownloader.FileDownloadSampleListener() {
                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        // Image files are broadcast to the media scanner, so the media store
                        // indexes them before the callback runs.
                        ToastUtils.showShort("下载完成:" + targetFile.getPath());
                        if (DownloadHelper.isImageFile(targetFile.getAbsolutePath())) {
                            //通知扫描
                            Intent scanIntent = new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scanIntent.setData(Uri.fromFile(targetFile));
                            context.sendBroadcast(scanIntent);
                        }

                        if (callback != null) {
                            callback.onSuccess(task.getUrl());
                        }

                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        // Failures here print the trace and are reported to the callback.
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(task.getUrl(), e);
                        }
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {

                    }

                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }
                })
                .start();
    }

    public static void downloadImages(Context context, String[] imageUrls, String watermarkPath, DownloadCallback callback) {
        // One listener serves every task in the batch, so it counts finished URLs itself to tell
        // when the whole batch is done.
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(new SimpleDownloadListener() {
            private ArrayList<String> fileDownloadedList = new ArrayList<>();

            @Override
            public void completed(BaseDownloadTask task) {
                String path = task.getPath();
                fileDownloadedList.add(task.getUrl());
                String targetPath = task.getPath();
                // Watermarking happens before the scan broadcast so the media store indexes the
                // stamped file; with a null watermarkPath the file is returned unchanged.
                if (isImageFile(targetPath)) {
                    File targetFile = addWatermark(targetPath, watermarkPath);
                    Intent scanIntent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanIntent.setData(Uri.fromFile(targetFile));
                    context.sendBroadcast(scanIntent);
                }
                // onSuccess fires once, when the count reaches the number of URLs, and carries the
                // URL of whichever task finished last. If any task fails, the count never gets
                // there and only onError is called.
                if (fileDownloadedList.size() == imageUrls.length) {
                    ToastUtils.showShort("保存图片成功");
                    if (callback != null) {
                        callback.onSuccess(task.getUrl());
                    }
                }
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                super.error(task, e);
                if (callback != null) {
                    callback.onError(task.getUrl(), e);
                }
            }
        });
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (int i = 0; i < imageUrls.length; i++) {
            String fileName = URLUtil.guessFileName(imageUrls[i], null, null);
            // URLUtil falls back to a .bin extension when it cannot infer a type, so such names
            // are saved as .jpg. replace swaps every ".bin" in the name, not only the suffix.
            if (fileName.endsWith(".bin")) {
                fileName = fileName.replace(".bin", ".jpg");
            }
            String downloadDir = AndroidUtils.getDownloadDir();
            // Every file goes into the shared download directory, so two URLs that produce the
            // same name share one target path.
            File targetFile = new File(downloadDir,
                    fileName);

            tasks.add(FileDownloader.getImpl().create(imageUrls[i]).setPath(targetFile.getAbsolutePath()).setTag(i + 1));
        }
        queueSet.disableCallbackProgressTimes();
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    /**
     * Base listener whose progress callbacks do nothing and whose error handler only prints the
     * trace. The listeners above override completed and call super.error before reporting to their
     * callback.
     */
    public static class SimpleDownloadListener extends com.liulishuo.filedownloader.FileDownloadSampleListener {
        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void warn(BaseDownloadTask task) {

        }
    }
}
