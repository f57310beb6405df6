// Stand-in for Tencent Cloud COS SDK (not served here): the object storage client. The stand-in stores objects
// on this device, under <files dir>/cos/<region>/<bucket>/<key>.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig configuration, QCloudCredentialProvider qCloudCredentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = configuration;
        this.credentialProvider = qCloudCredentialProvider;
    }

    /** Where an object of the given bucket and key is kept. */
    public File objectFile(String bucket, String cosPath) {
        String region = config == null || config.getRegion() == null ? "default" : config.getRegion();
        String key = cosPath == null ? "" : cosPath.replaceFirst("^/+", "");
        return new File(new File(new File(new File(context.getFilesDir(), "cos"), region), String.valueOf(bucket)), key);
    }

    /** A URL naming the stored object (a file: URL of its copy on this device). */
    public String getObjectUrl(String bucket, String cosPath) {
        return objectFile(bucket, cosPath).toURI().toString();
    }
}
