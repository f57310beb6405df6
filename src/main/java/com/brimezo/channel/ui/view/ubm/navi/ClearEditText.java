/*
 * An edit text with a clear icon on its right edge, shown only while the field has focus and
 * contains text. The class listens to its own focus and text changes to toggle the icon. In
 * onTouchEvent, a finger lifted over the icon clears the text and notifies an optional
 * OnDeleteClickListener.
 */
package com.brimezo.channel.ui.view.ubm.navi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.brimezo.channel.R;

import app.util.AndroidUtils;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public Drawable clearIcon;
    public OnDeleteClickListener deleteListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setMaxLines(1);
        setSingleLine();
        // A right drawable set in XML is used as the icon; otherwise the default delete drawable
        // is loaded. The bounds use the icon's intrinsic width and height.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.zx_ic_delete);
        }
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // The icon starts hidden; gaining focus with text, or typing while focused, brings it
        // back.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Clearing through the icon lands here too and hides the icon, because the length becomes
        // zero.
        setClearIconVisible(hasFocus() && charSequence.length() > 0);

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    /**
     * The check runs only while the right drawable is shown, and only on ACTION_UP. The hit area
     * is the icon's width just inside the right padding: for width 600, padding 20 and a 48 px
     * icon, an x between 532 and 580 clears the text. The event is always passed on to the
     * superclass afterwards.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                boolean touchable = event.getX() > (getWidth()
                        - getPaddingRight() - clearIcon.getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    setText("");
                    if (deleteListener != null) {
                        deleteListener.onDeleteClick();
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * Only the right slot changes; the left, top and bottom drawables are read back and kept as
     * they were.
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }
}
