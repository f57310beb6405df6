package h.channel.app.ui.ubm.component;

import com.binioter.guideview.Component;
import com.brimezo.channel.R;

/**
 * Guide step of the older trip home on the PK entry the host names as guide target (the PK tip beside it).
 */
public class TargetGuideComponent extends TipGuideComponent {

    public TargetGuideComponent() {
        super(R.layout.component_pk_guide, Component.ANCHOR_LEFT);
    }
}
