package h.channel.app.ui.ubm.component;

import com.binioter.guideview.Component;
import com.brimezo.channel.R;

/**
 * Guide step of the older trip home on the top card of the trip home (the trip card tip above it).
 */
public class TopCardGuideComponent extends TipGuideComponent {

    public TopCardGuideComponent() {
        super(R.layout.component_trip_active_guide, Component.ANCHOR_TOP);
    }
}
