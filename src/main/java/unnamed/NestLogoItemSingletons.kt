/*
 * Holds one shared composable lambda that renders `NestLogoItemShowCase`, created once so that
 * compositions reuse the same instance. The lambda skips its body when the composer says it need
 * not run, and it emits trace start and end events around the call only while a trace is being
 * recorded.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.ui.nest.components.logo.NestLogoItemShowCase

internal object NestLogoItemSingletons {

    var showCaseLambda: (Composer, Int) -> Unit = composableLambdaInstance(
        -1925290043,
        false,
        showCaseContent()
    ) as (Composer, Int) -> Unit

    private fun showCaseContent(): (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Start and end are paired, because both are guarded by the same `isTraceInProgress`
            // check around the content.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1925290043,
                    changed,
                    -1,
                    "se.torlenor.android.ui.nest.components.logo.ComposableSingletons\$NestLogoItemKt.lambda\$-1925290043.<anonymous> (NestLogoItem.kt:269)"
                )
            }
            NestLogoItemShowCase(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The body is not run, so the composer jumps past this group and keeps what it
            // produced before.
            composer.skipToGroupEnd()
        }
    }
}
