/*
 * A LiveData that delivers each setValue at most once. setValue raises a shared pending flag, and
 * the first wrapped observer to see the value clears it. Later observers, and observers that
 * re-subscribe, get nothing until the next setValue.
 */
package com.brimezo.channel.vm.callback;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 类似于 MutableLiveData 但只会通知一个监听者一次
 * @param <T> 事件类型
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

  /**
   * This flag is shared by all observers, so with several observers only one of them receives each
   * value.
   */
  public final AtomicBoolean pending = new AtomicBoolean(false);

  @MainThread
  @Override
  public void observe(@Nullable LifecycleOwner owner, @Nullable Observer<? super T> observer) {
      hasActiveObservers();

      super.observe(owner, new Observer<T>() {
          @Override
          public void onChanged(@Nullable T t) {
              // compareAndSet claims the value atomically. Once it is claimed, a replay on
              // re-subscription finds the flag false and is dropped.
              if (pending.compareAndSet(true, false)) {
                  observer.onChanged(t);
              }
          }
      });
  }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
      // The flag must be set before super.setValue, because the observers are called inside that
      // call.
      pending.set(true);
      super.setValue(t);
    }
}
