/*
 * Frame layout that shows one of several overlay views on top of its own children: a loading view,
 * an empty view in three layout variants, a custom view or an error view, chosen by an int view
 * state. The state comes from the mslViewState attribute or from setViewState, showLoading and
 * showContent. Each change runs updateViewState, which hides every overlay and then inflates (on
 * first use), adds and shows the one for the current state. Overlay views are cached in fields, so
 * resource ids and texts set after a view was inflated reach it only where a setter updates the
 * live view. Attaching to a window rebuilds the current state, and refresh, add and custom-show
 * callbacks are invoked through the listener fields.
 */
package com.brimezo.channel.ui.view.refreshview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aichejia.channel.R;

import com.blankj.utilcode.util.LogUtils;

/**
 * Description : 多状态布局
 */
public class MultiStateLayout extends FrameLayout {
    /**
     * Current state; it starts as content, and the value read in readAttributes replaces it.
     */
    public int viewState = VIEW_STATE_CONTENT;
    /**
     * Text for the notice of the built-in empty layouts and, when non-empty, for customTextView in
     * the custom state.
     */
    public String emptyText;
    public ImageView emptyIcon;
    /**
     * customIcon, customButton and customTextView are only read here and are never looked up in an
     * inflated layout, so the custom-state code that touches them runs only after a caller assigns
     * them.
     */
    public ImageView customIcon;
    public TextView customButton;
    public TextView emptyNoticeText;
    public TextView customTextView;
    public CustomViewListener customViewListener;
    public AddListener addListener;
    public ImageView netIcon;
    public TextView netTipView;
    public TextView refreshButton;
    /**
     * Replacement texts for the error view; they are applied only when both are non-empty, as
     * checked in the error case.
     */
    public String netTipText;
    public String refreshButtonText;

    /**
     * 多状态布局
     *
     * @param context
     */
    public MultiStateLayout(Context context) {
        // A null attribute set makes readAttributes fall back to its defaults: -1 resource ids, a
        // null empty text and the content state.
        this(context, null);
    }

    /**
     * 多状态布局
     *
     * @param context
     * @param attributeSet
     */
    public MultiStateLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(attributeSet);
    }

    /**
     * 多状态布局
     *
     * @param context
     * @param attributeSet
     * @param defStyle
     */
    public MultiStateLayout(Context context, AttributeSet attributeSet,
                            int defStyle) {
        super(context, attributeSet, defStyle);
        readAttributes(attributeSet);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // This calls addView(child, index, params) with MATCH_PARENT (-1) as the index, and -1
        // means append, so every child, overlays included, goes to the end of the child list and
        // is drawn in front of earlier ones.
        super.addView(child, FrameLayout.LayoutParams.MATCH_PARENT, params);
    }

    /**
     * Hides only the overlay views that exist. Other children, such as those declared in XML, keep
     * their visibility, which is how the content state shows them.
     */
    public final void hideAllViews() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
        if (customView != null) {
            customView.setVisibility(GONE);
        }
    }


    public final void readAttributes(AttributeSet attributeSet) {
        // The inflater is kept for updateViewState, which runs later and inflates overlays lazily.
        inflater = LayoutInflater.from(getContext());
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attributeSet, com.brimezo.channel.R.styleable.MultiStateLayout);
        // -1 marks an unset resource; updateViewState tests > -1 to choose a caller layout over
        // the built-in one.
        loadingLayoutResId = typedArray
                .getResourceId(com.brimezo.channel.R.styleable.MultiStateLayout_mslLoadingLayout, -1);

        emptyLayoutResId = typedArray
                .getResourceId(com.brimezo.channel.R.styleable.MultiStateLayout_mslEmptyLayout, -1);

        emptyText = typedArray
                .getString(com.brimezo.channel.R.styleable.MultiStateLayout_mslEmptyText);

        emptyIconResId = typedArray
                .getResourceId(com.brimezo.channel.R.styleable.MultiStateLayout_mslEmptyIcon, -1);

        errorViewResId = typedArray
                .getResourceId(com.brimezo.channel.R.styleable.MultiStateLayout_mslErrorLayout, -1);
        viewState = typedArray.getInt(com.brimezo.channel.R.styleable.MultiStateLayout_mslViewState,
                VIEW_STATE_CONTENT);
        // viewState already holds this value, so setViewState sees no change and inflates nothing
        // here; the overlay is built when onAttachedToWindow calls updateViewState.
        setViewState(viewState);
        // A TypedArray must be recycled after reading, and nothing reads it afterwards.
        typedArray.recycle();
    }

    /**
     * Hides everything first, so at most one overlay is visible afterwards. Each case inflates its
     * view with attachToRoot false and then adds it, so the layout params from its XML are kept.
     */
    public final void updateViewState() {
        hideAllViews();
        switch (viewState) {
            case VIEW_STATE_LOADING: {

                // Inflated once and reused, so a loading resource id set after this has no effect.
                if (loadingView == null) {
                    if (loadingLayoutResId > -1) {
                        loadingView = inflater.inflate(loadingLayoutResId, this,
                                false);
                    } else {
                        loadingView = inflater.inflate(
                                R.layout.layout_loading_page_loading, this, false);
                    }
                    addView(loadingView, loadingView.getLayoutParams());
                }
                LogUtils.d("显示加载View");
                loadingView.setVisibility(VISIBLE);
                break;
            }
            case VIEW_STATE_EMPTY: {
                // All three empty variants share emptyView, so whichever variant is shown first
                // fixes the layout: showing EMPTY and then EMPTY_GREY keeps the plain empty
                // layout.
                if (emptyView == null) {
                    if (emptyLayoutResId > -1) {
                        // A caller-supplied empty layout gets no icon or text binding, so
                        // emptyIcon and emptyNoticeText stay null and setEmptyText only stores the
                        // text.
                        emptyView = inflater.inflate(emptyLayoutResId, this, false);
                    } else {
                        emptyView = inflater.inflate(
                                R.layout.layout_loading_page_empty, this, false);
                        // The built-in layout is used as if it contains iv_icon and tv_notice; the
                        // icon image is replaced only when an empty icon id was set.
                        emptyIcon = emptyView
                                .findViewById(R.id.iv_icon);
                        if (emptyIconResId > -1) {
                            emptyIcon.setImageResource(emptyIconResId);
                        }
                        emptyNoticeText = emptyView.findViewById(R.id.tv_notice);
                        emptyNoticeText.setText(emptyText);
                    }
                    addView(emptyView, emptyView.getLayoutParams());
                }
                emptyView.setVisibility(VISIBLE);
                break;
            }

            case VIEW_STATE_EMPTY_SMALL: {
                // Same steps as the empty case, but with the small built-in layout.
                if (emptyView == null) {
                    if (emptyLayoutResId > -1) {
                        emptyView = inflater.inflate(emptyLayoutResId, this, false);
                    } else {
                        emptyView = inflater.inflate(
                                R.layout.layout_loading_page_empty_small, this, false);
                        emptyIcon = emptyView
                                .findViewById(R.id.iv_icon);
                        if (emptyIconResId > -1) {
                            emptyIcon.setImageResource(emptyIconResId);
                        }
                        emptyNoticeText = emptyView.findViewById(R.id.tv_notice);
                        emptyNoticeText.setText(emptyText);
                    }
                    addView(emptyView, emptyView.getLayoutParams());
                }
                emptyView.setVisibility(VISIBLE);
                break;
            }
            case VIEW_STATE_EMPTY_GREY: {

                // Same steps as the empty case, but with the grey built-in layout.
                if (emptyView == null) {
                    if (emptyLayoutResId > -1) {
                        emptyView = inflater.inflate(emptyLayoutResId, this, false);
                    } else {
                        emptyView = inflater.inflate(
                                R.layout.layout_loading_page_empty_grey, this, false);
                        emptyIcon = emptyView
                                .findViewById(R.id.iv_icon);
                        if (emptyIconResId > -1) {
                            emptyIcon.setImageResource(emptyIconResId);
                        }
                        emptyNoticeText = emptyView.findViewById(R.id.tv_notice);
                        emptyNoticeText.setText(emptyText);
                    }
                    addView(emptyView, emptyView.getLayoutParams());
                }
                emptyView.setVisibility(VISIBLE);
                break;
            }
            case VIEW_STATE_CUSTOM: {
                if (customView == null) {
                    // Without a custom layout id, customView stays null, nothing is added and
                    // onShow below receives null.
                    if (customViewResId > -1) {
                        customView = inflater.inflate(customViewResId, this, false);
                    }
                    if (customView != null) {
                        addView(customView, customView.getLayoutParams());
                    }
                }
                if (customViewListener != null) {
                    customViewListener.onShow(customView);
                }

                // A new click listener is set on every entry into this state. It reads addListener
                // at click time, so a listener set later still receives the click.
                if (customButton != null) {
                    customButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (addListener != null) {
                                addListener.onAddClick();
                            }
                        }
                    });
                }
                if (customTextView != null && !TextUtils.isEmpty(emptyText)) {
                    customTextView.setText(emptyText);
                }
                // The empty icon id is reused for the custom icon.
                if (emptyIconResId > -1 && customIcon != null) {
                    customIcon.setImageResource(emptyIconResId);
                }
                break;
            }
            case VIEW_STATE_ERROR: {
                LogUtils.i("MultiStateLayout", "setView VIEW_STATE_ERROR  errorView:" + errorView + ",errorViewResId:" + errorViewResId);
                // net_icon, net_tip and tv_refresh are looked up in either layout. In a caller
                // layout any of them may be absent, so the refresh button is null-checked there,
                // while the built-in layout is used as if it has all three.
                if (errorView == null) {
                    if (errorViewResId > -1) {
                        errorView = inflater.inflate(errorViewResId, this, false);
                        netIcon = errorView.findViewById(R.id.net_icon);
                        netTipView = errorView.findViewById(R.id.net_tip);
                        refreshButton = errorView.findViewById(R.id.tv_refresh);
                        if (refreshButton != null) {
                            refreshButton.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    // refreshListener is read at click time, so it can be set
                                    // after the error view exists.
                                    if (refreshListener != null) {
                                        refreshListener.onRefresh();
                                    }
                                }
                            });
                        }
                    } else {
                        errorView = inflater.inflate(
                                R.layout.layout_loading_page_error, this, false);
                        refreshButton = errorView.findViewById(R.id.tv_refresh);
                        netIcon = errorView.findViewById(R.id.net_icon);
                        netTipView = errorView.findViewById(R.id.net_tip);

                        refreshButton.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (refreshListener != null) {
                                    refreshListener.onRefresh();
                                }
                            }
                        });
                    }

                    addView(errorView, errorView.getLayoutParams());
                }
                // errorIconResId defaults to a drawable, so the icon shows unless the field is set
                // to 0. INVISIBLE rather than GONE keeps the icon's space in the layout.
                if (errorIconResId != 0) {
                    if (netIcon != null) {
                        netIcon.setVisibility(View.VISIBLE);
                        netIcon.setImageResource(errorIconResId);
                    }
                } else {
                    if (netIcon != null) {
                        netIcon.setVisibility(View.INVISIBLE);
                    }
                }


                // Both texts must be non-empty and both views present; otherwise the texts from
                // the layout itself stay.
                if (!TextUtils.isEmpty(netTipText) && !TextUtils.isEmpty(refreshButtonText)) {
                    if (netTipView != null && refreshButton != null) {
                        netTipView.setText(netTipText);
                        refreshButton.setText(refreshButtonText);
                    }
                }
                errorView.setVisibility(VISIBLE);
                break;
            }
            // Content, and any unknown state number, only hides the overlays and leaves the
            // layout's other children visible.
            case VIEW_STATE_CONTENT:
            default: {
                break;
            }
        }
    }

    public void showContent() {
        setViewState(VIEW_STATE_CONTENT);
    }

    public void showLoading() {
        setViewState(VIEW_STATE_LOADING);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public int getViewState() {
        return viewState;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Builds the overlay for the state held at attach time, including a state stored by
        // setViewStateForRefresh or read from attributes.
        updateViewState();
    }

    public void setCustomButtonText(String text) {
        if (customButton != null) {
            customButton.setText(text);
        }
    }

    public void setCustomIcon(String imageUrl) {
    }

    public void setCustomText(String text) {
        if (customTextView != null) {
            customTextView.setText(text);
        }
    }

    public void setCustomViewResId(int resId) {
        customViewResId = resId;
    }

    /**
     * The text is kept for later inflation and is pushed to the notice view only if a built-in
     * empty layout is already inflated.
     */
    public void setEmptyText(String text) {
        emptyText = text;
        if (emptyNoticeText != null) {
            emptyNoticeText.setText(text);
        }
    }

    /**
     * Layout and icon ids take effect only at the next inflation; a view already inflated for that
     * state is kept.
     */
    public void setEmptyViewResId(int emptyViewResId) {
        emptyLayoutResId = emptyViewResId;
    }

    public void setErrorViewResId(int resId) {
        errorViewResId = resId;
    }

    public void setIconEmptyResId(int resId) {
        emptyIconResId = resId;
    }

    public void setOnAddListener(AddListener l) {
        addListener = l;
    }

    public void setOnCustomViewShowListener(CustomViewListener l) {
        customViewListener = l;
    }

    public void setOnLoginListener(LoginListener l) {
    }

    public void setOnRefreshListener(RefreshListener l) {
        refreshListener = l;
    }

    /**
     * Equal states are ignored, so calling this with the current state does not rebuild or reshow
     * anything.
     */
    public void setViewState(int viewState) {
        if (viewState != this.viewState) {
            this.viewState = viewState;
            updateViewState();
        }
    }

    /**
     * Stores the state without touching the views. They follow only at the next updateViewState,
     * for example on attach, and a later setViewState with the same value is then skipped.
     */
    public void setViewStateForRefresh(int mViewState) {
        this.viewState = mViewState;
    }

    public static interface AddListener {
        public void onAddClick();
    }

    public static interface CustomViewListener {
        public void onShow(View customView);
    }

    public static interface LoginListener {
    }

    public static interface RefreshListener {
        public void onRefresh();
    }

    /**
     * mslViewState is read as an int and compared with these numbers in updateViewState.
     */
    private static final int VIEW_STATE_CONTENT = 0;

    private static final int VIEW_STATE_ERROR = 1;

    private static final int VIEW_STATE_EMPTY = 2;

    private static final int VIEW_STATE_LOADING = 3;

    private static final int VIEW_STATE_CUSTOM = 5;

    private static final int VIEW_STATE_EMPTY_SMALL = 6;
    private static final int VIEW_STATE_EMPTY_GREY = 7;

    public RefreshListener refreshListener;

    public int loadingLayoutResId = -1;
    public int emptyLayoutResId = -1;
    public int customViewResId = -1;

    public int emptyIconResId = -1;
    public int errorViewResId = -1;
    public int errorIconResId = com.lorrevan.ubm.R.drawable.anim_loading_view;

    /**
     * Overlay views, each null until its state is first shown and reused after that.
     */
    public View loadingView;
    public View emptyView;
    public View customView;
    public View errorView;
    public View contentView;
    public LayoutInflater inflater;

}
