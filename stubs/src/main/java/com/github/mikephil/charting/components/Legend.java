// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app because the registry doesn't serve that library.
package com.github.mikephil.charting.components;

/** The row of data set labels drawn under the chart. */
public class Legend extends ComponentBase {
}
