// Stand-in for Tencent Cloud COS SDK (not served here): a failure reported by the service.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
