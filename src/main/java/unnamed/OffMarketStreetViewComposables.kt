/*
 * Holds two preview composable lambdas that draw OffMarketStreetView with no last-navigated
 * coordinates, one in the Loading state and one in the Unavailable state. Each lambda runs its
 * body only when the composer says it must, and it brackets the call with trace events while a
 * trace is recording. Otherwise it skips its group so that earlier output stays.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.search.impl.map.components.OffMarketStreetView

internal object OffMarketStreetViewComposables {
    /**
     * The integer key is the same value passed to traceEventStart, which ties the trace events to
     * this lambda.
     */
    val previewLambda1 = composableLambdaInstance(
        -1452354154,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Example: changed = 2 gives (2 and 3) = 2, so the first argument to shouldExecute is
            // false and the composer may take the skip branch.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1452354154,
                    changed,
                    -1,
                    "se.torlenor.android.search.impl.map.components.ComposableSingletons" +
                        "\$OffMarketStreetViewKt.lambda$-1452354154.<anonymous> (OffMarketStreetView.kt:109)",
                )
            }
            OffMarketStreetView(
                streetViewInformation = StreetViewInformation.Loading,
                lastNavigatedCoordinates = null,
                composer,
                0,
                2,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same structure as previewLambda1, with its own key and the Unavailable state.
     */
    val previewLambda2 = androidx.compose.runtime.internal.composableLambdaInstance(
        -1852368951,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1852368951,
                    changed,
                    -1,
                    "se.torlenor.android.search.impl.map.components.ComposableSingletons" +
                        "\$OffMarketStreetViewKt.lambda$-1852368951.<anonymous> (OffMarketStreetView.kt:115)",
                )
            }
            OffMarketStreetView(
                streetViewInformation = StreetViewInformation.Unavailable,
                lastNavigatedCoordinates = null,
                composer,
                0,
                2,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
