/*
 * Renders BrokerStatisticsCardPreview and adds no state of its own. Its body is identical to
 * StatisticsCardPreviewContent; only the trace key and label differ.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object StatisticsCardPreviewAltContent :
    (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // When (p2 and 11) equals 2 and the composer is skipping, skipToGroupEnd is called and the
        // preview is not recomposed.
        if ((p2 and 11) != 2 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2057550541,
                    p2,
                    -1,
                    "se.torlenor.android.common_compose.components.broker.ComposableSingletons\$BrokerStatisticsKt.lambda-7.<anonymous> (BrokerStatistics.kt:534)"
                )
            }
            BrokerStatisticsCardPreview(p1, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
