package com.brimezo.common.net.error;

/**
 * An error of a request as ExceptionEngine reports it: its code (the server's, or one of
 * ExceptionEngine's codes for network faults) and the message to show.
 */
public class ErrorMsg {
    private int errorCode;
    private String errorMsg;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
