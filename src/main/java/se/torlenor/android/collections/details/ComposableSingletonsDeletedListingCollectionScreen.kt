/*
 * Holds one composable lambda that draws DeletedListingCollectionScreen with no-op onClosePress
 * and onCtaPress handlers. The handlers live in remembered slots, so each recomposition passes the
 * same two instances, and the body runs only when shouldExecute allows it.
 */
package se.torlenor.android.collections.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$DeletedListingCollectionScreenKt` {
    internal val `lambda$_1710823293`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1710823293,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Tracing calls run only while a trace is active, and each start is paired with
                // the traceEventEnd after the screen is drawn.
                if (isTraceInProgress()) traceEventStart(
                    -1710823293,
                    changed,
                    -1,
                    "se.torlenor.android.collections.details.ComposableSingletons${'$'}DeletedListingCollectionScreenKt.lambda${'$'}-1710823293.<anonymous> (DeletedListingCollectionScreen.kt:46)"
                )
                var onClosePress = composer.rememberedValue()
                if (onClosePress === Composer.Empty) {
                    onClosePress = { /* no-op */ }
                    composer.updateRememberedValue(onClosePress)
                }
                var onCtaPress = composer.rememberedValue()
                if (onCtaPress === Composer.Empty) {
                    onCtaPress = { /* no-op */ }
                    composer.updateRememberedValue(onCtaPress)
                }
                // These casts are unchecked, hence the suppression on the object. They hold
                // because each slot contains the lambda stored just above it.
                DeletedListingCollectionScreen(
                    onClosePress as () -> Unit,
                    onCtaPress as () -> Unit,
                    composer,
                    54
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>
}
