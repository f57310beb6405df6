// Stand-in for MultiStateView (not served here): a FrameLayout that shows one of its content, loading, error and
// empty views according to viewState. The content view is its child; the others come from the layout attributes
// msv_loadingView, msv_errorView and msv_emptyView (layout resources); msv_viewState (content 0, error 1, empty 2,
// loading 3) picks the first state.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private View contentView;
    private View loadingView;
    private View errorView;
    private View emptyView;
    private ViewState viewState = ViewState.CONTENT;
    private boolean addingStateView;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null) {
                continue;
            }
            switch (name) {
                case "msv_loadingView":
                    loadingView = inflateState(inflater, attrs.getAttributeResourceValue(i, 0));
                    break;
                case "msv_errorView":
                    errorView = inflateState(inflater, attrs.getAttributeResourceValue(i, 0));
                    break;
                case "msv_emptyView":
                    emptyView = inflateState(inflater, attrs.getAttributeResourceValue(i, 0));
                    break;
                case "msv_viewState":
                    // attribute values: content 0, error 1, empty 2, loading 3
                    int state = attrs.getAttributeIntValue(i, 0);
                    viewState = state == 1 ? ViewState.ERROR : state == 2 ? ViewState.EMPTY
                            : state == 3 ? ViewState.LOADING : ViewState.CONTENT;
                    break;
                default:
                    break;
            }
        }
        setView();
    }

    private View inflateState(LayoutInflater inflater, int layout) {
        if (layout == 0) {
            return null;
        }
        View view = inflater.inflate(layout, this, false);
        addingStateView = true;
        addView(view, view.getLayoutParams());
        addingStateView = false;
        return view;
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (addingStateView) {
            child.setVisibility(View.GONE);
            return;
        }
        if (contentView == null) {
            contentView = child;
        }
        setView();
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        if (state == null || state == viewState) {
            return;
        }
        viewState = state;
        setView();
    }

    /** The view shown for the given state, or null when none was given. */
    public View getView(ViewState state) {
        switch (state) {
            case LOADING:
                return loadingView;
            case CONTENT:
                return contentView;
            case EMPTY:
                return emptyView;
            case ERROR:
                return errorView;
            default:
                return null;
        }
    }

    private void setView() {
        for (ViewState state : ViewState.values()) {
            View view = getView(state);
            if (view != null) {
                view.setVisibility(state == viewState ? View.VISIBLE : View.GONE);
            }
        }
    }
}
