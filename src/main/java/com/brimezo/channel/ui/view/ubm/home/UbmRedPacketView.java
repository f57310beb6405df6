/*
 * A red-packet badge that flips around its vertical axis every 2.5 seconds while it is visible.
 * The constructor inflates the layout, builds one property animator on the inner container and
 * attaches a listener that puts the container on a hardware layer during each flip. RepeatHandler
 * drives the loop by posting message 0 to itself. setVisibility and the lifecycle callbacks start
 * or stop that loop. onDestroy cancels and drops the animator, after which a queued flip does
 * nothing.
 */
package com.brimezo.channel.ui.view.ubm.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.brimezo.channel.R;

import java.lang.ref.WeakReference;

/**
 * 翻转红包
 **/
public class UbmRedPacketView extends FrameLayout implements LifecycleObserver {

    public FrameLayout packetContainer;
    public TextView amountView;
    public ObjectAnimator flipAnimator;

    public UbmRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public UbmRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UbmRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The order matters: the animator targets packetContainer, which initViews must find
        // first, and addAnimatorListener needs the animator that initAnimator creates.
        initViews();
        initAnimator();
        addAnimatorListener();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_ubm_red_packet, this, true);
        packetContainer = findViewById(R.id.fl_ubm_red_packet);
        amountView = findViewById(R.id.tv_ubm_red_packet_amount);
    }

    public final void initAnimator() {
        setClipChildren(false);
        setClipChildren(false);

        // One 500 ms run spins the container 0 to 360 degrees on Y, lifts it 30 px and back, and
        // widens it to 1.05 and back. All three share the accelerate-decelerate curve.
        PropertyValuesHolder flip = PropertyValuesHolder.ofFloat("rotationY", 0, 360);
        PropertyValuesHolder up = PropertyValuesHolder.ofFloat("translationY", 0, -30, 0);
        PropertyValuesHolder scale = PropertyValuesHolder.ofFloat("scaleX", 1, 1.05f, 1);

        flipAnimator = ObjectAnimator.ofPropertyValuesHolder(packetContainer, flip, up, scale);
        flipAnimator.setDuration(500);

        TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

        flipAnimator.setInterpolator(interpolator);
    }

    public void startRepeat() {
        repeatHandler.start();
    }

    public void stopRepeat() {
        repeatHandler.stop();
    }

    /**
     * A null or empty amount leaves the previous text; otherwise the amount is inserted into the
     * formatted string resource.
     */
    public void setAmount(String amount) {
        if (amountView != null && !TextUtils.isEmpty(amount)) {
            amountView.setText(getContext().getString(R.string.view_ubm_red_packet_amount, amount));
        }
    }

    public final RepeatHandler repeatHandler = new RepeatHandler(this);

    /**
     * Holds the view through a weak reference so queued messages don't keep it alive. Once the
     * view is collected, handleMessage stops rescheduling and the loop ends. The handler is bound
     * to the looper of the thread that creates the view.
     */
    public static class RepeatHandler extends Handler {

        public final WeakReference<UbmRedPacketView> viewRef;

        public RepeatHandler(UbmRedPacketView view) {
            this.viewRef = new WeakReference<>(view);
        }

        /**
         * Removing any queued message first keeps repeated start calls from running two loops at
         * once.
         */
        public void start() {
            stop();
            sendMessage(obtainMessage(0));
        }

        public void stop() {
            removeMessages(0);
        }

        /**
         * Each message flips at once and schedules the next flip 2500 ms later. With a 500 ms
         * flip, the packet rests about 2000 ms between flips.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (viewRef.get() == null) {
                return;
            }

            triggerFlip(viewRef.get());
            sendMessageDelayed(obtainMessage(0), 2500);
        }
    }

    private static void triggerFlip(UbmRedPacketView view) {
        view.startFlip();
    }

    public final void startFlip() {
        if (flipAnimator == null) {
            return;
        }
        flipAnimator.start();
    }

    /**
     * The hardware layer is set when a flip starts. It is reset through post after the flip ends,
     * so the change runs on a later pass of the message queue.
     */
    public final AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            post(this::resetLayerType);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            packetContainer.setLayerType(LAYER_TYPE_HARDWARE, null);
        }

        private void resetLayerType() {
            packetContainer.setLayerType(LAYER_TYPE_NONE, null);
        }
    };

    public final void addAnimatorListener() {
        flipAnimator.addListener(animatorListener);
    }

    /**
     * After this the animator field is null, so startFlip returns early if a message still
     * arrives; stopping the handler first removes any queued one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (repeatHandler != null) {
            repeatHandler.stop();
        }

        if (flipAnimator != null) {
            flipAnimator.cancel();
            flipAnimator = null;
        }
    }

    /**
     * Only a visible packet restarts its loop; a hidden one waits for setVisibility.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (getVisibility() == VISIBLE) {
            startRepeat();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (getVisibility() == VISIBLE) {
            stopRepeat();
        }
    }

    /**
     * Any value other than VISIBLE, including INVISIBLE, stops the loop.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            startRepeat();
        } else {
            stopRepeat();
        }
    }
}
