/*
 * Holds one cached composable lambda that draws a circle-info icon in the theme's info color,
 * wrapped to its content size and given a localized content description. The lambda is built once
 * as a field of the object, so every composition that uses it shares the same instance. Its body
 * runs only when the composer decides the group must execute, and it wraps the drawing in trace
 * events while tracing is active. Otherwise it skips to the end of its group.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

internal object SummaryListSingletons {
    val lambda_1749083133: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1749083133,
            tracked = false,
            block = infoIconContent(),
        ) as Function2<Composer, Int, Unit>

    private fun infoIconContent(): Function2<Composer, Int, Unit> {
        return { composer, changed ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1749083133,
                        changed,
                        -1,
                        "se.torlenor.android.ui.components.details.ComposableSingletons\$SummaryListContentKt" +
                            ".lambda\$1749083133.<anonymous> (SummaryListContent.kt:119)",
                    )
                }
                NestIcon(
                    type = IconType.CircleInfo,
                    modifier =
                    Modifier
                        .wrapContentSize(
                            align = Alignment.Companion.e(),
                            unbounded = false,
                        ),
                    contentColor = NestTheme.colors.icon.info,
                    contentDescription =
                    stringResource(
                        StringResources9.summary_list_info_content_description,
                        composer,
                        0,
                    ),
                    composer = composer,
                    changed = 54,
                    mask0 = 4,
                )
                // Tracing is checked again here, so the end event is emitted only while tracing is
                // active.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves the earlier output of this group in place without running the
                // body again.
                composer.skipToGroupEnd()
            }
        }
    }
}
