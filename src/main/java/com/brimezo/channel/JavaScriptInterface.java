/*
 * Bridges calls from page script into native actions: each @JavascriptInterface method hands its
 * arguments to a helper (sharing, downloads, location, clipboard, contacts) or to the
 * BrowserActivity instance returned by BrowserActivity.getInstance(). Methods that need runtime
 * permissions go through AndPermission, which runs the work in onGranted and, in onDenied, shows
 * either a toast or a dialog that leads to the app's permission settings. Results go back to the
 * page through BrowserActivity.evaluateJS, using a callback name that the page itself supplies.
 * Every method reaches the activity through that static instance, so each call depends on it being
 * available.
 */
package com.brimezo.channel;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.PreviewImageActivity;
import com.brimezo.channel.util.AppUtils;
import com.brimezo.channel.util.Clipboard;
import com.brimezo.channel.util.Contacts;
import com.brimezo.channel.util.DataClearManager;
import com.brimezo.channel.util.Download;
import com.brimezo.channel.util.LocationUtil;
import com.brimezo.channel.util.ShareUtil;
import com.brimezo.channel.util.ToastUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * js 接口类
 */

public class JavaScriptInterface {

    /**
     * Log tag used by the Log.i calls throughout this class.
     */
    String TAG = JavascriptInterface.class.getSimpleName();

    public static final String PARAM_CLICK_TIME  = "clickTime";
    public static final String PARAM_LOAD_URL_TIME  = "loadUrlTime";
    /**
     * Intent given at construction; openWechat declares a local variable with the same name, which
     * shadows this field inside that method.
     */
    private final Intent intent;

    public JavaScriptInterface(Intent intent) {
        this.intent = intent;
    }

    /**
     * 微信分享
     * @param title 网页标题
     * @param desc 描述
     * @param link 点击链接
     * @param imgUrl 图标链接
     */
    @JavascriptInterface
    public void shareAppMessage(String title,String desc,String link,String imgUrl){
        // Logs all four arguments, then lets the ShareUtil singleton build and send the share;
        // none of the values are checked here.
        Log.i(TAG,"[shareAppMessage]title = " + title + ",desc=" + desc + ",link=" + link + ",imgUrl=" + imgUrl);
        ShareUtil.getInstance().shareAppMessage(title,desc,link,imgUrl);
    }

    /**
     * 朋友圈分享
     * @param title 网页标题
     * @param desc 描述
     * @param link 点击链接
     * @param imgUrl 图标链接
     */
    @JavascriptInterface
    public void shareTimeline(String title,String desc,String link,String imgUrl){
        // Same pattern as shareAppMessage, routed to ShareUtil.shareTimeline.
        Log.i(TAG,"[shareTimeline]title = " + title + ",desc=" + desc + ",link=" + link + ",imgUrl=" + imgUrl);
        ShareUtil.getInstance().shareTimeline(title,desc,link,imgUrl);
    }

    /**
     * 微信好友分享图片
     * @param title 网页标题
     * @param desc 描述
     * @param link 点击链接
     * @param imgUrl 图标链接
     */
    @JavascriptInterface
    public void shareSessionImg(String title,String desc,String link,String imgUrl){
        // Same pattern, routed to ShareUtil.shareSessionImg.
        Log.i(TAG,"[shareSessionImg]title = " + title + ",desc=" + desc + ",link=" + link + ",imgUrl=" + imgUrl);
        ShareUtil.getInstance().shareSessionImg(title,desc,link,imgUrl);
    }

    /**
     * 微信朋友圈分享图片
     * @param title 网页标题
     * @param desc 描述
     * @param link 点击链接
     * @param imgUrl 图标链接
     */
    @JavascriptInterface
    public void shareTimelineImg(String title,String desc,String link,String imgUrl){
        // Same pattern, routed to ShareUtil.shareTimelineImg.
        Log.i(TAG,"[shareTimelineImg]title = " + title + ",desc=" + desc + ",link=" + link + ",imgUrl=" + imgUrl);
        ShareUtil.getInstance().shareTimelineImg(title,desc,link,imgUrl);
    }

    /**
     * 清理缓存
     */
    @JavascriptInterface
    public void clearCache(){
        Log.i(TAG,"[clearCache]");
        // File(File, String) resolves the leading-slash child against the parent, so this gives
        // <external storage>/Download rather than a root path.
        File downloadFile = new File(Environment.getExternalStorageDirectory(),"/Download/");
        // The folder named by Keys.DIR inside Download; its absolute path is passed to
        // DataClearManager together with the App instance.
        File cacheFile = new File(downloadFile,Keys.DIR);
        DataClearManager.cleanApplicationData(App.getInstance(),cacheFile.getAbsolutePath());
    }

    @JavascriptInterface
    public void setNavRightBtn(String text,String color){
        Log.i(TAG,"[setNavRightBtn]text = " + text + ",color=" + color);
        // Text and color are forwarded as raw strings; any parsing happens in BrowserActivity.
        BrowserActivity.getInstance().setNavRightBtn(text,color);
    }

    /**
     * 更新导航栏状态
     * @param visible
     * @param backgroundColor
     * @param color
     * @param mode
     */
    @JavascriptInterface
    public void updateNav(String visible,String backgroundColor,String color,String mode){
        Log.i(TAG,"[updateNav]visible = " + visible + ",backgroundColor=" + backgroundColor + ",color=" + color + ",mode=" + mode);
        // All four values arrive as strings and are passed on unparsed, so visible and mode are
        // interpreted by BrowserActivity.
        BrowserActivity.getInstance().updateNav(visible,backgroundColor,color,mode);
    }

    /**
     * 下载图片
     * @param url
     */
    @JavascriptInterface
    public void downloadImage(final String url){
        // Nothing is requested until start() at the end of the chain; then exactly one of the
        // onGranted or onDenied actions runs.
        AndPermission.with(BrowserActivity.getInstance())
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(Object data) {
                        // Runs only once storage permission is granted, so the download never
                        // begins without it.
                        Download.dowloadImage(url, "");
                    }
                })
                .onDenied(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(Object data) {
                        // On denial, the dialog offers two paths: opening the permission settings
                        // page, or declining, which shows a toast and closes the dialog.
                        new AlertDialog.Builder(BrowserActivity.getInstance())
                                .setMessage("下载图片需要访问存储权限，请手动授予")
                                .setPositiveButton("打开" , (dialog, which) -> AndPermission.with(BrowserActivity.getInstance())
                                        .runtime()
                                        .setting()
                                        .start(0))
                                .setNegativeButton("拒绝", (dialog, which) -> {
                                    ToastUtil.show(BrowserActivity.getInstance(), "无法下载图片");
                                    dialog.cancel();
                                }).create().show();
                    }
                })
                .start();
    }

    @JavascriptInterface
    public void downloadImages(final String[] urls, final String qrcode, final String sn) {
        // Logs every URL before asking for permission; a null urls array throws
        // NullPointerException here, before any request is made.
        for(String url :urls) {
            Log.i(TAG, url);
        }
        Log.i(TAG,qrcode + "," + sn);
        // Same permission flow as downloadImage, passing the whole array together with qrcode and
        // sn to Download.dowloadImages.
        AndPermission.with(BrowserActivity.getInstance())
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(Object data) {
                        Download.dowloadImages(urls, qrcode,sn);
                    }
                })
                .onDenied(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(Object data) {
                        new AlertDialog.Builder(BrowserActivity.getInstance())
                                .setMessage("下载图片需要访问存储权限，请手动授予")
                                .setPositiveButton("打开" , (dialog, which) -> AndPermission.with(BrowserActivity.getInstance())
                                        .runtime()
                                        .setting()
                                        .start(0))
                                .setNegativeButton("拒绝", (dialog, which) -> {
                                    ToastUtil.show(BrowserActivity.getInstance(), "无法下载图片");
                                    dialog.cancel();
                                }).create().show();
                    }
                })
                .start();
    }

    /**
     * 预览图片
     * @param current
     * @param urls
     */
    @JavascriptInterface
    public void previewImage(String current,String[] urls,String sn) {
        // Arrays.asList returns a fixed-size view, so it is copied into a real ArrayList for
        // makeIntent; a null urls array throws here.
        List<String> imgUrls = Arrays.asList(urls);
        ArrayList<String> list = new ArrayList<String>(imgUrls);
        // ActivityOptions.makeSceneTransitionAnimation exists only from API 21, so older devices
        // start the preview without a transition bundle.
        if (Build.VERSION.SDK_INT >= 21) {
            BrowserActivity.getInstance().startActivity(PreviewImageActivity.makeIntent(BrowserActivity.getInstance(),
                    list,current, sn), ActivityOptions.makeSceneTransitionAnimation(BrowserActivity.getInstance())
                    .toBundle());
        } else {
            BrowserActivity.getInstance().startActivity(PreviewImageActivity.makeIntent(BrowserActivity.getInstance(),list,current,sn));
        }
    }

    /**
     * 剪贴板
     * @param label
     * @param text
     */
    @JavascriptInterface
    public void clipText(String label, String text) {
        // Copies text to the system clipboard under the given label, using the activity as
        // context.
        Clipboard.setText(BrowserActivity.getInstance(), label, text);
    }

    @JavascriptInterface
    public void openWechat() {
        Log.i(TAG,"openWechat");
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which the next check handles.
        Intent intent = BrowserActivity.getInstance().getPackageManager()
                    .getLaunchIntentForPackage("com.tencent.mm");
            if (intent == null) {
                // WeChat is not installed
                return;
            }
            // Adds an extra to the launch intent; its meaning is defined by the target app.
            intent.putExtra("LauncherUI.switch.tab", true);
            BrowserActivity.getInstance().startActivity(intent);
    }

    @JavascriptInterface
    public void getLocation(final String sn) {
        Log.i(TAG,"getLocation");
        // When location permission is denied, only a toast is shown and nothing is sent back to
        // the page for sn.
        AndPermission.with(BrowserActivity.getInstance())
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(Object data) {
                        LocationUtil.getLocation(BrowserActivity.getInstance(), sn);
                    }
                })
                .onDenied(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(Object data) {
                        ToastUtil.show(BrowserActivity.getInstance(),"需要访地理位置权限");
                    }
                })
                .start();

    }

    @JavascriptInterface
    public void openLocation(double lon,double lat,double scale,double altitude,String address) {
        Log.i(TAG,lon +","+lat+"，"+scale+"，"+altitude+","+address);
        // The order changes on the way through: the page passes lon then lat, but LocationUtil
        // receives lat then lon, and altitude comes before scale.
        LocationUtil.openLocalMap(BrowserActivity.getInstance(), lat, lon, altitude, scale, address);
    }

    @JavascriptInterface
    public void openBroswer(String url) {
        // A null or empty url is only logged. Any other value opens an ACTION_VIEW intent and the
        // system picks the handler; startActivity throws ActivityNotFoundException if none exists.
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            BrowserActivity.getInstance().startActivity(it);
        }else{
            Log.e("openBroswer","url param must not null");
        }
    }

    @JavascriptInterface
    public void getChannel(String jsCallback) {
        // Reads the manifest meta-data stored under Keys.CHANNEL_VALUE; the lookup runs even when
        // there is no callback to receive the result.
        String channel = AppUtils.getMetaData(BrowserActivity.getInstance(), Keys.CHANNEL_VALUE);
        // With an empty callback name the value is dropped, because evaluateJS needs a function to
        // call.
        if(!TextUtils.isEmpty(jsCallback)) {
            BrowserActivity.getInstance().evaluateJS(jsCallback, channel);
        }
    }

    @JavascriptInterface
    public void addContacts(String json) {
        Log.i(TAG,json);
        // The contacts permission flow mirrors downloadImage: the work runs in onGranted, and
        // onDenied shows a settings dialog.
        AndPermission.with(BrowserActivity.getInstance())
                .runtime()
                .permission(Permission.Group.CONTACTS)
                .onGranted(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(Object data) {
                        // sn is declared outside the try so every catch branch can report with it;
                        // if the JSON fails to parse before sn is read, it stays null and callback
                        // sends nothing.
                        String sn = null;
                        try {
                            JSONObject object = new JSONObject(json);
                            sn = object.optString("sn");
                            JSONArray contactsArray = object.getJSONArray("contacts");
                            // Starts at 1 for a non-empty array and -1 for an empty one.
                            int state = contactsArray.length() > 0 ? 1 : -1;
                            for (int i = 0; i < contactsArray.length(); i++) {
                                JSONObject contactObj = contactsArray.getJSONObject(i);
                                //备注名
                                String sortKey = contactObj.optString("name");
                                //公司
                                String company = contactObj.optString("company");
                                //所有电话
                                JSONArray phonesObj = contactObj.optJSONArray("phones");
                                // A missing or non-array phones value yields a zero-length array,
                                // so that contact is skipped.
                                String[] phones = new String[phonesObj == null ? 0 : phonesObj.length()];
                                // A new Contacts helper is created for each entry, before it is
                                // known whether the entry has any phones.
                                Contacts contacts = new Contacts(BrowserActivity.getInstance());
                                for(int j=0;j<phones.length;j++) {
                                    String phone = phonesObj.getString(j);
                                    phones[j] = phone;
                                }
                                // A contact without phones sets state to -1, but the loop keeps
                                // adding the remaining contacts. Example: with A having two phones
                                // and B having none, A is added and -1 is reported.
                                if(phones.length>0) {
                                    contacts.addContact(sortKey,phones,company);
                                }else{
                                    state = -1;
                                }
                            }
                            // Codes sent to the page: 1 means all contacts were added, -1 means
                            // empty input or some contact without phones, -2 RemoteException, -3
                            // OperationApplicationException, -4 JSONException.
                            callback(sn,state);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            callback(sn,-2);
                        } catch (OperationApplicationException e) {
                            e.printStackTrace();
                            callback(sn,-3);
                        }catch (JSONException e) {
                            e.printStackTrace();
                            callback(sn,-4);
                        }
                    }
                })
                .onDenied(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(Object data) {
                        new AlertDialog.Builder(BrowserActivity.getInstance())
                                .setMessage("需要联系人权限，请手动授予")
                                .setPositiveButton("打开" , (dialog, which) -> AndPermission.with(BrowserActivity.getInstance())
                                        .runtime()
                                        .setting()
                                        .start(0))
                                .setNegativeButton("拒绝", (dialog, which) -> {
                                    ToastUtil.show(BrowserActivity.getInstance(), "无法访问联系人");
                                    dialog.cancel();
                                }).create().show();
                    }
                })
                .start();
    }

    @JavascriptInterface
    public void downloadApp(String pname,String appUrl) {
        // If the package is installed, it is launched; otherwise appUrl goes through openBroswer,
        // so an empty appUrl is only logged.
        if(AppUtils.checkApkExist(BrowserActivity.getInstance(),pname)) {
            AppUtils.launchApp(BrowserActivity.getInstance(), pname);
        }else{
            openBroswer(appUrl);
        }
    }

    /**
     * 通用回调
     * @param id 通信标识
     * @param state 结果
     */
    private void callback(String id,int state) {
        // Skipped when the page gave no callback name; the state is sent as its decimal string,
        // for example "-4".
        if(!TextUtils.isEmpty(id)){
            BrowserActivity.getInstance().evaluateJS(id,String.valueOf(state));
        }
    }

    /**
     * <p>
     * This method takes the main part of a JSON string and escapes the backslash,
     * double quotes, controls (\b, \f, \n, \r and \t) and the solidus (/). A
     * solidus should not be escaped in JavaScript, but it is escaped in JSON to
     * prevent breaking a &lt;script&gt; tag.
     * </p>
     *
     * @param jsonText the original text
     * @return the escaped text
     */
    private static String toJsString(String jsonText) {
        // A null input gives the four characters null, unquoted, rather than an escaped string.
        if (jsonText == null) {
            return "null"; //$NON-NLS-1$
        }
        // 1024 is only the starting capacity; the builder grows for longer input.
        StringBuilder sb = new StringBuilder(1024);
        int length = jsonText.length();
        for (int i = 0; i < length; i++) {
            char ch = jsonText.charAt(i);
            switch (ch) {
                case '\"':
                case '\\':
                // Each of these gets a preceding backslash. Example: a"b/c becomes a\"b\/c.
                case '/':
                    sb.append('\\');
                    sb.append(ch);
                    break;
                case '\b':
                    sb.append("\\b"); //$NON-NLS-1$
                    break;
                case '\t':
                    sb.append("\\t"); //$NON-NLS-1$
                    break;
                case '\n':
                    sb.append("\\n"); //$NON-NLS-1$
                    break;
                case '\f':
                    sb.append("\\f"); //$NON-NLS-1$
                    break;
                case '\r':
                    sb.append("\\r"); //$NON-NLS-1$
                    break;
                default:
                    if (ch <= 0x1f) {
                        sb.append(String.format("\\u%04x", (int) ch)); //$NON-NLS-1$
                    } else {
                        sb.append(ch);
                    }
            }
        }
        return sb.toString();
    }
}
