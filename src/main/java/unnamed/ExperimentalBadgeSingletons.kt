/*
 * Holds one prebuilt composable lambda that draws the experimental badge with a fixed label, so
 * every caller shares the same instance.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.ui.components.badge.ExperimentalBadge

/**
 * Pre-computed lambda singleton for ExperimentalBadge composable
 */
internal object ExperimentalBadgeSingleton {

    /**
     * Badge content showing the experimental label
     */
    val LambdaBadgeContentComponent: (Composer, Int) -> Unit = composableLambdaInstance(
        1899553905,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The body runs only when shouldExecute agrees. With changed = 6, changed and 3 is
                // 2, so the first argument is false; changed = 5 gives 1 and true.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1899553905,
                        changed,
                        -1,
                        "se.torlenor.android.ui.components.badge.ComposableSingletons\$ExperimentalBadgeKt.lambda\$1899553905.<anonymous> (ExperimentalBadge.kt:65)",
                    )
                }
                ExperimentalBadge("Exempelappen testar", null, composer, 6, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipped, the composer moves past this group and keeps what it composed last
                // time.
                composer.skipToGroupEnd()
            }
        },
    ) as (Composer, Int) -> Unit
}
