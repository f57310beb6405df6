/*
 * Shares web pages and images to WeChat chat or timeline through one singleton that holds a lazily
 * created IWXAPI. A web-page share builds a WXWebpageObject message with the bundled logo as its
 * thumbnail and sends it at once. An image share fetches the image over HTTP to make a thumbnail,
 * downloads the same URL to a file with FileDownloader, and sends the request only from that
 * download's completed callback. regToWeiXin creates the API and calls registerApp; getWxApi and
 * isWeiXinAppInstall create one without registering when none exists yet.
 */
package com.brimezo.channel.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.webkit.URLUtil;

import com.brimezo.channel.App;
import com.brimezo.channel.Keys;
import com.brimezo.channel.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShareUtil {
    /**
     * Shared by every send path; stays null until regToWeiXin, getWxApi or isWeiXinAppInstall sets
     * it.
     */
    private IWXAPI wxapi;
    private static String appID = "YOUR_WECHAT_APP_ID";

    /**
     * getInstance passes the static appID itself, so this assignment leaves the value unchanged.
     */
    private ShareUtil(String appID) {
        ShareUtil.appID = appID;
    }

    private static ShareUtil instance;


    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static ShareUtil getInstance() {
        if(instance == null) {
            synchronized (ShareUtil.class) {
                if(instance == null) {
                    instance = new ShareUtil(appID);
                }
            }
        }
        return instance;
    }

    private static final int THUMB_SIZE = 100;
    /**
     * isWXAppSupportAPI requires getWXAppSupportAPI to be at least this value.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    public void regToWeiXin() {
        // Replaces any API instance created earlier by the lazy paths, which skip registerApp.
        wxapi = WXAPIFactory.createWXAPI(App.getInstance().getApplicationContext(), appID, true);
        wxapi.registerApp(appID);
    }

    public boolean isWeiXinAppInstall() {
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(App.getInstance().getApplicationContext(), appID);
        }

        // Shows a short toast as a side effect when WeChat is missing, so callers need not show
        // their own.
        if(wxapi.isWXAppInstalled()) {
            return true;
        } else {
            ToastUtil.show(App.getInstance().getApplicationContext(), "未安装微信");
            return false;
        }
    }

    public void shareAppMessage(String title, String description, String webpageUrl, String shareScheme) {
        share(title, description, webpageUrl, shareScheme, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareTimeline(String title, String description, String webpageUrl, String shareScheme) {
        share(title, description, webpageUrl, shareScheme, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void share(String title, String description, String webpageUrl, String shareScheme, int scene) {
        // The check only shows a toast and does not return, so the request below is still built
        // and sent.
        if (!getWxApi().isWXAppInstalled()) {
            ToastUtil.show(App.getInstance().getApplicationContext(), "未安装微信");
        }

        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        // The logo is decoded again on every call and turned into thumbnail bytes by bmp2Array.
        Bitmap thumb = BitmapFactory.decodeResource(App.getInstance().getApplicationContext().getResources(), R.drawable.logo_144);
        msg.thumbData = bmp2Array(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        getWxApi().sendReq(req);
    }

    public void shareSessionImg(String title, String description, String imgUrl, String shareScheme) {
        shareImage(title, description, imgUrl, shareScheme, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareTimelineImg(String title, String description, String imgUrl, String shareScheme) {
        shareImage(title, description, imgUrl, shareScheme, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * The image is fetched twice: once as a stream to decode a thumbnail, once as a file whose
     * path the image object carries.
     */
    public void shareImage(String title, String description, String imgUrl, String shareScheme, int scene) {
        final WXImageObject imgObj = new WXImageObject();
        final WXMediaMessage msg = new WXMediaMessage();
        try {
            // Network fetch on the calling thread. A non-200 reply gives a null stream, so bmp is
            // null and the share stops here.
            final InputStream in = getImageStream(imgUrl);
            final Bitmap bmp;
            try {
                bmp = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            if (bmp == null) {
                return;
            }

            // Shown before the download starts; if the download fails, nothing is sent after this
            // toast.
            ToastUtil.show(App.getInstance().getApplicationContext(), "正在启动微信");

            dowloadImage(imgUrl, imgPath -> {
                imgObj.setImagePath(imgPath);
                // Each side is cut to a tenth, e.g. 1000x800 gives 100x80; a side under 10 pixels
                // becomes 0, and createScaledBitmap throws for that.
                Bitmap thumpBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 10, bmp.getHeight() / 10, true);
                msg.thumbData = bmp2Array(thumpBmp);
                // Both bitmaps are recycled once their bytes are taken, so neither may be used
                // after this.
                bmp.recycle();
                thumpBmp.recycle();

                msg.mediaObject = imgObj;
                msg.title = title;
                msg.description = description;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = scene;
                getWxApi().sendReq(req);
            });

        } catch (Exception e) {
            // Catches only fetch, decode and download-setup failures; anything thrown inside the
            // download callback does not reach this handler.
            e.printStackTrace();
        }
    }

    public void dowloadImage(String fileUrl, OnDownload onDownload) {

        // The same URL maps to the same target path on every call.
        final String fileName = URLUtil.guessFileName(fileUrl, null, null);

        // mkdir makes one level only, so Download must exist before the app subfolder is created.
        File downLoadDir = new File(Environment.getExternalStorageDirectory(), "/Download/");

        if (!downLoadDir.exists()) {
            downLoadDir.mkdir();
        }

        File appDir = new File(downLoadDir, Keys.DIR);

        if (!appDir.exists()) {
            appDir.mkdir();
        }

        final File target = new File(appDir, fileName);
        // Only completed and error do anything; completed passes the absolute target path, error
        // only prints.
        FileDownloader.getImpl().create(fileUrl).setPath(target.getAbsolutePath()).setListener(new FileDownloadListener() {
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
            protected void completed(BaseDownloadTask task) {
                if (onDownload != null) {
                    onDownload.onFinish(target.getAbsolutePath());
                }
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

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }
        }).start();
    }

    interface OnDownload {
        void onFinish(String path);
    }

    public boolean isWXAppSupportAPI() {
        // Short-circuits: when WeChat is missing, the toast is shown and the API level is never
        // queried.
        return isWeiXinAppInstall() && getWxApi().getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
    }

    public String buildTransaction(final String type) {
        // A null type gives the bare millisecond time; otherwise the type is prefixed, e.g. "img"
        // followed by the millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public IWXAPI getWxApi() {
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(App.getInstance().getApplicationContext(), appID);
        }
        return wxapi;
    }

    public byte[] bmp2Array(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }


    /**
     * On 200 the open stream is returned and the caller must close it; any other code disconnects
     * and returns null.
     */
    public InputStream getImageStream(String path) throws Exception{
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5*1000);
        conn.setRequestMethod("GET");
        if(conn.getResponseCode() == 200){
            return conn.getInputStream();
        }
        conn.disconnect();
        return null;
    }
}
