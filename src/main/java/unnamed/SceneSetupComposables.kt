/*
 * Keeps one composable lambda, created once under a fixed key, that calls the content it receives
 * without adding anything around it. renderDecoratedContent follows the Compose changed-bit
 * scheme: it works out whether content changed, lets the composer skip the body when nothing
 * changed, and otherwise invokes content between optional trace markers.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the composable lambda that renders the given content unchanged.
 */
internal object SceneSetupComposables {

    @Suppress("UNCHECKED_CAST")
    val decoratedContentLambda: ((Composer, Int) -> Unit, Composer, Int) -> Unit =
        composableLambdaInstance(-51699941, false, ::renderDecoratedContent)
            as ((Composer, Int) -> Unit, Composer, Int) -> Unit


    fun renderDecoratedContent(
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the two content bits of changed are 0, the caller gave no verdict, so
        // changedInstance decides: 4 if content differs, 2 if it is the same.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 4 else 2
        }
        // dirty and 0x13 equal to 18 is the one pattern that passes false to shouldExecute and
        // allows a skip; for example, dirty 0b10010 qualifies, while 0b10100 runs the body.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -51699941,
                    dirty,
                    -1,
                    "androidx.navigation3.scene.ComposableSingletons\$SceneSetupNavEntryDecoratorKt.lambda\$-51699941.<anonymous> (SceneSetupNavEntryDecorator.kt:74)"
                )
            }
            // Only the content bits (mask 0xe) are passed on to content.
            content(composer, dirty and 0xe)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the body is not executed, the composer jumps past this group and keeps its
            // earlier output.
            composer.skipToGroupEnd()
        }
    }
}
