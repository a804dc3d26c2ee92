/*
 * Renders BrokerEmptyStatisticsCard and ignores the ColumnScope it receives. Because it is an
 * object, every caller passes the same instance rather than a new lambda.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object EmptyStatisticsCardContent :
    (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(
        p1: ColumnScope,
        p2: Composer?,
        p3: Int
    ) {
        // The body runs unless the masked flags equal 16 and the composer is skipping. For
        // example, p3 = 16 gives 16 and 81 = 16, so a skipping composer jumps to the group end,
        // while p3 = 0 gives 0 and always renders. A null composer on the skip check throws at !!.
        if ((p3 and 81) != 16 || !p2!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -576880572,
                    p3,
                    -1,
                    "se.torlenor.android.common_compose.components.broker.ComposableSingletons\$BrokerStatisticsKt.lambda-10.<anonymous> (BrokerStatistics.kt:629)"
                )
            }
            BrokerEmptyStatisticsCard(12, p2, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
