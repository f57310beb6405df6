package com.brimezo.channel.ui.page.ubm;

import backend.BackendServer;
import backend.Pb;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Calendar;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Trips recorded the way the UBM SDK uploads them: a trip id, an upload policy, the OSS form upload of the
 * SDK's sensor file, the merge. The stand-in computes distance, duration and events from the points.
 */
final class TripSeeds {
    private TripSeeds() {
    }

    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Today at hour:minute, in epoch seconds (so that every period of "now" holds the trip). */
    static double today(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000.0;
    }

    /**
     * A trip driven north at 25 m/s, one fix a second: {@code seconds} fixes apart from the first (25 m each).
     * Each entry of {@code brakeAt} is a second at which the speed drops to 19 m/s for one fix and comes back
     * (one harsh braking and one harsh acceleration). Returns the trip id.
     */
    static String upload(BackendServer s, String uid, double startSeconds, int seconds, int... brakeAt) throws Exception {
        String tripId = call(s, "/trip/getTripId", "userId", uid, "vid", "0").get("tripId").getAsString();
        JsonObject policy = call(s, "/oss/ossPolicy", "userId", uid, "tripId", tripId);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        double lat = 31.2000, lng = 121.4500, step = 25 / 111_195.0; // degrees of latitude for 25 m
        for (int i = 0; i <= seconds; i++) {
            double speed = 25;
            for (int b : brakeAt) if (i == b) speed = 19;
            file.writeBytes(Pb.sensorRecord(startSeconds + i, lat + i * step, lng, speed));
        }
        byte[] data = file.toByteArray();
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", policy.get("dir").getAsString() + "${filename}")
                .addFormDataPart("policy", policy.get("policy").getAsString())
                .addFormDataPart("OSSAccessKeyId", policy.get("accessid").getAsString())
                .addFormDataPart("signature", policy.get("signature").getAsString())
                .addFormDataPart("x:md5", md5)
                .addFormDataPart("file", tripId + "_1.pb", RequestBody.create(MediaType.parse("application/octet-stream"), data))
                .build();
        post(policy.get("host").getAsString(), form);
        call(s, "/trip/tripMerge", "userId", uid, "tripId", tripId);
        return tripId;
    }

    private static JsonObject call(BackendServer s, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        JsonObject answer = post(s.url() + path, form.build());
        if (answer.get("code").getAsInt() != 1) throw new AssertionError(path + ": " + answer);
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    private static JsonObject post(String url, RequestBody body) throws Exception {
        try (Response r = HTTP.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
