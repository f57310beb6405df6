/*
 * Keeps a browser screen's loading progress as observable LiveData that background threads can
 * update.
 */
package com.brimezo.channel.vm.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BrowserFragmentViewModel extends ViewModel {

    public final MutableLiveData<Integer> mutableProgress;

    public LiveData<Integer> progress;

    public BrowserFragmentViewModel() {
        mutableProgress = new MutableLiveData<>();
        // The read-only LiveData view refers to the same object, so observers of progress see
        // every posted value.
        progress = mutableProgress;
    }

    public void setProgress(int progress) {
        // postValue hands the update to the main thread, so it works from any thread; several
        // posts before delivery may be merged so that only the last arrives.
        mutableProgress.postValue(progress);
    }
}
