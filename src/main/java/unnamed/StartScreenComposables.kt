/*
 * Holds one cached composable lambda that draws StartScreenIllustration. Compose can reuse it
 * across recompositions, and the lambda skips its body whenever the runtime lets it.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.intentexplore.ui.startscreen.component.StartScreenIllustration

object StartScreenComposables {
    /**
     * Shows the start screen illustration with its default arguments.
     */
    @JvmField
    val lambda: BinaryFunction<Composer, Int, Unit> = composableLambdaInstance(
        593865770, false
    ) { c: Composer, i: Int ->
        if (!c.shouldExecute(
                (i and 3) != 2,
                i and 1
            )
        ) {
            // shouldExecute receives (i and 3) != 2 and bit 0 of i. For example, i = 2 passes
            // false and 0, so the runtime may skip, and the previously drawn output is kept.
            c.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Trace markers are emitted only while a trace is active. 593865770 is the same
                // key given to composableLambdaInstance, which ties the trace event to this
                // lambda.
                traceEventStart(
                    593865770,
                    i,
                    -1,
                    "se.torlenor.android.intentexplore.ui.startscreen.component.ComposableSingletons\$StartScreenIllustrationKt.lambda\$593865770.<anonymous> (StartScreenIllustration.kt:202)"
                )
            }
            // The final 3 sets one bit for each of the two leading arguments, marking both as
            // defaulted. 0 passes no changed flags.
            StartScreenIllustration(
                null,
                false,
                c,
                0,
                3
            )

            if (isTraceInProgress()) {
                // Closes the trace section opened above; the two calls must stay paired.
                traceEventEnd()
            }
        }
    } as BinaryFunction<Composer, Int, Unit>
}
