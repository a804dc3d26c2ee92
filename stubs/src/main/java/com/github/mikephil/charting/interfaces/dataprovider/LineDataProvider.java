// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app because the registry doesn't serve that library.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

/** What a line renderer and a fill formatter read from their chart. */
public interface LineDataProvider {
    LineData getLineData();

    float getYChartMin();

    float getYChartMax();

    YAxis getAxisLeft();

    Transformer getTransformer();
}
