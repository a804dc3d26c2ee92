/*
 * Supplies one composable lambda that renders ErrorLoadingListingCollectionScreen with
 * onClosePress and onReloadPress both doing nothing. Each run keeps the same order: gate on
 * shouldExecute, open a trace section if tracing is on, read or create the two remembered
 * handlers, draw the screen, then close the trace.
 */
package se.torlenor.android.collections.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.ErrorLoadingListingCollectionScreen

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ErrorLoadingListingCollectionScreenKt` {
    internal val `lambda$604279927`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        604279927,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    604279927,
                    changed,
                    -1,
                    "se.torlenor.android.collections.details.ComposableSingletons${'$'}ErrorLoadingListingCollectionScreenKt.lambda${'$'}604279927.<anonymous> (ErrorLoadingListingCollectionScreen.kt:45)"
                )
                var onClosePress = composer.rememberedValue()
                if (onClosePress === Composer.Empty) {
                    onClosePress = { /* no-op */ }
                    composer.updateRememberedValue(onClosePress)
                }
                // Storing the no-op on the first pass keeps its identity stable, so the screen
                // sees an unchanged parameter on recomposition.
                var onReloadPress = composer.rememberedValue()
                if (onReloadPress === Composer.Empty) {
                    onReloadPress = { /* no-op */ }
                    composer.updateRememberedValue(onReloadPress)
                }
                ErrorLoadingListingCollectionScreen(
                    onClosePress as () -> Unit,
                    onReloadPress as () -> Unit,
                    composer,
                    54
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                // This branch is reached when shouldExecute returns false. With changed = 2, (2
                // and 3) == 2, so the first argument is false and the composer may skip the whole
                // group.
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>
}
