/*
 * An RxJava Observer base that turns ResponseResult emissions into success or error callbacks.
 * Subclasses implement _onSuccess and _onSuccessList and may override the logging hooks.
 * onSubscribe shows loading, and onError or onComplete hides it.
 */
package com.brimezo.common.net.baseEntity;

import com.brimezo.channel.net.ResponseResult;
import com.brimezo.common.net.error.ErrorMsg;
import com.brimezo.common.net.error.ExceptionEngine;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseObserver<T extends ResponseResult> implements Observer<T> {
    public static final String TAG = "MyBaseObserver";

    public abstract void _onSuccess(T response);

    public abstract void _onSuccessList(T response);

    public void _onComplete(){
        LogUtils.dTag(TAG,"_onComplete");
    }
    public void _onError(ErrorMsg errorMsg){
        LogUtils.dTag(TAG,"_onError");
    }
    public void _onSubscribe(Disposable d){


    }

    public void showLoading(){
        LogUtils.dTag(TAG,"showLoading");
    }
    public void hideLoading(){
        LogUtils.dTag(TAG,"hideLoading");
    }

    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
        showLoading();
    }

    @Override
    public void onNext(T response) {
        LogUtils.dTag(TAG,"On Next"+response.toString());
        // Success needs code 1 and non-null data. Anything else, for example code 1 with null
        // data, goes to _onError with the server's code and message.
        if (response.getCode() == 1&&response.getData()!=null) {

            // List data calls _onSuccessList and then _onSuccess too, since there is no else.
            if(response.getData() instanceof List) {
                _onSuccessList(response);
            }
            _onSuccess(response);
        } else {
            LogUtils.dTag(TAG,"On Next Error"+response.toString());
            _onError(ExceptionEngine.serverReturnException(response.getCode(), response.getMsg()));
        }
    }

    @Override
    public void onError(Throwable t) {
        LogUtils.eTag("error",t);
        hideLoading();
        // ExceptionEngine maps the Throwable into an ErrorMsg with one of its negative codes.
        _onError(ExceptionEngine.systemOrCodeException(t));

    }

    @Override
    public void onComplete() {

        _onComplete();


        hideLoading();
    }
}
