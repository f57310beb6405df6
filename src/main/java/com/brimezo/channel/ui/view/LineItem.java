/*
 * Builds a row with an optional leading icon, a name, a value and an optional trailing arrow,
 * filled from XML attributes when the view is created; every constructor routes to init.
 */
package com.brimezo.channel.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brimezo.channel.R;

public class LineItem extends LinearLayout {

    public ImageView icon;
    public TextView nameText;
    public TextView valueText;
    public ImageView arrowIcon;

    public LineItem(Context context) {
        super(context);
        init(context, null);
    }

    public LineItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LineItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * With null attrs, as from the one-argument constructor, every getter returns its default:
     * both images are hidden and both texts are null, which TextView shows as empty.
     */
    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_line, this, true);
        icon = findViewById(R.id.item_line_icon);
        nameText = findViewById(R.id.item_line_name);
        valueText = findViewById(R.id.item_line_value);
        arrowIcon = findViewById(R.id.item_line_arrow);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LineItem);
        if (attributes != null) {
            // A resource id of 0 means the attribute was not set, so the icon is hidden rather
            // than left with an empty image; the arrow follows the same rule.
            int iconRes = attributes.getResourceId(R.styleable.LineItem_lineIcon, 0);
            if (iconRes != 0) {
                icon.setVisibility(VISIBLE);
                icon.setImageResource(iconRes);
            } else {
                icon.setVisibility(GONE);
            }
            nameText.setText(attributes.getString(R.styleable.LineItem_lineName));
            valueText.setText(attributes.getString(R.styleable.LineItem_lineValue));
            int arrowRes = attributes.getResourceId(R.styleable.LineItem_lineArrow, 0);
            if (arrowRes != 0) {
                arrowIcon.setVisibility(VISIBLE);
                arrowIcon.setImageResource(arrowRes);
            } else {
                arrowIcon.setVisibility(GONE);
            }
            attributes.recycle();
        }
    }

    /**
     * Replaces the text set from lineValue; the parameter shadows the field, hence this.valueText.
     */
    public void setLineRightValue(String valueText) {
        this.valueText.setText(valueText);
    }
}
