// Stand-in for MPAndroidChart (not served here): a radar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends ILineRadarDataSet<RadarEntry> {
    boolean isDrawHighlightCircleEnabled();
}
