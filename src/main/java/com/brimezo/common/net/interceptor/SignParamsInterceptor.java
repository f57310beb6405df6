package com.brimezo.common.net.interceptor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the request parameters the way the UBM Http helper does: md5 of the key-sorted,
 * percent-encoded query and form parameters followed by the salt, sent as the query parameter
 * "sign". A request that already carries "sign" is left as it is.
 */
public class SignParamsInterceptor implements Interceptor {

    private static final String SIGN = "sign";
    private static final String SALT = "YOUR_SIGN_SALT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (url.queryParameter(SIGN) != null) {
            return chain.proceed(request);
        }
        TreeMap<String, String> params = new TreeMap<>();
        for (String name : url.queryParameterNames()) {
            String value = url.queryParameter(name);
            params.put(name, value == null ? "" : value);
        }
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            text.append('&').append(entry.getKey()).append('=').append(encode(entry.getValue()));
        }
        String joined = text.length() > 0 ? text.substring(1) : "";
        String sign = md5(joined + SALT);
        HttpUrl signedUrl = url.newBuilder().addQueryParameter(SIGN, sign).build();
        return chain.proceed(request.newBuilder().url(signedUrl).build());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("*", "%2A").replace("+", "%20").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
