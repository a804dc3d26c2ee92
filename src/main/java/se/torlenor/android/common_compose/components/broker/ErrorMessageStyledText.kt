/*
 * Shows the broker statistics error message from string resources in a Material 3 Text. The text
 * is colored with the Torlenor theme's error message color and given a typography value read from
 * MaterialTheme. Trace events bracket the body only while tracing is active, and an unchanged call
 * on a skipping composer is skipped.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import resources.R.string as ResourceStrings

import se.torlenor.android.common_compose.theme.TorlenorTheme

object ErrorMessageStyledText :
    (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 = 2 on a skipping composer goes to skipToGroupEnd; any p2 whose bits under 11 differ
        // from 2, such as 0 or 1, renders the text. A null composer on the skip check throws at
        // !!.
        if ((p2 and 11) != 2 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -448179059,
                    p2,
                    -1,
                    "se.torlenor.android.common_compose.components.broker.ComposableSingletons\$BrokerStatisticsKt.lambda-2.<anonymous> (BrokerStatistics.kt:187)"
                )
            }
            val text = stringResource(
                ResourceStrings.broker_statistics_error_message,
                p1,
                0
            )
            val style = MaterialTheme.getTypography(p1, MaterialTheme.`$stable`).a()
            // Color and style are the only non-default values given; the zero and null arguments
            // fill the remaining Text parameters, and style sits in the style position after them.
            Text(
                text, null,
                TorlenorTheme.getColors(p1, 6).errorMessageTextColor(),
                0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, style,
                p1, 0, 0, 65530
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
