/*
 * Converts failures into ErrorMsg objects that carry a code and a user-facing message.
 * serverReturnException wraps a code and message the server sent. systemOrCodeException classifies
 * a Throwable by type into negative codes from -100 to -105, logs some cases, and returns a
 * generic network message for anything it doesn't match. BaseObserver passes both kinds to its
 * _onError hook.
 */
package com.brimezo.common.net.error;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import com.blankj.utilcode.util.LogUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {
    /**
     * Non-negative codes describe server results, with 1 as the success code that BaseObserver
     * checks. The negative codes below come only from systemOrCodeException.
     */
    public static final int ERROR_CODE = 0;
    public static final int SUCCESS_CODE = 1;// 成功的code
    public static final int COMMON_ERROR_CODE = 100;   // 通用错误码
    private static final String TAG = "MRYT-NET-ERROR";

    // 根据HTTP协议来划分
    public static final int HTTP_EXCEPTION_CODE = -100;   //  HTTP 错误
    public static final int CONNECT_EXCEPTION_CODE = -101; // 连接失败
    public static final int SOCKET_TIME_OUT_EXCEPTION_CODE = -102; // 网络超时
    public static final int JSON_PARSE_EXCEPTION_CODE = -103; // 解析错误
    public static final int OTHER_EXCEPTION_CODE = -104; // 未知异常

    public static final int RXJAVA_RETURN_NULL_CODE = -105; // 程序设计问题，操作符mapper返回null

    // 服务端返回的错误.
    public static ErrorMsg serverReturnException(int code, String msg) {

        // Passes the server's code and message through unchanged, so a null msg stays null.
        ErrorMsg errorMsg = new ErrorMsg();
        errorMsg.setErrorCode(code);
        errorMsg.setErrorMsg(msg);
        return errorMsg;
    }

    // 网络相关.
    public static ErrorMsg systemOrCodeException(Throwable e) {
        // http error
        if (e instanceof HttpException) {
            // Retrofit throws HttpException for non-2xx responses, so server status errors land
            // here before the connection and timeout checks.
            ErrorMsg errorMsg = new ErrorMsg();
            errorMsg.setErrorCode(HTTP_EXCEPTION_CODE);
            errorMsg.setErrorMsg("网络异常，稍后重试");

            LogUtils.dTag(TAG, "========== 网络错误 ==========");
            LogUtils.dTag(TAG, e);
            return errorMsg;
        }
        // json error
        else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            // ParseException here is the android.net one, per the import.
            ErrorMsg errorMsg = new ErrorMsg();
            errorMsg.setErrorCode(JSON_PARSE_EXCEPTION_CODE);
            errorMsg.setErrorMsg("解析错误,返回的数据格式可能有异常");
            return errorMsg;
        }
        // connect exception
        else if (e instanceof ConnectException) {
            ErrorMsg errorMsg = new ErrorMsg();
            errorMsg.setErrorCode(CONNECT_EXCEPTION_CODE);
            errorMsg.setErrorMsg("网络异常，稍后重试");

            LogUtils.dTag(TAG, "========== 连接失败 ==========");
            return errorMsg;
        }
        // socketTimeout exception
        else if (e instanceof SocketTimeoutException) {
            ErrorMsg errorMsg = new ErrorMsg();
            errorMsg.setErrorCode(SOCKET_TIME_OUT_EXCEPTION_CODE);
            errorMsg.setErrorMsg("网络异常，稍后重试");

            LogUtils.dTag(TAG, "========== 网络超时 ==========");
            return errorMsg;
        } else if (e instanceof NullPointerException && e.getLocalizedMessage() != null && e.getLocalizedMessage().contains("The mapper returned a null ObservableSource")){
            // RxJava throws this NullPointerException when a mapper returns null. Matching on the
            // message text keeps other NullPointerExceptions in the generic branch, and the null
            // check avoids calling contains on a missing message.
            ErrorMsg errorMsg = new ErrorMsg();
            errorMsg.setErrorCode(RXJAVA_RETURN_NULL_CODE);
            errorMsg.setErrorMsg("returned a null ObservableSource");

            LogUtils.dTag(TAG, "========== returned a null ObservableSource ==========");
            return errorMsg;
        }
        // no network
        else if (e instanceof UnknownHostException) {
            // UnknownHostException, as when DNS lookup fails, shares the fallback's code and
            // message; only the log line differs.
            ErrorMsg errorMsg = new ErrorMsg();
            errorMsg.setErrorCode(OTHER_EXCEPTION_CODE);
            errorMsg.setErrorMsg("网络开小差了，稍后重试");

            LogUtils.dTag(TAG, " ======== 未知Host =========");

            return errorMsg;
        }
        // other exception
        ErrorMsg errorMsg = new ErrorMsg();
        errorMsg.setErrorCode(OTHER_EXCEPTION_CODE);
        errorMsg.setErrorMsg("网络开小差了，稍后重试");

        LogUtils.dTag(TAG, "========== 未知错误 ==========");
        return errorMsg;
    }

}
