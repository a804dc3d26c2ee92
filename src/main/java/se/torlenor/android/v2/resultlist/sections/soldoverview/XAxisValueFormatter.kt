/*
 * Maps chart x-axis positions to labels, rounding positions to the nearest whole value when
 * needed.
 */
package se.torlenor.android.v2.resultlist.sections.soldoverview

import com.github.mikephil.charting.formatter.ValueFormatter

class XAxisValueFormatter(
    val xValues: Map<Float, String> = emptyMap()
) : ValueFormatter() {
    /**
     * Values whose remainder by 2 is zero are looked up as is; others are rounded with rint first,
     * so 3.4 reads key 3.0 and 2.5 reads key 2.0 (ties go to even). Missing keys give an empty
     * label.
     */
    override fun getFormattedValue(value: Float): String = (if (value % 2 == 0f) {
        xValues[value]
    } else {
        xValues[Math.rint(value.toDouble()).toFloat()]
    }) ?: ""
}
