/*
 * Wraps an inner content function in a composable lambda. The lambda records whether that function
 * changed, lets the composer run or skip it, and traces the call only while tracing is on.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object TextFieldComposables {
    val contentLambda: TriFunction<BinaryFunction<Composer, Int, Unit>, Composer, Int, Unit> =
        composableLambdaInstance(559628295, false) { innerContent: BinaryFunction<Composer, Int, Unit>, composer: Composer, i: Int ->
            var i: Int = i
            // If bits 1 and 2 are both clear, the change state is unknown, so it is set: 0b0100 if
            // innerContent is a different instance, else 0b0010.
            if ((i and 0b0110) == 0) {
                i = i or (if (composer.changedInstance(innerContent)) 0b0100 else 0b0010)
            }
            // Execution is requested unless bits 1 and 4 are set with bit 0 clear. For example, i
            // = 0 becomes 0b0010 above, which masks to 0b0010, so the content runs.
            if (composer.shouldExecute((i and 0b0001_0011) != 0b0001_0010, i and 0b0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        559628295,
                        i,
                        -1,
                        "androidx.compose.foundation.text.ComposableSingletons\$CoreTextFieldKt.lambda\$559628295.<anonymous> (CoreTextField.kt:209)"
                    )
                }
                // Only bits 1 to 3 are passed on.
                innerContent.invoke(composer, 0b1110 and i)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as TriFunction<BinaryFunction<Composer, Int, Unit>, Composer, Int, Unit>
}
