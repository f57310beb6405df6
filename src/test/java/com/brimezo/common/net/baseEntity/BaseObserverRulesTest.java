package com.brimezo.common.net.baseEntity;

import static org.junit.Assert.assertEquals;

import com.brimezo.channel.net.ResponseResult;
import com.brimezo.common.net.error.ErrorMsg;
import io.reactivex.Observable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a request's observer hands its screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverRulesTest {
    @Test
    public void aRequestThatTimesOutReachesTheErrorCallback() {
        List<ErrorMsg> errors = new ArrayList<>();
        Observable.<ResponseResult<String>>error(new SocketTimeoutException("timeout")).subscribe(new BaseObserver<ResponseResult<String>>() {
            @Override
            public void _onSuccess(ResponseResult<String> response) {
            }

            @Override
            public void _onSuccessList(ResponseResult<String> response) {
            }

            @Override
            public void _onError(ErrorMsg errorMsg) {
                errors.add(errorMsg);
            }
        });
        assertEquals(1, errors.size());
    }
}
