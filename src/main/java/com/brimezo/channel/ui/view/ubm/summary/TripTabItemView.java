/*
 * A tab item that inflates its title layout into itself and carries a string type, readable
 * through getType.
 */
package com.brimezo.channel.ui.view.ubm.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;

public class TripTabItemView extends RelativeLayout {

    public final Context context;
    /**
     * Nothing in this class writes type, so it stays null until code holding the instance assigns
     * the public field.
     */
    public String type;

    public String getType() {
        return type;
    }

    public TripTabItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TripTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TripTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to the tab item.
     */
    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_tab_text_layout, this);
        TextView title = (TextView) root.findViewById(R.id.tv_title);
        RelativeLayout content = (RelativeLayout) root.findViewById(R.id.rl_tab_root);
    }
}
