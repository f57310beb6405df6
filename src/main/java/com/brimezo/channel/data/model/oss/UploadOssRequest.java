/*
 * Pairs a file with the access id, policy, signature and dir copied from an OssAuthorization; its
 * host is not copied.
 */
package com.brimezo.channel.data.model.oss;

import java.io.File;

public class UploadOssRequest {

    public File file;
    public String accessId;
    public String policy;
    public String signature;
    public String dir;

    /**
     * A null authorization throws NullPointerException here.
     */
    public UploadOssRequest(OssAuthorization ossAuthorization, File imageFile) {
        file = imageFile;
        accessId = ossAuthorization.accessId;
        policy = ossAuthorization.policy;
        signature = ossAuthorization.signature;
        dir = ossAuthorization.dir;
    }

}
