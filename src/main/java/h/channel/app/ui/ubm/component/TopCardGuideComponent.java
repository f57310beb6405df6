package h.channel.app.ui.ubm.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.brimezo.channel.R;

/**
 * Guide step of the older trip home on the top card of the trip home (the trip card tip above it).
 */
public class TopCardGuideComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.component_trip_active_guide, null);
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
