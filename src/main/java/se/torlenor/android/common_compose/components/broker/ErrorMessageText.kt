/*
 * Shows the broker statistics error message in a plain Material 3 Text with no explicit color or
 * style, unlike ErrorMessageStyledText. Trace events wrap the body only while tracing is active.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import resources.R.string as ResourceStrings

object ErrorMessageText :
    (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // Same skip rule as the other two-argument lambdas here: p2 = 2 on a skipping composer
        // skips, p2 = 0 renders, and a null composer on the skip check throws at !!.
        if ((p2 and 11) != 2 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1926727119,
                    p2,
                    -1,
                    "se.torlenor.android.common_compose.components.broker.ComposableSingletons\$BrokerStatisticsKt.lambda-12.<anonymous> (BrokerStatistics.kt:656)"
                )
            }
            // Color is passed as 0L and style as null, where ErrorMessageStyledText passes a theme
            // color and a typography value; the last argument is also 131070 rather than 65530.
            Text(
                stringResource(
                    ResourceStrings.broker_statistics_error_message,
                    p1,
                    0
                ), null, 0L,
                0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null,
                p1, 0, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
