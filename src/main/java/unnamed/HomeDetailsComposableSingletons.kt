/*
 * Holds five cached composable lambdas. Each renders MockedPreviewHomeDetailsContent with a mock
 * of one valuation state: Pending, ServiceError, Available, Unavailable or MissingRequiredFields.
 * Every lambda follows the same steps: ask the composer whether to run and otherwise skip to the
 * group end, open a trace section when tracing is active, draw the content, then close the
 * section. Each is created once through composableLambdaInstance with tracked set to false and a
 * key that matches both the number in its property name and its trace event key.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

import se.torlenor.android.myhome.ui.details.MockedPreviewHomeDetailsContent

// Preview lambdas for the home details screen, one per valuation state.
object HomeDetailsComposableSingletons {
    var lambda_1201346663: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1201346663,
        tracked = false,
    ) { composer: Composer, it: Int ->
        if (!composer.shouldExecute(it and 0b0011 != 0b0010, it and 0b0001)) {
            // The first argument is false only when the two low bits of it are exactly 0b10, e.g.
            // it = 2 or 6, and the second is its lowest bit. When shouldExecute returns false, the
            // whole body is skipped, including tracing.
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }

        if (isTraceInProgress()) {
            // Runs only while a trace is recording; the key and it are passed on with -1 and a
            // label giving the source location.
            traceEventStart(
                1201346663,
                it,
                -1,
                "se.torlenor.android.myhome.ui.details.ComposableSingletons\$MyHomeDetailsScreenKt.lambda\$1201346663.<anonymous> (MyHomeDetailsScreen.kt:387)",
            )
        }
        // Draws the Pending mock, passing the composer and the Pending state's CODE constant.
        MockedPreviewHomeDetailsContent(
            ValuationResult.Pending.mock(),
            composer,
            ValuationResult.Pending.CODE,
        )
        if (isTraceInProgress()) {
            // Closes the section opened above, again only while tracing is active.
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    var lambda_n589523176: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -589523176,
        tracked = false,
    ) { composer: Composer, it: Int ->
        if (!composer.shouldExecute(it and 0b0011 != 0b0010, it and 0b0001)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }

        if (isTraceInProgress()) {
            traceEventStart(
                -589523176,
                it,
                -1,
                "se.torlenor.android.myhome.ui.details.ComposableSingletons\$MyHomeDetailsScreenKt.lambda\$-589523176.<anonymous> (MyHomeDetailsScreen.kt:397)",
            )
        }
        // Same steps as the first lambda, drawing the ServiceError mock with its CODE.
        MockedPreviewHomeDetailsContent(
            ValuationResult.ServiceError.mock(),
            composer,
            ValuationResult.ServiceError.CODE,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    var lambda_n42197861: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -42197861,
        tracked = false,
    ) { composer: Composer, it: Int ->
        if (!composer.shouldExecute(it and 0b0011 != 0b0010, it and 0b0001)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }

        if (isTraceInProgress()) {
            traceEventStart(
                -42197861,
                it,
                -1,
                "se.torlenor.android.myhome.ui.details.ComposableSingletons\$MyHomeDetailsScreenKt.lambda\$-42197861.<anonymous> (MyHomeDetailsScreen.kt:408)",
            )
        }
        // Draws the Available mock; unlike the other four lambdas, it passes SERIES_COUNT rather
        // than a CODE constant.
        MockedPreviewHomeDetailsContent(
            ValuationResult.Available.mock(),
            composer,
            ValuationResult.Available.SERIES_COUNT,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    var lambda_n1029260064: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1029260064,
        tracked = false,
    ) { composer: Composer, it: Int ->
        if (!composer.shouldExecute(it and 0b0011 != 0b0010, it and 0b0001)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }

        if (isTraceInProgress()) {
            traceEventStart(
                -1029260064,
                it,
                -1,
                "se.torlenor.android.myhome.ui.details.ComposableSingletons\$MyHomeDetailsScreenKt.lambda\$-1029260064.<anonymous> (MyHomeDetailsScreen.kt:418)",
            )
        }
        // Draws the Unavailable mock with its CODE.
        MockedPreviewHomeDetailsContent(
            ValuationResult.Unavailable.mock(),
            composer,
            ValuationResult.Unavailable.CODE,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    var lambda_495296346: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 495296346,
        tracked = false,
    ) { composer: Composer, it: Int ->
        if (!composer.shouldExecute(it and 0b0011 != 0b0010, it and 0b0001)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }

        if (isTraceInProgress()) {
            traceEventStart(
                495296346,
                it,
                -1,
                "se.torlenor.android.myhome.ui.details.ComposableSingletons\$MyHomeDetailsScreenKt.lambda\$495296346.<anonymous> (MyHomeDetailsScreen.kt:428)",
            )
        }
        // Draws the MissingRequiredFields mock with its CODE.
        MockedPreviewHomeDetailsContent(
            ValuationResult.MissingRequiredFields.mock(),
            composer,
            ValuationResult.MissingRequiredFields.CODE,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit
}
