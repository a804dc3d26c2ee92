/*
 * Emits RefAlertDialog from an operator invoke, wrapping the call in trace start and end events
 * when tracing is active.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object RefAlertDialogComposable {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // changed is 0, so 0 and 11 is 0 rather than 2 and RefAlertDialog is called on each
        // invocation.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are each gated on isTraceInProgress, so with tracing off neither event
            // is sent around the dialog call.
            if (isTraceInProgress()) {
                traceEventStart(
                    -680762453,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-25.<anonymous> (ThemeReference.kt:257)"
                )
            }
            RefAlertDialog()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
