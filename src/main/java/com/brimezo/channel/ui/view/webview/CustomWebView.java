/*
 * Wraps a web view so that a mostly vertical drag keeps the parent from intercepting the gesture,
 * while horizontal drags stay available to the parent. dispatchTouchEvent records the down point,
 * decides on each move and releases the parent on up or cancel. lastX, lastY and the flag are
 * shared across the events of one gesture.
 */
package com.brimezo.channel.ui.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.tencent.smtt.sdk.WebView;

public class CustomWebView extends WebView {

    public float lastX, lastY;
    /**
     * Holds half the platform's scaled touch slop and is set in init; e.g. a slop of 16 px gives
     * 8.
     */
    public int touchSlop;
    //是否禁止parent拦截
    public boolean parentDisallowIntercepted = false;
    public static final String TAG = CustomWebView.class.getSimpleName();

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomWebView(Context context) {
        super(context);
        init(context);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a move has locked the parent out, later moves skip this test until up or
                // cancel. For example, dy 10 and dx 3 with a slop of 8 lock the parent out, while
                // dy 10 and dx 12 release it.
                if (!parentDisallowIntercepted) {
                    float dx = Math.abs(x - lastX);
                    float dy = Math.abs(y - lastY);
                    //如果上下滑动，就禁止父布局拦截
                    if (dy > touchSlop && dx < dy) {
                        parentDisallowIntercepted = true;
                    } else
                        parentDisallowIntercepted = false;
                    getParent().requestDisallowInterceptTouchEvent(parentDisallowIntercepted);
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                parentDisallowIntercepted = false;
                getParent().requestDisallowInterceptTouchEvent(parentDisallowIntercepted);
                break;
        }
        // Distances are measured from the down point, so a slow drag still adds up past the slop.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        return super.dispatchTouchEvent(event);
    }

    public final void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop() / 2;
        // Clears the cache every time one of these views is constructed.
        clearCache(true);
    }
}
