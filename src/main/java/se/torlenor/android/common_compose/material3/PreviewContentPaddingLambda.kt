/*
 * Composable that takes the PaddingValues given by a Scaffold and passes them on to
 * PreviewContent2. It first sets change bits for that argument through the composer, then uses
 * them with mask 91 and target 18 to decide whether to skip. A trace section wraps the call while
 * tracing runs.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object PreviewContentPaddingLambda {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val composer = currentComposer
        // Starts empty; the block below adds at most one of the values 4 or 2 for the single
        // argument.
        var changed = 0
        // Record whether paddingValues changed since the last composition
        if ((changed and 14) == 0) {
            // Mask 14 covers this argument's bits, and 0 means they are unknown, so the composer
            // compares paddingValues with the value kept for this call; a different value gives
            // changed = 0 or 4 = 4, an equal one gives 2.
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // Skipping needs the bits masked with 91 to equal 18 and the composer to allow it;
        // otherwise PreviewContent2 runs again with the current padding.
        if ((changed and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    678812926,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons${'$'}ThemeReferenceKt.lambda-5.<anonymous> (ThemeReference.kt:100)",
                )
            }
            PreviewContent2(paddingValues)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
