package h.channel.app.ui.ubm.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.brimezo.channel.R;

/**
 * Guide step of the older trip home on the top view of the trip home's top card (the trip-open tip below it).
 */
public class TopViewGuideComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.component_trip_open_guide, null);
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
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
