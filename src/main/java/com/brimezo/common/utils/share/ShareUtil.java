/*
 * Shares webpages, images, text and mini programs to WeChat through one shared instance.
 * regToWeiXin must run first, because it sets the application context, the registered API object
 * and the share directory that the other methods read. Webpage and mini-program shares fetch a
 * thumbnail with Glide on an IO thread, falling back to a bundled logo, and shrink it to a byte
 * limit before sendReq. The image shares that take a URL first download the file into the share
 * directory, then build the request from the saved file in the download callback.
 */
package com.brimezo.common.utils.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.URLUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.brimezo.common.R;
import com.brimezo.common.utils.FileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.DownloadHelper.SimpleDownloadListener;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareUtil {


    /**
     * Set by regToWeiXin to the external cache directory plus "/share". downloadImage saves files
     * here.
     */
    private String shareDirPath;

    /**
     * Stays null until regToWeiXin runs. isWeiXinAppInstall treats null as not installed.
     */
    private IWXAPI wxapi;

    /**
     * Application context taken in regToWeiXin. It is used for Glide, resources and building share
     * file URIs.
     */
    private Context applicationContext;

    /**
     * Volatile, so a thread that sees a non-null value also sees the finished constructor under
     * double-checked locking.
     */
    private static volatile ShareUtil instance;


    private ShareUtil() {
    }

    /**
     * The first check skips the lock once an instance exists. The second check, inside the lock,
     * stops two racing threads from each creating one.
     */
    public static ShareUtil getInstance() {
        if (instance == null) {
            synchronized (ShareUtil.class) {
                if (instance == null) {
                    instance = new ShareUtil();
                }
            }
        }

        return instance;
    }

    /**
     * Returns false and shows a toast both when the API is unregistered and when WeChat is absent.
     */
    private boolean isWeiXinAppInstall() {
        if (wxapi != null && wxapi.isWXAppInstalled()) {
            return true;
        }

        ToastUtils.showShort("未安装微信");

        return false;
    }

    /**
     * Example: type "img" at millis 1234 gives "img1234", and a null type gives just "1234".
     */
    public String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 下载文件
     *
     * @param imgUrl     图片地址
     * @param onDownload 回调
     */
    @SuppressLint("WrongConstant")
    public void downloadImage(final String imgUrl, final OnDownload onDownload) {
        // The name is prefixed with a hash of the whole URL, so URLs that guess the same name
        // still get separate files in the share directory.
        String fileName = Integer.toHexString(String.valueOf(imgUrl).hashCode()) + "_"
                + URLUtil.guessFileName(imgUrl, null, null);
        // Relies on shareDirPath already being set by regToWeiXin.
        File file = new File(shareDirPath, fileName);
        // onDownload receives the saved file's absolute path from completed. A null onDownload is
        // skipped.
        FileDownloader
                .getImpl()
                .create(imgUrl)
                .setPath(file.getAbsolutePath())
                .setListener(new SimpleDownloadListener() {
                    @Override
                    public void completed(BaseDownloadTask task) {
                        if (onDownload != null) {
                            onDownload.onFinish(file.getAbsolutePath());
                        }
                    }
                })
                .start();
    }

    /**
     * Must be called before any share method. It registers the app id with WeChat and makes sure
     * the share directory exists.
     */
    public void regToWeiXin(final Context context, String wechatAppId) {
        applicationContext = context.getApplicationContext();
        wxapi = WXAPIFactory.createWXAPI(applicationContext, wechatAppId, true);
        wxapi.registerApp(wechatAppId);
        shareDirPath = FileUtils.getExternalCacheDir(context) + "/share";
        FileUtils.createDirIfNotExists(shareDirPath);
    }

    public void share(final String title, final String desc, final String link, final String imgUrl, int shareType) {
        // Shows a toast and returns, so sendReq is never called without the app installed.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            return;
        }

        // Fetches and compresses the thumbnail off the main thread, then builds and sends the
        // request in onSuccess.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<byte[]>() {

            @Override
            public byte[] doInBackground() {
                Bitmap bitmap = null;
                try {
                    // submit().get() blocks this IO thread until Glide finishes. Any failure, such
                    // as a bad URL, switches to the bundled logo instead of aborting the share.
                    bitmap = Glide.with(applicationContext).asBitmap().load(imgUrl).submit().get();
                } catch (Exception e) {
                    bitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.logo_144);
                }
                // Keeps the webpage thumbnail within IMAGE_LIMIT, which is 32 KB.
                return getBytesFromCompressBitmap(bitmap, IMAGE_LIMIT);
            }

            @Override
            public void onSuccess(byte[] result) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = link;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = desc;
                msg.thumbData = result;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                // The scene is taken as given: shareAppMessage passes 0 and shareTimeline passes
                // 1.
                req.scene = shareType;
                wxapi.sendReq(req);
            }
        });
    }

    public void shareAppMessage(String title, String desc, String link, String imgUrl) {
        share(title, desc, link, imgUrl, 0);
    }

    /**
     * Shares a local file without a thumbnail. The path is turned into a WeChat-readable URI by
     * getWechatShareFileUri.
     */
    public void shareImage(final String path, boolean isTimeline) {
        if (!isWeiXinAppInstall()) {
            return;
        }

        WXImageObject imgObj = new WXImageObject();
        imgObj.imagePath = FileUtils.getWechatShareFileUri(applicationContext, path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }

    /**
     * Checks for WeChat first, then loads the thumbnail like share but with the larger 128 KB
     * limit.
     */
    public void shareMiniProgram(final String title, final String desc, final String imageUrl
            , final String mpId, final String mpPath, final int mpType, final String mpWebUrl) {
        if (!isWeiXinAppInstall()) {
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<byte[]>() {

            // Holds the loaded or fallback bitmap for the compression step.
            public Bitmap bitmap;

            @Override
            public byte[] doInBackground() {
                try {
                    bitmap = Glide.with(applicationContext).asBitmap().load(imageUrl).submit().get();
                } catch (Exception e) {
                    bitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.logo_144);
                }

                return getBytesFromCompressBitmap(bitmap, MINI_PROGRAM_THUMBIL_LIMIT);
            }

            @Override
            public void onSuccess(byte[] bytes) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = mpWebUrl;
                miniProgramObj.miniprogramType = mpType;
                miniProgramObj.userName = mpId;
                miniProgramObj.path = mpPath;

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = title;
                msg.description = desc;
                msg.thumbData = bytes;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // Mini-program shares always go to a chat session, whatever the caller wants.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxapi.sendReq(req);
            }
        });
    }

    /**
     * Passes path to the URL-downloading shareImage with scene 0, so it is fetched as a URL, not
     * read as a local file.
     */
    public void shareSessionImg(String title, String desc, String path) {
        shareImage(title, desc, path, 0);
    }

    /**
     * The text goes in a WXTextObject, and the scene is taken from shareType as given.
     */
    public void shareText(final String title, String text, int shareType) {
        if (!isWeiXinAppInstall()) {
            return;
        }

        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.title = title;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = shareType;
        wxapi.sendReq(req);
    }

    public void shareTimeline(String title, String desc, String link, String imgUrl) {
        share(title, desc, link, imgUrl, 1);
    }

    public void shareTimelineImg(String title, String desc, String imgUrl) {
        shareImage(title, desc, imgUrl, 1);
    }

    /**
     * Same as the three-argument form, but callback runs once the request is sent.
     */
    public void shareSessionImg(String title, String desc, String imgUrl, OnShareCallback callback) {
        shareImage(title, desc, imgUrl, SendMessageToWX.Req.WXSceneSession, callback);
    }

    public void shareTimelineImg(String title, String desc, String imgUrl, OnShareCallback callback) {
        shareImage(title, desc, imgUrl, SendMessageToWX.Req.WXSceneTimeline, callback);
    }

    /**
     * Overload with no callback. The private form checks for null before calling it.
     */
    public void shareImage(String title, String desc, String imgUrl, int scene) {
        shareImage(title, desc, imgUrl, scene, null);
    }

    /**
     * Toasts first, because the download may take a while before WeChat opens. Everything after
     * that happens in the download callback.
     */
    private void shareImage(final String title, String desc, String imgUrl, int scene, final OnShareCallback callback) {
        ToastUtils.showShort("正在启动微信");
        downloadImage(imgUrl, new OnDownload() {
            @Override
            public void onFinish(String path) {
                // A null result means the file could not be decoded. The method then returns
                // silently: nothing is sent and callback is not called.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    return;
                }
                // The thumbnail is made from the downloaded image itself and kept within 32 KB.
                byte[] result = getBytesFromCompressBitmap(bitmap, IMAGE_LIMIT);
                WXImageObject imgObj = new WXImageObject();
                imgObj.imagePath = FileUtils.getWechatShareFileUri(applicationContext, path);
                WXMediaMessage msg = new WXMediaMessage();
                msg.thumbData = result;
                msg.mediaObject = imgObj;
                msg.title = title;
                msg.description = desc;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = scene;
                wxapi.sendReq(req);
                // Posted to the UI thread, so callback code may touch views whatever thread
                // delivered the download event.
                ThreadUtils.runOnUiThread(() -> {
                    if (callback != null) {
                        callback.onPictureDownloadSuccess();
                    }
                });
            }
        });
    }

    // 普通图片 限制 32KB
    private static final int IMAGE_LIMIT = 32 * 1024;
    // 小程序缩略图，限制 128KB
    private static final int MINI_PROGRAM_THUMBIL_LIMIT = 128 * 1024;

    /**
     * First tries lossless PNG. If that exceeds limitLength, it re-encodes as JPEG at quality 95,
     * 90 and so on down to 0, stopping as soon as the bytes fit. That is at most 20 JPEG attempts,
     * and the last result is returned even if still over the limit.
     */
    private byte[] getBytesFromCompressBitmap(Bitmap bitmap, final int limitLength) {
        ByteArrayOutputStream imageBos = new ByteArrayOutputStream();
        // bitmap must be non-null here. The download path returns early when decodeFile fails.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageBos);
        byte[] bytes = imageBos.toByteArray();
        int quality = 100;
        while (bytes.length > limitLength && quality >= 5) {
            quality -= 5;
            if (quality < 0) {
                quality = 0;
            }
            // Clears the earlier encoding so each attempt's bytes stand alone in the buffer.
            imageBos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, imageBos);
            bytes = imageBos.toByteArray();
        }

        // A failure to close only prints a stack trace, and the bytes already taken are still
        // returned.
        try {
            imageBos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return bytes;
    }

    /**
     * Called by downloadImage with the saved file's absolute path.
     */
    public interface OnDownload {
        /**
         * 完成下载
         *
         * @param path 文件保存路径
         */
        void onFinish(String path);
    }

    /**
     * Fired on the UI thread after the private shareImage has sent its request.
     */
    public interface OnShareCallback {
        void onPictureDownloadSuccess();
    }
}
