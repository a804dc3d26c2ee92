package unnamed

import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * Fills a valuation graph's upper line down to its lower line: the fill reaches the lowest value
 * of [lowerDataSet] instead of the axis.
 */
class LowerFillFormatter(private val lowerDataSet: ILineDataSet) : IFillFormatter {
    override fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float = lowerDataSet.yMin
}
