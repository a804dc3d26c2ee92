/*
 * Provides a single composable lambda that shows LeaveListingCollectionDialog with do-nothing
 * onConfirm and onDismiss. Both callbacks are remembered, so the instances made on the first pass
 * are reused on later passes, and the group is skipped when shouldExecute declines.
 */
package se.torlenor.android.collections.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.LeaveListingCollectionDialog

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$LeaveListingCollectionDialogKt` {
    internal val `lambda$2119819011`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2119819011,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    2119819011,
                    changed,
                    -1,
                    "se.torlenor.android.collections.details.ComposableSingletons${'$'}LeaveListingCollectionDialogKt.lambda${'$'}2119819011.<anonymous> (LeaveListingCollectionDialog.kt:28)"
                )
                // For changed = 0 the gate passes, because (0 and 3) is 0 rather than 2. This read
                // therefore happens, and on first composition it finds Composer.Empty.
                var onConfirm = composer.rememberedValue()
                if (onConfirm === Composer.Empty) {
                    onConfirm = { /* no-op */ }
                    composer.updateRememberedValue(onConfirm)
                }
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    onDismiss = { /* no-op */ }
                    composer.updateRememberedValue(onDismiss)
                }
                LeaveListingCollectionDialog(
                    onConfirm as () -> Unit,
                    onDismiss as () -> Unit,
                    composer,
                    54
                )
                // This call must mirror the traceEventStart above under the same condition, or
                // trace sections would be left open.
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>
}
