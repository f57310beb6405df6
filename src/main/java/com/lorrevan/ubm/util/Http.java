/*
 * Sends HTTP requests through one shared OkHttp client. Async calls report to a Callback on the
 * main thread; blocking calls return a Reply. The public get, post and Raw overloads all pass to
 * two private workers. Each worker builds the request (a query string for GET, a form body for
 * POST), enqueues it, unwraps a JSON envelope of code, msg and data, and posts the outcome through
 * mainHandler. syncPost and uploadUbm run on the calling thread, and uploadUbm signs its multipart
 * fields with genSign and md5. getInstance must run first, because it is what assigns the static
 * client.
 */
package com.lorrevan.ubm.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.brimezo.common.net.OkHttpFactory;
import com.brimezo.common.utils.logsls.LogsUtils;
import com.google.gson.internal.Primitives;
import com.lorrevan.ubm.data.model.Reply;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Http {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Media type given to the raw file part in uploadUbm and uploadOSS.
     */
    public MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");

    /**
     * Static and shared by every request. Only the constructor assigns it, so it is set once the
     * first getInstance call has built the instance.
     */
    public static OkHttpClient client;

    public static Http mInstance;

    /**
     * Handler on the main looper. Every async callback is posted through it, so onSuccess runs on
     * the main thread.
     */
    public Handler mainHandler = new Handler(ThreadUtils.getMainHandler().getLooper());

    public static Http getInstance(Context context) {
        // Only the first call builds the instance and client, using that call's context. Later
        // calls return the same instance and ignore the context they pass.
        if (mInstance == null) {
            mInstance = new Http(context);
        }
        return mInstance;
    }

    private Http(Context context) {
        client = OkHttpFactory.getInstance().get(context);
    }

    /**
     * Called for failures as well as successes. code is the server's envelope code, or -1 for
     * transport, HTTP-status, empty-body or JSON failures, with data null. Callers pass a raw
     * Callback, so data is whatever the worker produced: a String, a parsed object or a List.
     */
    public interface Callback<T> {
        void onSuccess(int code, T data, String msg);
    }

    /**
     * Raw variants skip envelope parsing. The whole non-empty body is handed to onSuccess as a
     * String, with code 1 and an empty msg.
     */
    public void getRaw(String url, HashMap<String, String> params, Callback callback) {
        get(url, params, callback, true, String.class, null, false);
    }

    public void getRaw(String url, Callback callback) {
        getRaw(url, null, callback);
    }

    /**
     * Class overloads parse the envelope's data into one object of tClass. Type overloads set
     * isList and parse it as a list with JsonUtil.parses.
     */
    public <T> void get(String url, Callback callback, Class<T> tClass) {
        get(url, null, callback, tClass);
    }

    public <T> void get(String url, HashMap<String, String> params, Callback callback, Type type) {
        get(url, params, callback, false, null, type, true);
    }

    public <T> void get(String url, Callback callback, Type type) {
        get(url, null, callback, false, null, type, true);
    }

    public <T> void get(String url, HashMap<String, String> params, Callback callback, Class<T> tClass) {
        get(url, params, callback, false, tClass, null, false);
    }

    public void postRaw(String url, HashMap<String, String> params, Callback callback) {
        post(url, params, callback, true, String.class, null, false);
    }

    public void postRaw(String url, Callback callback) {
        postRaw(url, null, callback);
    }

    public <T> void post(String url, Callback callback, Class<T> tClass) {
        post(url, null, callback, tClass);
    }

    public <T> void post(String url, HashMap<String, String> params, Callback callback, Class<T> tClass) {
        post(url, params, callback, false, tClass, null, false);
    }

    public <T> void post(String url, Callback callback, Type type) {
        post(url, null, callback, false, null, type, true);
    }

    public <T> void post(String url, HashMap<String, String> params, Callback callback, Type type) {
        post(url, params, callback, false, null, type, true);
    }

    /**
     * Blocking POST with no parameters, with data parsed against String.class.
     */
    public Reply syncPost(String url) {
        return syncPost(url, null, String.class);
    }

    // md5 over the key-sorted, percent-encoded query string followed by the salt
    private String genSign(HashMap<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        String url = "";
        String key;
        ArrayList keys = new ArrayList(params.keySet());
        Collections.sort(keys);
        for (int i = 0; i < keys.size(); ++i) {
            key = (String) keys.get(i);
            String value = params.get(key);
            // A null value is signed as an empty string, matching how paramsUrl and paramsBody
            // send it.
            if (value == null) {
                value = "";
            }
            try {
                // URLEncoder gives form encoding ('*' left as is, space as '+', '~' as %7E), and
                // these replacements turn it into percent-encoding. Example: {b: "x y", a: "1*"}
                // sorts to "&a=1%2A&b=x%20y"; substring(1) then drops the leading '&' before the
                // salt is appended.
                value = URLEncoder.encode(value, "UTF-8").replace("*", "%2A").replace("+", "%20").replace("%7E", "~");
                url = url + "&" + key + "=" + value;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                url = url + "&" + key + "=" + value;
            }
        }
        String sign = md5(url.substring(1) + "YOUR_SIGN_SALT");
        return sign.toLowerCase();
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset. Returns
     * an empty string for null or empty input, or when MD5 is unavailable.
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] bytes = digest.digest(str.getBytes());
                String hex = "";
                int length = bytes.length;

                for (int i = 0; i < length; ++i) {
                    // Masking with 255 reads the signed byte as 0..255. A one-digit result, such
                    // as 0x0A giving "a", is padded to "0a" so each byte takes exactly two
                    // characters.
                    str = Integer.toHexString(bytes[i] & 255);
                    if (str.length() == 1) {
                        str = "0" + str;
                    }

                    hex = hex + str;
                }

                return hex;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * APP_ID, PLAT_ID and VERSION are sent as the appid, plat and ver fields of uploadUbm and are
     * also covered by its sign.
     */
    public static final String APP_ID = "YOUR_APP_ID";

    public static final String PLAT_ID = "2";

    public static final String VERSION = "1";

    /**
     * Builds a url-encoded form body from params, in HashMap iteration order. FormBody.Builder
     * does its own encoding, so the raw value is what gets added. A null map gives an empty body.
     */
    private RequestBody paramsBody(String url, HashMap<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        FormBody.Builder builder = new FormBody.Builder();
        String key;
        String value;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            if (value == null) {
                value = "";
            }
            try {
                builder.add(key, value);
                String pre_utf8_value = URLEncoder.encode(value, "UTF-8").replace("*", "%2A").replace("+", "%20").replace("%7E", "~");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                builder.add(key, value);
            }
        }
        return builder.build();
    }

    private String paramsUrl(String url, HashMap<String, String> params) {
        if (params == null) {
            return url;
        }
        StringBuilder builder = new StringBuilder();
        String key;
        String value;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            if (value == null) {
                value = "";
            }
            try {
                // RFC 3986 style: '*' as %2A, space as %20, '~' left as is
                String pre_utf8_value = URLEncoder.encode(value, "UTF-8").replace("*", "%2A").replace("+", "%20").replace("%7E", "~");
                builder.append("&").append(key).append("=").append(pre_utf8_value);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                builder.append("&").append(key).append("=").append(value);
            }

        }
        // The builder always starts with '&', which joins an existing query directly. Otherwise
        // the first '&' is swapped for '?', and an empty map adds nothing.
        if (url.contains("?")) {
            url = url + builder;
        } else if (builder.length() > 0) {
            url = url + "?" + builder.substring(1);
        }
        return url;
    }

    /**
     * Wraps a body so it is gzip-compressed while it is written, keeping the original content
     * type.
     */
    private RequestBody gzip(RequestBody requestBody) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return requestBody.contentType();
            }

            @Override
            public long contentLength() {
                return -1; // We don't know the compressed length in advance!
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                requestBody.writeTo(gzipSink);
                // Closing the gzip sink flushes the remaining compressed bytes and writes the gzip
                // trailer. Without it the compressed body would be incomplete.
                gzipSink.close();
            }
        };
    }

    /**
     * Async GET worker. Params go into the URL and the call is enqueued on OkHttp's dispatcher. A
     * non-null callback is then notified on the main thread of success or failure, except for the
     * filtered codes below.
     */
    private <T> void get(final String url, final HashMap<String, String> params, final Callback callback, final Boolean isRaw, final Class<T> tClass, final Type type, final Boolean isList) {
        final Request request = new Request
                .Builder()
                .url(paramsUrl(url, params))
                .get()
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(-1, null, "网络请求错误"));
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // A non-2xx status goes to the else branch and reports -1 without reading the
                // body.
                if (response.isSuccessful()) {
                    String body = "";
                    // code starts at 1 so raw responses, which have no envelope, count as success.
                    // For JSON, optInt replaces it and gives 0 when the code key is missing.
                    int code = 1;
                    String msg = "";
                    T data = null;
                    List<T> list_data = null;
                    try {
                        // string() reads the whole body and closes it, so this path needs no
                        // separate close.
                        body = response.body().string();
                        if (!TextUtils.isEmpty(body)) {
                            if (isRaw) {
                                // Raw mode needs tClass to be String, which getRaw passes.
                                // Primitives.wrap leaves a non-primitive class unchanged, and cast
                                // throws for any class the String body is not an instance of.
                                data = Primitives.wrap(tClass).cast(body);
                            } else {
                                JSONObject object = new JSONObject(body);
                                code = object.optInt("code");
                                msg = object.optString("msg");
                                // A String result takes the data field as text whatever the code.
                                // Other types are parsed only when code is 1, so a failing code
                                // delivers null data with the server's msg.
                                if (String.class.equals(tClass)) {
                                    data = Primitives.wrap(tClass).cast(object.optString("data"));
                                } else {
                                    if (code == 1) {
                                        if (isList) {
                                            // Type overloads pass a null tClass and isList true,
                                            // so with code 1 they reach this list branch.
                                            list_data = JsonUtil.parses(object.optString("data"), type);
                                        } else {
                                            data = JsonUtil.parse(object.optString("data"), tClass);
                                        }
                                    }
                                }
                            }
                        } else {
                            // An empty 2xx body is treated as a failure.
                            code = -1;
                            msg = "无内容返回";
                        }
                    } catch (IOException e) {
                        code = -1;
                        msg = "网络错误";
                        e.printStackTrace();
                    } catch (JSONException e) {
                        code = -1;
                        msg = "数据错误";
                        e.printStackTrace();
                    } finally {
                        // The finally block runs after each branch above, so logging and the
                        // callback also follow IOException and JSONException.
                        LogsUtils.networkResult(response, code, msg);
                        if (callback != null) {
                            // these codes are only delivered for the user info request
                            if (!url.endsWith("/user/getUserInfo") && (code == -1004 || code == -200)) {
                                // For any other URL these two codes end the call here, and no
                                // callback is posted at all.
                                return;
                            }
                            // Copies into effectively-final locals so the lambdas below can
                            // capture them.
                            int finalCode = code;
                            T finalData = data;
                            List<T> finalList_data = list_data;
                            String finalMsg = msg;
                            if (!isList) {
                                mainHandler.post(() -> callback.onSuccess(finalCode, finalData, finalMsg));
                            } else {
                                // The list is passed in the data slot of onSuccess, which the raw
                                // Callback type allows.
                                mainHandler.post(() -> callback.onSuccess(finalCode, finalList_data, finalMsg));
                            }
                        }
                    }
                } else {
                    // The body is never read on this path, so closing releases the connection.
                    response.close();
                    if (callback != null) {
                        mainHandler.post(() -> callback.onSuccess(-1, null, "网络错误"));
                    }
                }
            }
        });
    }

    /**
     * Async POST worker. It follows the same flow as get, except that params travel in a form body
     * and the URL is used unchanged.
     */
    private <T> void post(final String url, final HashMap<String, String> params, final Callback callback, final Boolean isRaw, final Class<T> tClass, final Type type, final Boolean isList) {
        final Request request = new Request
                .Builder()
                .url(url)
                .post(paramsBody(url, params))
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(-1, null, "网络请求错误"));
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = "";
                    int code = 1;
                    String msg = "";
                    T data = null;
                    List<T> list_data = null;
                    try {
                        body = response.body().string();
                        if (!TextUtils.isEmpty(body)) {
                            if (isRaw) {
                                data = Primitives.wrap(tClass).cast(body);
                            } else {
                                JSONObject object = new JSONObject(body);
                                code = object.optInt("code");
                                msg = object.optString("msg");
                                if (String.class.equals(tClass)) {
                                    data = Primitives.wrap(tClass).cast(object.optString("data"));
                                } else {
                                    // As in get, non-String data is parsed only for code 1.
                                    // Otherwise the server's code and msg are delivered with null
                                    // data.
                                    if (code == 1) {
                                        if (isList) {
                                            list_data = JsonUtil.parses(object.optString("data"), type);
                                        } else {
                                            data = JsonUtil.parse(object.optString("data"), tClass);
                                        }
                                    }
                                }
                            }
                        } else {
                            code = -1;
                            msg = "无内容返回";
                        }
                    } catch (IOException e) {
                        code = -1;
                        msg = "网络错误";
                        e.printStackTrace();
                    } catch (JSONException e) {
                        code = -1;
                        msg = "数据错误";
                        e.printStackTrace();
                    } finally {
                        LogsUtils.networkResult(response, code, msg);
                        if (callback != null) {
                            // these codes are only delivered for the user info request
                            if (!url.endsWith("/user/getUserInfo") && (code == -1004 || code == -200)) {
                                // Same filter as in get: only the user info URL receives these two
                                // codes.
                                return;
                            }
                            int finalCode = code;
                            T finalData = data;
                            List<T> finalList_data = list_data;
                            String finalMsg = msg;
                            if (!isList) {
                                mainHandler.post(() -> callback.onSuccess(finalCode, finalData, finalMsg));
                            } else {
                                mainHandler.post(() -> callback.onSuccess(finalCode, finalList_data, finalMsg));
                            }
                        }
                    }
                } else {
                    response.close();
                    if (callback != null) {
                        mainHandler.post(() -> callback.onSuccess(-1, null, "网络错误"));
                    }
                }
            }
        });
    }


    /**
     * Blocking POST, so it must run off the main thread. Example: a 500 status closes the response
     * and returns code -1 with the default network-error message and null data. A 2xx envelope
     * returns the server's code, msg and parsed data.
     */
    public <T> Reply syncPost(String url, HashMap<String, String> params, Class<T> tClass) {
        final Request request = new Request
                .Builder()
                .url(url)
                .post(paramsBody(url, params))
                .build();
        int code = -1;
        String msg = "";
        String message = "网络错误";
        T data = null;
        Response response;
        try {
            // The inner catches cover I/O and malformed JSON, before any code is read, and return
            // -1. The outer catch takes any other throwable, such as a runtime exception after the
            // envelope was read, and returns the code and msg already read, with null data.
            try {
                response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    String jsonStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    code = jsonObject.optInt("code");
                    msg = jsonObject.optString("msg");
                    data = JsonUtil.parse(jsonObject.optString("data"), tClass);
                    // message switches from the default network-error text to the server's msg
                    // only after the envelope has parsed.
                    message = msg;
                } else {
                    response.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                LogsUtils.networkResult(url, code, "网络错误");
                return new Reply<>(code, "网络错误", null);
            } catch (JSONException e) {
                e.printStackTrace();
                LogsUtils.networkResult(url, code, "数据错误");
                return new Reply<>(code, "数据错误", null);
            }
        } catch (Throwable e) {
            LogsUtils.networkResult(url, code, msg);
            return new Reply<>(code, msg, null);
        }
        LogsUtils.networkResult(url, code, message);
        return new Reply<>(code, message, data);
    }

    /**
     * Blocking multipart upload of a file together with identifying fields, the file's MD5 and a
     * sign. Returns the server's code and msg, and data is always null.
     */
    public Reply<Object> uploadUbm(String url, String userId, String tripId, File file) {
        int code = -1;
        String message = "网络错误";
        Object data = null;
        // File MD5 as lowercase hex, sent as the md5 field.
        String md5 = EncryptUtils.encryptMD5File2String(file).toLowerCase();
        // params mirrors the text parts below so that genSign covers the same values; a part added
        // below but not here is left out of the sign. Sorted, the keys sign in the order appid,
        // last, md5, plat, tripId, userId, v, ver.
        HashMap<String, String> params = new HashMap<>();
        params.put("last", 0 + "");
        params.put("userId", userId);
        params.put("tripId", tripId);
        params.put("md5", md5);
        params.put("v", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        params.put("appid", APP_ID);
        params.put("plat", PLAT_ID);
        params.put("ver", VERSION);
        // The file is streamed from disk as the last part.
        RequestBody body = RequestBody.create(FORM, file);
        // RequestBody.create with a null media type gives each text part no Content-Type header.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"last\""), RequestBody.create(null, 0 + ""))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"userId\""), RequestBody.create(null, userId))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"tripId\""), RequestBody.create(null, tripId))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"md5\""), RequestBody.create(null, md5))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"v\""), RequestBody.create(null, com.blankj.utilcode.util.AppUtils.getAppVersionName()))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"appid\""), RequestBody.create(null, APP_ID))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"plat\""), RequestBody.create(null, PLAT_ID))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"ver\""), RequestBody.create(null, VERSION))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"sign\""), RequestBody.create(null, genSign(params)))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + file.getName() + "\""), body)
                .build();
        final Request request = new Request
                .Builder()
                .url(url)
                .post(requestBody)
                .build();
        Response response;
        try {
            response = client.newCall(request).execute();
            // A non-2xx status keeps code -1 and the default network-error message.
            if (response.isSuccessful()) {
                String jsonStr = response.body().string();
                JSONObject jsonObject = new JSONObject(jsonStr);
                code = jsonObject.optInt("code");
                message = jsonObject.optString("msg");
            } else {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new Reply<>(code, "网络错误", data);
        } catch (JSONException e) {
            e.printStackTrace();
            return new Reply<>(code, "数据错误", data);
        }
        return new Reply<>(code, message, data);
    }

    /**
     * Async multipart form upload carrying the key, policy, access key id, signature, md5 and
     * callback fields. Unlike get and post, callback is invoked without a null check, so it must
     * be non-null.
     */
    public void uploadOSS(File file, String url, String file_key_prefix, String policy, String ossAccessKeyId, String signature, String base64Body, String md5, Callback callback) {

        RequestBody body = RequestBody.create(FORM, file);
        // The key part is file_key_prefix followed by the literal text ${filename}, which Java
        // does not expand, so it is sent exactly as written.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"key\""), RequestBody.create(null, file_key_prefix + "${filename}"))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"policy\""), RequestBody.create(null, policy))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"OSSAccessKeyId\""), RequestBody.create(null, ossAccessKeyId))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"success_action_status\""), RequestBody.create(null, "200"))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"signature\""), RequestBody.create(null, signature))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"x:md5\""), RequestBody.create(null, md5))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"callback\""), RequestBody.create(null, base64Body))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + file.getName() + "\""), body)
                .build();
        final Request request = new Request
                .Builder()
                .url(url)
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                e.printStackTrace();
                mainHandler.post(() -> callback.onSuccess(-1, null, "网络请求错误"));
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The body is not needed, so the response is closed at once; isSuccessful only
                // checks the status code, which is still available after close. Success reports
                // code 1 and "OK"; any other status reports -1.
                response.close();
                if (!response.isSuccessful()) {
                    mainHandler.post(() -> callback.onSuccess(-1, null, "网络请求错误"));
                } else {
                    mainHandler.post(() -> callback.onSuccess(1, null, "OK"));
                }
            }
        });
    }
}
