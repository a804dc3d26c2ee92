/*
 * Holds two composable lambda instances whose bodies each draw a TabRowDefaults divider with the
 * same arguments; they differ only in their keys and trace labels. Each body first asks the
 * composer whether to run. If so, it draws the divider, wrapped in trace start and end events when
 * tracing is in progress; if not, it skips to the end of its group. Each lambda instance is built
 * from a function reference to its body, using the same key as that body's trace event.
 */
package unnamed

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

object TabRowComposables {
    fun renderDivider2(composer: Composer, changed: Int): UnitSingleton {
        // Both values come from the low bits of changed: 2 gives false and 0, 3 gives true and 1,
        // and 0 gives true and 0.
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            // The end event sits behind the same check, so start and end are emitted as a pair
            // around the divider while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -222041980,
                    changed,
                    -1,
                    "androidx.compose.material.ComposableSingletons\$TabRowKt.lambda$-222041980.<anonymous> (TabRow.kt:234)"
                )
            }
            TabRowDefaults.Divider_9IZ8Weo(
                null,
                0.0F,
                0L,
                composer,
                3072,
                7
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipping keeps what the group produced last time instead of calling the divider
            // again.
            composer.skipToGroupEnd()
        }
        // The same value is returned whether the body ran or was skipped.
        return UnitSingleton
    }

    /**
     * Created untracked, with the key that renderDivider2's trace event also uses. It is a var, so
     * it can be replaced.
     */
    var dividerLambda2: ComposableFunction2<Composer, Int, UnitSingleton> =
        ComposableLambdaKt.composableLambdaInstance(
            -222041980,
            false,
            TabRowComposables::renderDivider2
        )

    var dividerLambda1: ComposableFunction2<Composer, Int, UnitSingleton> =
        ComposableLambdaKt.composableLambdaInstance(
            -1216856915,
            false,
            TabRowComposables::renderDivider1
        )

    /**
     * Same body as renderDivider2 apart from the key and the trace label.
     */
    fun renderDivider1(composer: Composer, changed: Int): UnitSingleton {
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1216856915,
                    changed,
                    -1,
                    "androidx.compose.material.ComposableSingletons\$TabRowKt.lambda$-1216856915.<anonymous> (TabRow.kt:143)"
                )
            }
            TabRowDefaults.Divider_9IZ8Weo(
                null,
                0.0F,
                0L,
                composer,
                3072,
                7
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return UnitSingleton
    }
}
