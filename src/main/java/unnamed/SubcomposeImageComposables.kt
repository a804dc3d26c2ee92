/*
 * Holds one cached composable lambda that takes an image scope and draws that scope's image
 * content, with every optional argument of SubcomposeAsyncImageContent left at its default.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import coil3.compose.SubcomposeAsyncImageContent

object SubcomposeImageComposables {
    /**
     * Shows the image content of the scope with its default arguments.
     */
    val lambda =
        composableLambdaInstance(1938077476, false) { imageScope: ImageScope, composer: Composer, changed: Int ->
            var changed1 = changed
            // When bits 1-2 of changed are 0, the caller has not said whether imageScope changed,
            // so it is compared now: 4 means changed and 2 means unchanged.
            if ((changed1 and 6) == 0) {
                changed1 =
                    changed1 or (if (composer.changed(imageScope)) 4 else 2)
            }
            // The body runs unless bits 0, 1 and 4 read exactly 18. For example, changed1 = 18
            // (scope unchanged, bit 4 set, bit 0 clear) passes false, so the runtime may skip.
            if (composer.shouldExecute((changed1 and 19) != 18, changed1 and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1938077476,
                        changed1,
                        -1,
                        "coil3.compose.ComposableSingletons\$SubcomposeAsyncImageKt.lambda\$1938077476.<anonymous> (SubcomposeAsyncImage.kt:309)"
                    )
                }
                // Only the scope bits (changed1 and 14) are forwarded. 255 sets one bit for each
                // of the eight arguments after the scope, marking them all as defaulted.
                SubcomposeAsyncImageContent(
                    imageScope,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    false,
                    composer,
                    changed1 and 14,
                    255
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached when shouldExecute declines, so the content composed earlier is kept as
                // is.
                composer.skipToGroupEnd()
            }
        }
}
