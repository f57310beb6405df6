package h.channel.app.ui.ubm.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;

/**
 * A guide step of the older trip home: a tip layout shown centred on one side of its target.
 */
public abstract class TipGuideComponent implements Component {

    private final int layout;
    private final int anchor;

    protected TipGuideComponent(int layout, int anchor) {
        this.layout = layout;
        this.anchor = anchor;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(layout, null);
    }

    @Override
    public int getAnchor() {
        return anchor;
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
