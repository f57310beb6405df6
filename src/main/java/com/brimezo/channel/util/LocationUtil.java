package com.brimezo.channel.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.cocosw.bottomsheet.BottomSheet;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.BrowserActivity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launches driving routes in Baidu Map, Amap or the Baidu web page, and reports the device
 * position to page JavaScript. APP_NAME and SRC are set only by openLocalMap, so the route
 * builders see null until it has run.
 */
public class LocationUtil {
    private static String APP_NAME;
    private static String SRC;
    private static String DNAME = "终点";
    private static String SNAME = "我的位置";

    /**
     * Shared by both GCJ-02/BD-09 conversions; pi scaled by 3000/180 sets the frequency of the
     * small sine and cosine corrections.
     */
    static double x_pi = Math.PI * 3000.0 / 180.0;

    /**
     * Waits for GPSUtils to report a fix, then sends {"longitude","latitude"} to the JS callback
     * named by path. An empty path gets no callback. The result goes to
     * BrowserActivity.getInstance(), not to context.
     */
    public static void getLocation(BrowserActivity context, String path) {
        GPSUtils.getInstance().init(context, new GPSUtils.InitListener() {
            @Override
            public void located() {
                // May be null if no fix is cached, which would throw on getLongitude.
                Location location = GPSUtils.getInstance().getLastKnownLocation();
                JSONObject object = new JSONObject();
                try {
                    object.put("longitude", location.getLongitude());
                    object.put("latitude", location.getLatitude());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(path)) {
                    BrowserActivity.getInstance().evaluateJS(path, object.toString());
                }
            }
        });
    }

    //外部打开

    /**
     * 外部地图打开路线
     *
     * @param mContext
     * @param sLat     起点纬度
     * @param sLon     起点经度
     * @param dLat     终点纬度
     * @param dLon     终点经度
     * @param end_name 终点名称
     */
    public static void openLocalMap(BrowserActivity mContext, double sLat, double sLon
            , double dLat, double dLon, String end_name) {

        // Stored statically for the route builders; the Amap URI uses APP_NAME as
        // sourceApplication and the Baidu app URI uses SRC as src.
        APP_NAME = mContext.getResources().getString(R.string.app_name);
        SRC = mContext.getPackageName();
        String realEndName = TextUtils.isEmpty(end_name) == true ? DNAME : end_name;
        // Order of preference: offer a choice when both apps exist, otherwise the one installed,
        // otherwise the browser.
        if (isBaiduMapInstalled() && isGdMapInstalled()) {
            chooseOpenMap(mContext, sLat, sLon, SNAME, dLat, dLon, realEndName);
        } else if (isBaiduMapInstalled()) {
            openBaiduMap(mContext, sLat, sLon, SNAME, dLat, dLon, realEndName);
        } else if (isGdMapInstalled()) {
            openGaoDeMap(mContext, sLat, sLon, SNAME, dLat, dLon, realEndName);
        } else {
            openWebMap(mContext, sLat, sLon, SNAME, dLat, dLon, realEndName);
        }
    }

    /**
     * 选择框
     *
     * @param mContext
     * @param sLat     起点纬度
     * @param sLon     起点经度
     * @param sName    起点名称
     * @param dLat     终点纬度
     * @param dLon     终点经度
     * @param dName    终点名称
     */
    private static void chooseOpenMap(BrowserActivity mContext, double sLat, double sLon
            , String sName, double dLat, double dLon, String dName) {
        new BottomSheet.Builder(mContext, R.style.BottomSheet_Dialog).title("请选择")
                .sheet(0, "百度地图").sheet(1, "高德地图")
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which matches the ids given to sheet(); only 0 and 1 are added, so the 2
                        // branch is never reached from this sheet.
                        if (which == 0) {
                            openBaiduMap(mContext, sLat, sLon, sName, dLat, dLon, dName);
                        } else if (which == 1) {
                            openGaoDeMap(mContext, sLat, sLon, sName, dLat, dLon, dName);
                        } else if (which == 2) {
                            openWebMap(mContext, sLat, sLon, SNAME, dLat, dLon, dName);
                        }
                    }
                }).build().show();
    }

    /**
     * 打开百度地图
     *
     * @param mContext
     * @param sLat     起点纬度
     * @param sLon     起点经度
     * @param sName    起点名称
     * @param dLat     终点纬度
     * @param dLon     终点经度
     * @param dName    终点名称
     */
    private static void openBaiduMap(BrowserActivity mContext, double sLat, double sLon
            , String sName, double dLat, double dLon, String dName) {

        if (isBaiduMapInstalled()) {
            try {
                // Incoming points are GCJ-02 and Baidu expects BD-09. The result is {lng, lat}, so
                // index 1 is passed as latitude and index 0 as longitude.
                double[] currentPoint = gcj02tobd09(sLon, sLat);
                double[] targetPoint = gcj02tobd09(dLon, dLat);
                Intent intent = Intent.parseUri(getBaiduMapUri(String.valueOf(currentPoint[1]), String.valueOf(currentPoint[0]), sName
                        , String.valueOf(targetPoint[1]), String.valueOf(targetPoint[0]), dName, "", SRC), 0);
                // Failures here, such as a bad URI or no matching activity, are only logged by the
                // catch.
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * double[] currentPoint
     * currentPoint[0]表示经度，currentPoint[1]表示纬度，后续用到此数组时相同
     * 高德坐标(GCJ-02)转百度坐标(BD-09)
     */
    public static double[] gcj02tobd09(double lng, double lat) {
        // Offsets radius and angle by tiny position-dependent terms, then shifts by (0.0065,
        // 0.006). For example, near (116.40, 39.90) the result lands about 0.006 degrees to the
        // north-east.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * x_pi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * x_pi);
        double[] currentPoint = new double[2];
        //nx表示经度，ny表示纬度
        double nx = z * Math.cos(theta) + 0.0065;
        double ny = z * Math.sin(theta) + 0.006;
        currentPoint[0] = nx;
        currentPoint[1] = ny;
        return currentPoint;
    }

    /**
     * 打开高德地图
     *
     * @param mContext
     * @param sLat     起点纬度
     * @param sLon     起点经度
     * @param sName    起点名称
     * @param dLat     终点纬度
     * @param dLon     终点经度
     * @param dName    终点名称
     */
    private static void openGaoDeMap(BrowserActivity mContext, double sLat, double sLon
            , String sName, double dLat, double dLon, String dName) {
        if (isGdMapInstalled()) {
            try {
                // Amap takes GCJ-02 directly, so no conversion is done. t=2 is the route mode
                // noted on the template.
                String gdMapUri = getGdMapUri(APP_NAME, String.valueOf(sLat), String.valueOf(sLon), sName
                        , String.valueOf(dLat), String.valueOf(dLon), dName);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Pinned to Amap so no other app handles the androidamap scheme.
                intent.setPackage("com.autonavi.minimap");
                intent.setData(Uri.parse(gdMapUri));
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开网页版百度地图
     *
     * @param mContext
     * @param sLat     起点纬度
     * @param sLon     起点经度
     * @param sName    起点名称
     * @param dLat     终点纬度
     * @param dLon     终点经度
     * @param dName    终点名称
     */
    private static void openWebMap(BrowserActivity mContext, double sLat, double sLon
            , String sName, double dLat, double dLon, String dName) {

        // Same math as gcj02tobd09; the {lng, lat} result is swapped into lat,lng order for the
        // URL.
        double[] currentPoint = gaoDeToBaidu(sLon, sLat);
        double[] targetPoint = gaoDeToBaidu(dLon, dLat);
        // Region is fixed to "北京" whatever the coordinates are.
        String webPath = getWebBaiduMapUri(String.valueOf(currentPoint[1]), String.valueOf(currentPoint[0]), sName, String.valueOf(targetPoint[1]), String.valueOf(targetPoint[0]), dName, "北京", APP_NAME);
        Uri uri = Uri.parse(webPath);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Not wrapped in try, so with no browser available this throws to the caller.
        mContext.startActivity(intent); // 启动浏览器

    }

    /**
     * 百度地图坐标转高德地图坐标
     *
     * @param bd_lat 纬度
     * @param bd_lon 经度
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Inverse of gaoDeToBaidu: remove the shift first, then subtract the corrections. Note the
        // parameters are lat then lon, but the result is {lng, lat}.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double[] currentPoint = new double[2];
        double tx = z * Math.cos(theta);
        double ty = z * Math.sin(theta);
        currentPoint[0] = tx;
        currentPoint[1] = ty;
        return currentPoint;
    }

    /**
     * 高德地图转百度地图
     *
     * @param gd_lon 经度
     * @param gd_lat 纬度
     */
    public static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        // Parameters are lon then lat, the opposite order of bdToGaoDe.
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double[] currentPoint = new double[2];
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        currentPoint[0] = bd_lon;
        currentPoint[1] = bd_lat;
        return currentPoint;
    }

    /**
     * 是否安装高德
     *
     * @return
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage("com.autonavi.minimap");
    }

    /**
     * 是否安装百度
     *
     * @return
     */
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage("com.baidu.BaiduMap");
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packagename 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private static boolean isInstallPackage(String packagename) {
        // The package manager is asked whether the app is installed.
        try {
            BrowserActivity.getInstance().getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 百度地图导航坐标(百度坐标系)
     *
     * @param originLat  起点纬度
     * @param originLng  起点经度
     * @param originName 起点名称
     * @param destLat    终点纬度
     * @param destLng    终点经度
     * @param destName   终点名称
     * @param region     城市所在区
     * @param src        app名称
     * @return 目标应用的URI
     */
    public static String getBaiduMapUri(String originLat, String originLng, String originName, String destLat, String destLng, String destName, String region, String src) {
        // Positional format args 1 to 8 follow the parameter order. Names are inserted unencoded,
        // so '&' or '|' in a name would change the query.
        String uriString = "intent://map/direction?" +
                "origin=latlng:%1$s,%2$s|name:%3$s" + "&" +
                "destination=latlng:%4$s,%5$s|name:%6$s" + "&" +
                "mode=driving&" +           //导航路线方式
                "region=%7$s" + "&" +
                "src=%8$s#Intent;" +
                "scheme=bdapp;" +              //应用的scheme
                "package=com.baidu.BaiduMap;end";    //包名
        // Formats the same string twice: once for the log at error level, once for the return
        // value.
        Log.e("map", String.format(uriString, originLat, originLng, originName, destLat, destLng, destName, region, src));
        return String.format(uriString, originLat, originLng, originName, destLat, destLng, destName, region, src);

    }

    /**
     * 高德地图导航坐标(高德坐标系)
     *
     * @param appName 应用名称
     * @param sLat    起点纬度
     * @param sLon    起点经度
     * @param sName   起点名称
     * @param dLat    终点纬度
     * @param dLon    终点经度
     * @param dName   终点名称
     * @return 目标应用的URI
     */
    public static String getGdMapUri(String appName, String sLat, String sLon, String sName
            , String dLat, String dLon, String dName) {
        StringBuilder sb = new StringBuilder();
        // Values are inserted unencoded; dev=0 means the coordinates are not offset by Amap.
        String uriString = sb.append("androidamap://route?sourceApplication=%1$s").append("&")
                .append("slat=%2$s").append("&slon=%3$s&sname=%4$s&dlat=%5$s&dlon=%6$s&dname=%7$s&dev=0&m=0&t=2").toString();    //路线方式
        return String.format(uriString, appName, sLat, sLon, sName, dLat, dLon, dName);
    }

    /**
     * 百度地图网页导航坐标(百度坐标系)
     *
     * @param originLat  起点纬度
     * @param originLng  起点经度
     * @param originName 起点名称
     * @param destLat    终点纬度
     * @param destLng    终点经度
     * @param destName   终点名称
     * @param region     城市所在区
     * @param src        app名称
     * @return 目标应用的URI
     */
    public static String getWebBaiduMapUri(String originLat, String originLng, String originName, String destLat, String destLng, String destName, String region, String src) {
        // Plain-http Baidu web route with output=html, so a browser can open it.
        String uriString = "http://api.map.baidu.com/direction?" +
                "origin=latlng:%1$s,%2$s|name:%3$s" + "&" +
                "destination=latlng:%4$s,%5$s|name:%6$s" + "&" +
                "mode=driving&" +           //导航路线方式
                "region=%7$s" + "&" +
                "output=html&" +
                "src=%8$s";
        Log.e("map", String.format(uriString, originLat, originLng, originName, destLat, destLng, destName, region, src));
        return String.format(uriString, originLat, originLng, originName, destLat, destLng, destName, region, src);

    }
}
