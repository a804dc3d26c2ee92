/*
 * Holds one Compose lambda, created with key -2104081895, that draws NestTextColor. Its block runs
 * the content only when composer.shouldExecute allows it and otherwise skips to the group end. The
 * call is wrapped in trace events only while a trace is in progress.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.ui.nest.theme.preview.NestTextColor

internal object NestTextColorPreviewLambdas {
    val composableLambda: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -2104081895,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2104081895,
                        changed,
                        -1,
                        "se.torlenor.android.ui.nest.theme.preview.ComposableSingletons\$NestTextColorPreviewKt.lambda\$-2104081895.<anonymous> (NestTextColorPreview.kt:16)",
                    )
                }
                NestTextColor(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        },
    ) as (Composer, Int) -> Unit
}
