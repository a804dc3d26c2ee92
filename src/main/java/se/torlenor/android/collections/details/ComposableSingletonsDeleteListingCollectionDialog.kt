/*
 * Keeps a single composable lambda that draws DeleteListingCollectionDialog with do-nothing
 * confirm and dismiss callbacks. Each run checks the changed bits, wraps its work in an optional
 * trace section, pulls both callbacks from remembered slots and draws the dialog, or else skips
 * its group.
 */
package se.torlenor.android.collections.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.DeleteListingCollectionDialog

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$DeleteListingCollectionDialogKt` {
    /**
     * Created once when the object is initialized, and the same key is reused as the trace key
     * below.
     */
    internal val `lambda$191769901`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        191769901,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    191769901,
                    changed,
                    -1,
                    "se.torlenor.android.collections.details.ComposableSingletons${'$'}DeleteListingCollectionDialogKt.lambda${'$'}191769901.<anonymous> (DeleteListingCollectionDialog.kt:28)"
                )
                // The slot holds Composer.Empty only on first composition, so one no-op is stored
                // then and later runs get that same instance back. Slots are matched by call
                // order, so this read must stay before onDismiss.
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
                DeleteListingCollectionDialog(
                    onConfirm as () -> Unit,
                    onDismiss as () -> Unit,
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
