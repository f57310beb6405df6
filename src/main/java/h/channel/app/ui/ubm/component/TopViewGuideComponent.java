package h.channel.app.ui.ubm.component;

import com.binioter.guideview.Component;
import com.brimezo.channel.R;

/**
 * Guide step of the older trip home on the top view of the trip home's top card (the trip-open tip below it).
 */
public class TopViewGuideComponent extends TipGuideComponent {

    public TopViewGuideComponent() {
        super(R.layout.component_trip_open_guide, Component.ANCHOR_BOTTOM);
    }
}
