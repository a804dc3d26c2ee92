/*
 * Composable function object that shows its text string with Material 3 Text. It renders only when
 * the changed flags allow a change or the composer is not skipping; otherwise it skips to the end
 * of its group.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class PriceTrendLabelText(
    val text: String
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    @Composable @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // The mask 0b1011 equal to 0b0010 means the parameters are reported unchanged, and only
        // then is the composer's skipping flag honoured. Trace events wrap the render only while
        // tracing runs.
        if ((changed and 0b1011) != 0b0010 || !composer!!.skipping) {
           if (isTraceInProgress()) {
              traceEventStart(
                     -344178298,
                     changed,
                  -1,
                  "se.torlenor.android.listingdetails.ui.PriceTrend.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PriceTrend.kt:160)"
                  )
           }
            Text(
            text = text
            )
           if (isTraceInProgress()) {
               traceEventEnd()
           }
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
