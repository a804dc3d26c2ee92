/*
 * Holds nine prebuilt composable lambdas, each drawing a Material 3 horizontal divider with the
 * same arguments. They differ only in the key given to composableLambdaInstance and in the trace
 * label, and the trace start reuses that key, so each divider shows as its own group in traces.
 * Every lambda takes the same path: check whether to execute, open a trace if one is running,
 * draw, close the trace, or else skip the group.
 */
package unnamed

import androidx.compose.material3.HorizontalDivider_9IZ8Weo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Pre-computed lambda singletons for TabRow dividers.
 *
 * Each lambda draws a default horizontal divider and is traced with its line in TabRow.kt.
 */
internal object TabRowSingletons {

    // Divider lambda at TabRow.kt:160
    val dividerLambda1: (Composer, Int) -> Unit = composableLambdaInstance(-1429684928, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The first argument to shouldExecute is false only when the low two bits of changed
            // equal 2: changed = 2 or 6 give false, while changed = 0, 1 or 5 give true. changed
            // and 1 passes on the lowest bit.
            if (isTraceInProgress()) {
                // The key here matches the one given to composableLambdaInstance above; the -1 and
                // the label are passed as they stand.
                traceEventStart(
                    -1429684928,
                    changed,
                    -1,
                    "androidx.compose.material3.ComposableSingletons\$TabRowKt.lambda\$-1429684928.<anonymous> (TabRow.kt:160)",
                )
            }
            // A change to these arguments affects only this divider; the other eight keep theirs.
            HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On a skip nothing is drawn or traced, and the composer moves past the whole group.
            composer.skipToGroupEnd()
        }
    }) as (Composer, Int) -> Unit

    // Divider lambda at TabRow.kt:211
    val dividerLambda2: (Composer, Int) -> Unit = composableLambdaInstance(-463596174, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing is checked separately before and after drawing, so the end event is emitted
            // under the same condition as the start.
            if (isTraceInProgress()) {
                traceEventStart(
                    -463596174,
                    changed,
                    -1,
                    "androidx.compose.material3.ComposableSingletons\$TabRowKt.lambda\$-463596174.<anonymous> (TabRow.kt:211)",
                )
            }
            // Same call as in dividerLambda1, so both dividers look the same unless one of them is
            // edited.
            HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as (Composer, Int) -> Unit

    // Divider lambda at TabRow.kt:266
    val dividerLambda3: (Composer, Int) -> Unit = composableLambdaInstance(-773954579, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // For changed = 3, changed and 3 is 3, not 2, so the first argument is true and
            // changed and 1 is 1.
            if (isTraceInProgress()) {
                traceEventStart(
                    -773954579,
                    changed,
                    -1,
                    "androidx.compose.material3.ComposableSingletons\$TabRowKt.lambda\$-773954579.<anonymous> (TabRow.kt:266)",
                )
            }
            HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously composed divider in place for this group.
            composer.skipToGroupEnd()
        }
    }) as (Composer, Int) -> Unit

    // Divider lambda at TabRow.kt:336
    val dividerLambda4: (Composer, Int) -> Unit = composableLambdaInstance(303717663, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                // The trace label names TabRow.kt:336, the same site the comment above this lambda
                // gives.
                traceEventStart(
                    303717663,
                    changed,
                    -1,
                    "androidx.compose.material3.ComposableSingletons\$TabRowKt.lambda\$303717663.<anonymous> (TabRow.kt:336)",
                )
            }
            // The composer is passed through so the divider joins the current composition.
            HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as (Composer, Int) -> Unit

    // Divider lambda at TabRow.kt:833
    val dividerLambda5: (Composer, Int) -> Unit = composableLambdaInstance(2075817209, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // When no trace runs, neither trace call happens and only the divider is drawn.
            if (isTraceInProgress()) {
                traceEventStart(
                    2075817209,
                    changed,
                    -1,
                    "androidx.compose.material3.ComposableSingletons\$TabRowKt.lambda\$2075817209.<anonymous> (TabRow.kt:833)",
                )
            }
            HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as (Composer, Int) -> Unit

    // Divider lambda at TabRow.kt:1204
    val dividerLambda6: (Composer, Int) -> Unit = composableLambdaInstance(-306947391, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                // The trace label carries the TabRow.kt line from the comment above, here 1204, so
                // trace output can be tied to a single divider site.
                traceEventStart(
                    -306947391,
                    changed,
                    -1,
                    "androidx.compose.material3.ComposableSingletons\$TabRowKt.lambda\$-306947391.<anonymous> (TabRow.kt:1204)",
                )
            }
            HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as (Composer, Int) -> Unit

    // Divider lambda at TabRow.kt:1235
    val dividerLambda7: (Composer, Int) -> Unit = composableLambdaInstance(1187266255, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The result of composableLambdaInstance is cast to (Composer, Int) -> Unit at the
            // end, the type the field is declared with.
            if (isTraceInProgress()) {
                traceEventStart(
                    1187266255,
                    changed,
                    -1,
                    "androidx.compose.material3.ComposableSingletons\$TabRowKt.lambda\$1187266255.<anonymous> (TabRow.kt:1235)",
                )
            }
            HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as (Composer, Int) -> Unit

    // Divider lambda at TabRow.kt:1348
    val dividerLambda8: (Composer, Int) -> Unit = composableLambdaInstance(-1132537920, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1132537920,
                    changed,
                    -1,
                    "androidx.compose.material3.ComposableSingletons\$TabRowKt.lambda\$-1132537920.<anonymous> (TabRow.kt:1348)",
                )
            }
            HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This else branch is the only path that skips; when the body executes, the divider is
            // always drawn, and the trace calls also need a running trace.
            composer.skipToGroupEnd()
        }
    }) as (Composer, Int) -> Unit

    // Divider lambda at TabRow.kt:1413
    val dividerLambda9: (Composer, Int) -> Unit = composableLambdaInstance(-358046007, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -358046007,
                    changed,
                    -1,
                    "androidx.compose.material3.ComposableSingletons\$TabRowKt.lambda\$-358046007.<anonymous> (TabRow.kt:1413)",
                )
            }
            // Last of the nine, and like the others it draws nothing around the divider.
            HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipped when shouldExecute returns false, as in every lambda above.
            composer.skipToGroupEnd()
        }
    }) as (Composer, Int) -> Unit
}
