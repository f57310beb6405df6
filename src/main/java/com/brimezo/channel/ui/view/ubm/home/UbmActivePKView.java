/*
 * Shows a "hot" image that pulses in a loop. initAnimator builds a 500 ms scale animation from 1
 * to 1.1 and back, then show makes the image visible and starts PulseHandler. The handler restarts
 * the animation on each message and posts the next message 500 ms later, holding the view only
 * through a WeakReference. onDestroy, run when the view observes a Lifecycle that reaches
 * ON_DESTROY, stops the loop, cancels the animation and removes the child views.
 */
package com.brimezo.channel.ui.view.ubm.home;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SizeUtils;
import com.brimezo.channel.R;

import java.lang.ref.WeakReference;

public class UbmActivePKView extends FrameLayout implements LifecycleObserver {

    public final Context context;
    /**
     * Created in the field initializer, so it exists before the constructor calls initAnimator and
     * show; onDestroy sets it to null.
     */
    public PulseHandler handler = new PulseHandler(this);
    public ImageView hotImageView;
    public ObjectAnimator animator;

    public UbmActivePKView(@NonNull Context context) {
        this(context, null);
    }

    public UbmActivePKView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UbmActivePKView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        initAnimator();
        initExtras();
    }

    public final void initExtras() {
        return;
    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_ubm_active_pk, this, true);
        hotImageView = findViewById(R.id.iv_ubm_active_hot);
    }

    public final void initAnimator() {
        // Clipping is turned off and 4dp of left and top padding is added so the image can grow to
        // 110% without being cut at the edges.
        setClipChildren(false);
        setClipToPadding(false);
        setPadding(
                SizeUtils.dp2px(4.0F),
                SizeUtils.dp2px(4.0F),
                0, 0);
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f);
        animator = ObjectAnimator.ofPropertyValuesHolder(hotImageView, holderX, holderY);
        // The duration matches the handler's 500 ms delay, so each pulse ends about when the next
        // one starts.
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        show();
    }

    public void show() {
        hotImageView.setVisibility(VISIBLE);
        handler.startLoop();
    }

    public final void startPulse() {
        // Returns quietly once onDestroy has cleared the animator.
        if (animator == null) {
            return;
        }
        animator.start();
    }

    public static class PulseHandler extends Handler {

        /**
         * Held weakly so that messages waiting in the queue do not keep the view alive; once the
         * view is collected no new message is sent and the loop ends.
         */
        public final WeakReference<UbmActivePKView> viewRef;

        public PulseHandler(UbmActivePKView view) {
            viewRef = new WeakReference<>(view);
        }

        public void startLoop() {
            // Removing pending messages first means repeated calls to show never run two loops at
            // once.
            stopLoop();
            sendMessage(obtainMessage(0));
        }

        public void stopLoop() {
            removeMessages(0);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A collected view ends the loop here, since the next message is only sent after a
            // pulse has started.
            if (viewRef.get() == null) {
                return;
            }
            viewRef.get().startPulse();
            sendMessageDelayed(obtainMessage(0), 500);
        }
    }

    /**
     * Fires only if the host adds this view as an observer of its Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (handler != null) {
            handler.stopLoop();
            handler = null;
        }
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        removeAllViews();
    }
}
