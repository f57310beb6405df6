/*
 * Turns an UploadOssRequest into a multipart/form-data body for a signed form upload. It adds the
 * text fields key, policy, OSSAccessKeyId, success_action_status and Signature, then the file
 * part, and the parts keep the order in which they are added. The request's file field must be
 * non-null, since its name and contents are read.
 */
package com.brimezo.channel.net.converter;

import com.brimezo.channel.data.model.oss.UploadOssRequest;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Converter;

//上传Oss
public class UploadOssRequestConverter implements Converter<UploadOssRequest, RequestBody> {

    /**
     * Used only as the Content-Type of the file part; the body as a whole is multipart/form-data
     * via MultipartBody.FORM.
     */
    public static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");

    @Override
    public RequestBody convert(UploadOssRequest request) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The key is request.dir followed by the literal text ${filename}, which is not replaced
        // here, so dir "a/b/" gives "a/b/${filename}". A null media type means the text parts
        // carry no Content-Type header.
        builder.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"key\"")
                , RequestBody.create(null, request.dir + "${filename}"));
        builder.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"policy\"")
                , RequestBody.create(null, request.policy));
        builder.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"OSSAccessKeyId\"")
                , RequestBody.create(null, request.accessId));
        // success_action_status is always the fixed string "200".
        builder.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"success_action_status\"")
                , RequestBody.create(null, "200"));
        builder.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"Signature\"")
                , RequestBody.create(null, request.signature));
        // The header filename is only the file's own name without its directory.
        // RequestBody.create with a File reads the file contents when the body is written, not
        // now.
        builder.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"file\"; " +
                        "filename=\"" + request.file.getName() + "\"")
                , RequestBody.create(FORM, request.file));
        return builder.build();
    }
}
