package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import se.torlenor.android.common_compose.theme.TorlenorApp3

/**
 * Passes the stored error message lambda to TorlenorApp3 as its content, instead of creating a new
 * lambda on each call.
 */
object TorlenorAppCardContent :
    (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(
        p1: ColumnScope,
        p2: Composer?,
        p3: Int
    ) {
        if ((p3 and 81) != 16 || !p2!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    85737,
                    p3,
                    -1,
                    "se.torlenor.android.common_compose.components.broker.ComposableSingletons\$BrokerStatisticsKt.lambda-14.<anonymous> (BrokerStatistics.kt:652)"
                )
            }
            // Themed content is the error message lambda kept by the composable singletons holder
            TorlenorApp3(`ComposableSingletons$BrokerStatisticsKt`.errorMessageTextLambda, p2, 6)
            // The trace closes after the themed content, so the span covers it.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
