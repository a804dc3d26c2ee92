/*
 * Holds two composable lambdas that are built once and reused. The first draws a circle-info icon
 * tinted with the theme's info icon color. The second renders HistoricalValuation with generated
 * sample time series, fixed price-change figures and a remembered empty click handler. Both
 * lambdas follow the same steps: the composer decides whether the body runs, trace events wrap the
 * body only while tracing is active, and otherwise the group is skipped.
 */
package se.torlenor.android.ui.components.valuation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.domain.dtos.ValuationPriceChange
import se.torlenor.android.domain.dtos.ValuationPriceChangeSection
import se.torlenor.android.domain.dtos.ValuationTimeSeries
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestIcon

object `ComposableSingletons$HistoricalValuationKt` {
    /**
     * Created once when the object is initialized, so every caller receives this same lambda
     * instance.
     */
    private val `lambda$-160439341` = composableLambdaInstance(
        -160439341,
        false,
        @Composable {
             val composer = currentComposer
             val content = 0
             // Since content is fixed at 0, the first argument is always true (0 != 2) and the
             // second is 0, so the decision rests entirely with shouldExecute.
             if (composer.shouldExecute(content and 0x0000_0003 != 0x0000_0002, content and 0x0000_0001)) {
                // Trace events are emitted only during an active trace, and the label names the
                // source location reported to the profiler.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -160439341,
                        content,
                        -1,
                        "se.torlenor.android.ui.components.valuation.ComposableSingletons\$HistoricalValuationKt.lambda\$-160439341.<anonymous> (HistoricalValuation.kt:64)",
                    )
                }
                // Only the icon type and the tint come from this code, and the tint is read from
                // the current NestTheme colors on each run.
                NestIcon(
                    IconType.CircleInfo,
                    null,
                    null,
                    NestTheme.getColors(composer, 6).iconColors().infoIcon(),
                    null,
                    composer,
                    6,
                    22,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When the body does not run, skipToGroupEnd keeps the output this group emitted
                // last time instead of emitting it again.
                composer.skipToGroupEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    private val `lambda$-1012618729` = composableLambdaInstance(
        -1012618729,
        false,
        @Composable {
             val composer = currentComposer
             val content = 0
             if (composer.shouldExecute(content and 0x0000_0003 != 0x0000_0002, content and 0x0000_0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1012618729,
                        content,
                        -1,
                        "se.torlenor.android.ui.components.valuation.ComposableSingletons\$HistoricalValuationKt.lambda\$-1012618729.<anonymous> (HistoricalValuation.kt:183)",
                    )
                }
                // The series comes from generateSampleValuationTimeSeries, so what this shows
                // depends entirely on that generator.
                val previewData: List<ValuationTimeSeries> = generateSampleValuationTimeSeries()
                // The first section pairs a percentage label with a negative amount and the second
                // with a positive amount.
                val previewPriceChange = ValuationPriceChange(
                    ValuationPriceChangeSection("1.03%", -12345.0),
                    ValuationPriceChangeSection("12.03%", 12345.0),
                )
                // The no-op click handler is remembered so it keeps its identity across recompositions
                var onAutomatedValuationModelClick = composer.rememberedValue()
                // Composer.Empty means nothing is stored in this slot yet, so the empty lambda is
                // created and stored only on the first pass, and later passes reuse it.
                if (onAutomatedValuationModelClick == Composer.Empty) {
                    onAutomatedValuationModelClick = {}
                    composer.updateRememberedValue(onAutomatedValuationModelClick)
                }
                HistoricalValuation(
                    previewData,
                    previewPriceChange,
                    onAutomatedValuationModelClick as () -> Unit,
                    composer,
                    384,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Returns the instance stored at initialization, never a fresh lambda.
     */
    fun `getLambda$-1012618729$ui`(): Function2<Composer, Int, Unit> = `lambda$-1012618729`

    fun `getLambda$-160439341$ui`(): Function2<Composer, Int, Unit> = `lambda$-160439341`
}
