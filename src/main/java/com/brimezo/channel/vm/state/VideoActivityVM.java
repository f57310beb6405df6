/*
 * Sends an active-pit request with the key and parameter fixed at construction and exposes the
 * outcome. On code 1 it marks success and increments a counter; on any other code it shows the
 * returned message as a short toast. Callers pass the starting count, call fetch, and observe the
 * read-only LiveData views.
 */
package com.brimezo.channel.vm.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import core.app.main.api.active.ActivePitApi;

import com.blankj.utilcode.util.ToastUtils;

public class VideoActivityVM extends ViewModel {

    public final String requestKey, requestParam;
    public final MutableLiveData<Boolean> succeeded = new MutableLiveData<>(false);
    public final LiveData<Boolean> succeededData = succeeded;
    public final MutableLiveData<Integer> successCount;
    public final LiveData<Integer> countData;

    public VideoActivityVM(String key, String param,String title, int count) {
        this.requestKey = key;
        this.requestParam = param;
        successCount = new MutableLiveData<>(count);
        countData = successCount;
    }


    public void fetch() {
        ActivePitApi.request(requestKey, requestParam, (code, data, msg) -> {
            handleResult(code, data, msg);
        });
    }

    private void handleResult(int code, String data, String msg) {
        if (code == 1) {
            succeeded.postValue(true);
            // postValue lets this run from any thread. The increment reads getValue, which starts
            // at the constructor's count, so a count of 2 becomes 3.
            successCount.postValue(successCount.getValue() + 1);
        } else {
            //主动行为失败，提示返回的信息
            ToastUtils.showShort(msg);
        }
    }


}
