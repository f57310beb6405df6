// Stand-in for Tencent Cloud COS SDK (not served here): a failure on this side (e.g. the file cannot be read).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public final int errorCode;

    public CosXmlClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public CosXmlClientException(int errorCode, Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.errorCode = errorCode;
    }
}
