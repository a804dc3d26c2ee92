/*
 * Provides one reusable composable lambda that embeds a ValuationChartView through AndroidView at
 * full width and 200 dp height, drawing generated sample data. Line, fill and point colors are
 * read from NestTheme on every run. The view factory lives in the composer's remembered slot and
 * is rebuilt only when a color changes or no factory is stored yet.
 */
package se.torlenor.android.ui.components.valuation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ValuationChartView

object `ComposableSingletons$ValuationGraphKt` {
    /**
     * Built once at object initialization and exposed through the getter at the end of the object.
     */
    private val `lambda$-1134734801` = composableLambdaInstance(
        -1134734801,
        false,
        @Composable {
             val composer = currentComposer
             val content = 0
             if (composer.shouldExecute(content and 0x0000_0003 != 0x0000_0002, content and 0x0000_0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1134734801,
                        content,
                        -1,
                        "se.torlenor.android.ui.components.valuation.ComposableSingletons\$ValuationGraphKt.lambda\$-1134734801.<anonymous> (ValuationGraph.kt:320)",
                    )
                }
                // Each color is read through its own getColors call on every run, so a theme
                // change is picked up on the next composition.
                val lineColor = NestTheme.getColors(composer, 6).lineColors().valuationLine()
                val fillColor = NestTheme.getColors(composer, 6).fillColors().valuationFill()
                val pointColor = NestTheme.getColors(composer, 6).pointColors().valuationPoint()
                val modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                // The view factory is rebuilt whenever one of the colors changes
                val colorsChanged = composer.changed(lineColor) or composer.changed(fillColor) or composer.changed(pointColor)
                // The flag is computed with `or` rather than `||`, so all three changed calls run
                // on every pass and each color's stored value stays current.
                var factory = composer.rememberedValue()
                if (colorsChanged || factory == Composer.Empty) {
                    factory = { context: Context ->
                        ValuationChartView(context).apply {
                            // The factory captures the colors in effect when it was built, so a
                            // chart view created from it draws with those colors.
                            valuationGraph(generateSampleValuationTimeSeries(), lineColor, fillColor, pointColor)
                        }
                    }
                    composer.updateRememberedValue(factory)
                }
                // The remembered value comes back untyped, so it is cast to the factory type that
                // AndroidView expects.
                AndroidView(
                    factory as (Context) -> ValuationChartView,
                    modifier,
                    null,
                    composer,
                    48,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When the body does not run, the embedded view and its earlier output are kept
                // unchanged.
                composer.skipToGroupEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Always returns the single instance created at initialization.
     */
    fun `getLambda$-1134734801$ui`(): Function2<Composer, Int, Unit> = `lambda$-1134734801`
}
