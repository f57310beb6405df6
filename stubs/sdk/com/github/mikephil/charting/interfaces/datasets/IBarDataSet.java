// Stand-in for MPAndroidChart (not served here): a bar data set (gradients, highlight alpha).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
    int getHighLightAlpha();

    List<GradientColor> getGradientColors();

    GradientColor getGradientColor(int index);
}
