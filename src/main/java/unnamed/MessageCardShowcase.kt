/*
 * Holds one composable lambda that renders NestMessageCardShowCase inside Compose's skip check and
 * optional tracing.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.ui.nest.components.messagecard.NestMessageCardShowCase

internal object MessageCardShowcase {
    /**
     * The changed flags decide whether the content runs. For example, changed = 2 has low bits 2
     * and bit 0 clear, so it may skip, while changed = 3 runs.
     */
    @Suppress("UNCHECKED_CAST")
    internal val showcaseLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(223056107, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3 != 2), changed and 1)) {
            // The trace start and end calls are made only while tracing is active, and they must
            // stay paired around the content.
            if (isTraceInProgress()) {
                traceEventStart(223056107, changed, -1, "se.torlenor.android.ui.nest.components.messagecard.ComposableSingletons\$NestMessageCardKt.lambda\$223056107.<anonymous> (NestMessageCard.kt:287)")
            }
            NestMessageCardShowCase(
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On the skip path, the group's earlier output is kept instead of being recomposed.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
