/*
 * Holds a cached composable lambda that renders the NestStrokeColor preview. When called, the
 * lambda asks the composer whether it must run. If it must, the lambda calls NestStrokeColor,
 * wrapped in trace events while tracing is active; if not, it skips the group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.ui.nest.theme.preview.NestStrokeColor

internal object NestStrokeColorPreviewSingletons {
    /**
     * tracked = false and the fixed key let Compose reuse this one lambda instance across
     * recompositions.
     */
    var lambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1002427005,
            tracked = false,
            block = { composer: Composer, changed: Int ->
                if (composer.shouldExecute(
                        changed and 0x3 != 0x2, changed and 0x1,
                    )
                ) {
                    // Start and end are both guarded by the same check, so trace events stay
                    // paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1002427005,
                            changed,
                            -1,
                            "se.torlenor.android.ui.nest.theme.preview.ComposableSingletons\$NestStrokeColorPreviewKt.lambda\$-1002427005.<anonymous> (NestStrokeColorPreview.kt:18)" // ktlint-disable max-line-length
                        )
                    }
                    // Passes 0 as its changed flags, so no change information is forwarded from
                    // this lambda.
                    NestStrokeColor(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Keeps the output from the previous composition when the body does not need
                    // to run.
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>
}
