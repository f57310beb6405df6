// Stand-in for Tencent Cloud COS SDK (not served here): one request (bucket, key, URL).
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    protected String bucket;
    protected String cosPath;
    protected String requestURL;

    public CosXmlRequest(String bucket, String cosPath, String requestURL) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.requestURL = requestURL;
    }

    public String getBucket() {
        return bucket;
    }

    public String getRequestURL() {
        return requestURL;
    }
}
