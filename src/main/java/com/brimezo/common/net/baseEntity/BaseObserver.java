package com.brimezo.common.net.baseEntity;

import com.brimezo.common.net.error.ErrorMsg;
import com.brimezo.common.net.error.ExceptionEngine;

import i.f.a.a.u;

import j.a.g_2;
import j.a.j.a;

import java.util.List;

public abstract class BaseObserver<T extends BaseResponse> implements g_2<T> {
    public static final String TAG = "MyBaseObserver";

    public abstract void _onSuccess(T response);

    public abstract void _onSuccessList(T response);

    public void _onComplete(){
        u.j(TAG,"_onComplete");
    }
    public void _onError(ErrorMsg errorMsg){
        u.j(TAG,"_onError");
    }
    public void _onSubscribe(a d){


    }

    public void showLoading(){
        u.j(TAG,"showLoading");
    }
    public void hideLoading(){
        u.j(TAG,"hideLoading");
    }

    @Override
    public void onSubscribe(a d) {
        _onSubscribe(d);
        showLoading();
    }

    @Override
    public void onNext(T response) {
        u.j(TAG,"On Next"+response.toString());
        if (response.getCode() == 1&&response.getData()!=null) {

            if(response.getData() instanceof List) {
                _onSuccessList(response);
            }
            _onSuccess(response);
        } else {
            u.j(TAG,"On Next Error"+response.toString());
            _onError(ExceptionEngine.serverReturnException(response.getCode(), response.getMsg()));
        }
    }

    @Override
    public void onError(Throwable t) {
        u.m("error",t);
        hideLoading();

    }

    @Override
    public void onComplete() {

        _onComplete();


        hideLoading();
    }
}
