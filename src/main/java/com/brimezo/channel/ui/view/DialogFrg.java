/*
 * Shows a centered confirmation dialog with an optional title, a message or custom content view,
 * and up to two buttons. Callers use showDialog or showCustomView, which call show first and then
 * store texts, button configs and listeners in fields. onCreateView inflates and binds the layout,
 * onViewCreated applies those fields, and onStart sets the window animation and dim. Either button
 * dismisses the dialog and then notifies the DialogButtonListener. If showing fails, the
 * allowStateLoss flag switches both showing and dismissing to their state-loss variants.
 */
package com.brimezo.channel.ui.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public class DialogFrg extends DialogFragment {

    public TextView titleText;
    public FrameLayout messageContainer;
    public TextView messageText;
    public Button leftButton;
    public View dividerView;
    public Button rightButton;

    public String title;
    public String message;
    public DialogButton leftConfig;
    public DialogButton rightConfig;
    public DialogButtonListener clickListener;
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * Set only by show, when the normal show throws; once it is true, button taps always dismiss
     * with state loss allowed.
     */
    public boolean allowStateLoss;

    public View contentView;

    /**
     * The fields are assigned after show returns; a fragment transaction commit runs later on the
     * main thread, so the values are stored before onViewCreated reads them. message and
     * cancelListener keep their earlier values.
     */
    public void showCustomView(FragmentManager fragmentManager,String title, View view, DialogButton leftButton, DialogButton rightButton, DialogButtonListener listener) {
        show(fragmentManager, getClass().getName());
        this.title = title;
        contentView = view;
        this.leftConfig = leftButton;
        this.rightConfig = rightButton;
        // A null listener keeps any listener set earlier instead of clearing it.
        if (listener != null) {
            this.clickListener = listener;
        }
    }

    public void showDialog(FragmentManager fragmentManager, String title, String msg, DialogButton leftButton, DialogButton rightButton, DialogButtonListener listener) {
        showDialog(fragmentManager, title, msg, leftButton, rightButton, listener, null);
    }

    /**
     * @param dialogCancelListener 内部消化cancel方法，执行此方法时dialog系统已进行了取消
     */
    public void showDialog(FragmentManager fragmentManager, String title, String msg, DialogButton leftButton, DialogButton rightButton, DialogButtonListener listener, DialogInterface.OnCancelListener dialogCancelListener) {
        show(fragmentManager, getClass().getName());
        this.title = title;
        this.message = msg;
        this.leftConfig = leftButton;
        this.rightConfig = rightButton;
        if (listener != null) {
            this.clickListener = listener;
        }
        // Unlike the click listener, this is always overwritten, so the six-argument overload
        // clears a previously set cancel listener by passing null.
        cancelListener = dialogCancelListener;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Reached on a back press; outside taps cannot cancel because onCreateView turns that off.
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog gets its content view, which
        // happens after this method returns the inflated view.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_white_corner);
        View view = inflater.inflate(R.layout.layout_dialog, container, false);
        titleText = view.findViewById(R.id.dialog_title);
        messageContainer = view.findViewById(R.id.dialog_msg_view_layout);
        messageText = view.findViewById(R.id.dialog_msg);
        leftButton = view.findViewById(R.id.dialog_left_btn);
        dividerView = view.findViewById(R.id.dialog_btn_divider);
        rightButton = view.findViewById(R.id.dialog_right_btn);
        leftButton.setOnClickListener(this::onLeftButtonClick);
        rightButton.setOnClickListener(this::onRightButtonClick);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // These attributes are set after super.onStart, which shows the dialog, so the animation
        // style and the 45% dim behind it apply to the shown window.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.DialogCenter;
        params.dimAmount = 0.45f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            messageText.setText(message);
            messageText.setVisibility(View.VISIBLE);
        } else {
            messageText.setVisibility(View.GONE);
        }
        // A view passed to showCustomView is added only here, and it must not already have a
        // parent, because addView rejects a child that has one.
        if (contentView != null) {
            messageContainer.setVisibility(View.VISIBLE);
            messageContainer.addView(contentView);
        } else {
            messageContainer.setVisibility(View.GONE);
            messageContainer.removeAllViews();
        }
        // Whether a left button exists decides the right button's background: btn_dialog_right for
        // the two-button row with a divider, and btn_dialog_one when the right button stands
        // alone.
        if (leftConfig != null) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftConfig.text);
            // A textColor of 0 means no color was given, so the layout's color stays; for example,
            // new DialogButton("OK") keeps the default.
            if (leftConfig.textColor != 0) {
                leftButton.setTextColor(leftConfig.textColor);
            }
            dividerView.setVisibility(View.VISIBLE);
            if (rightButton != null) {
                rightButton.setBackground(getResources().getDrawable(R.drawable.btn_dialog_right));
            }
        } else {
            leftButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            if (rightButton != null) {
                rightButton.setBackground(getResources().getDrawable(R.drawable.btn_dialog_one));
            }
        }
        if (rightConfig != null) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(rightConfig.text);
            if (rightConfig.textColor != 0) {
                rightButton.setTextColor(rightConfig.textColor);
            }
        } else {
            rightButton.setVisibility(View.GONE);
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    private void onLeftButtonClick(View view) {
        // Uses the state-loss variant after show had to fall back, or when the fragment is below
        // STARTED, where a normal dismiss can throw once state is saved. The dialog is dismissed
        // before the listener runs.
        if (allowStateLoss || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
        if (clickListener != null) {
            clickListener.onLeftClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRightButtonClick(View view) {
        // Same dismissal rule as the left button; only the listener method that is called differs.
        if (allowStateLoss || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
        if (clickListener != null) {
            clickListener.onRightClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // If the normal show throws, for example because the manager has already saved its state,
        // the dialog is added with commitAllowingStateLoss instead, and later taps dismiss it the
        // same way.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            allowStateLoss = true;
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    public interface DialogButtonListener {
        void onLeftClick(View view);

        void onRightClick(View view);
    }

    /**
     * Holds one button's label and optional color; passing null instead of a config hides that
     * button.
     */
    public static class DialogButton {
        public String text;
        public int textColor;

        public DialogButton(String text) {
            this.text = text;
        }

        public DialogButton(String text, int textColor) {
            this.text = text;
            this.textColor = textColor;
        }
    }

    //begin sensor
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override calls super first and then reports the change to the Sensors
        // Data fragment tracker.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
//end sensor
}
