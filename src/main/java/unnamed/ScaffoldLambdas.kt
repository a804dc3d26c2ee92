/*
 * Holds eight Compose lambda singletons for Scaffold slots: six with empty (Composer, Int) bodies
 * and two that show a SnackbarHost for a given state. Each property wraps one function with
 * composableLambdaInstance under a fixed key, and that function reuses the same key in its trace
 * event. Every body passes the changed bitmask to shouldExecute and skips to the end of the group
 * when nothing needs recomposing. When tracing is on, each body's work is bracketed by a trace
 * start and a trace end.
 */
package unnamed

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ScaffoldLambdas {
    /**
     * The key passed to composableLambdaInstance equals the key that scaffoldContent181 traces,
     * and false marks the lambda as untracked.
     */
    val scaffoldLambda181: (Composer, Int) -> Unit = composableLambdaInstance(866784315, false, ::scaffoldContent181) as (Composer, Int) -> Unit
    val scaffoldLambda182: (Composer, Int) -> Unit = composableLambdaInstance(1714259275, false, ::scaffoldContent182) as (Composer, Int) -> Unit
    /**
     * The function type puts SnackbarHostState first, matching the parameter order of
     * snackbarContent183 ahead of the Composer and changed arguments.
     */
    val snackbarLambda183: (SnackbarHostState, Composer, Int) -> Unit = composableLambdaInstance(-1836397928, false, ::snackbarContent183) as (SnackbarHostState, Composer, Int) -> Unit
    val scaffoldLambda184: (Composer, Int) -> Unit = composableLambdaInstance(-1406416085, false, ::scaffoldContent184) as (Composer, Int) -> Unit
    val scaffoldLambda307: (Composer, Int) -> Unit = composableLambdaInstance(566090785, false, ::scaffoldContent307) as (Composer, Int) -> Unit
    val scaffoldLambda308: (Composer, Int) -> Unit = composableLambdaInstance(-1624772335, false, ::scaffoldContent308) as (Composer, Int) -> Unit
    val snackbarLambda309: (SnackbarHostState, Composer, Int) -> Unit = composableLambdaInstance(939725476, false, ::snackbarContent309) as (SnackbarHostState, Composer, Int) -> Unit
    val scaffoldLambda310: (Composer, Int) -> Unit = composableLambdaInstance(-1341284559, false, ::scaffoldContent310) as (Composer, Int) -> Unit

    /**
     * shouldExecute gets false only when changed and 3 equals 2, the no-change pattern, so changed
     * 2 can skip while 0 or 3 runs the empty body.
     */
    fun scaffoldContent184(content: Composer, changed: Int) {
        if (content.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1406416085, changed, -1, "androidx.compose.material.ComposableSingletons\$ScaffoldKt.lambda$-1406416085.<anonymous> (Scaffold.kt:184)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            content.skipToGroupEnd()
        }
    }

    fun snackbarContent183(snackbarHostState: SnackbarHostState, content: Composer, changed: Int) {
        var changed = changed
        // When the state's bits are clear, the caller gave no change information, so the composer
        // is asked directly: 4 records the state as changed and 2 as the same.
        if (changed and 6 == 0) {
            changed = changed or if (content.changed(snackbarHostState)) 4 else 2
        }
        // Mask 19 keeps the low bit, the state's bits and bit 16, so changed 18 (state unchanged)
        // may skip while changed 20 (state changed) runs.
        if (content.shouldExecute(changed and 19 != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1836397928, changed, -1, "androidx.compose.material.ComposableSingletons\$ScaffoldKt.lambda$-1836397928.<anonymous> (Scaffold.kt:183)")
            }
            // changed and 14 forwards the state's bits, and 6 marks the second and third
            // parameters as defaulted, so the two nulls become SnackbarHost's own defaults.
            SnackbarHost(snackbarHostState, null, null, content, changed and 14, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            content.skipToGroupEnd()
        }
    }

    /**
     * Identical to snackbarContent183 apart from its trace key and label.
     */
    fun snackbarContent309(snackbarHostState: SnackbarHostState, content: Composer, changed: Int) {
        var changed = changed
        if (changed and 6 == 0) {
            changed = changed or if (content.changed(snackbarHostState)) 4 else 2
        }
        if (content.shouldExecute(changed and 19 != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(939725476, changed, -1, "androidx.compose.material.ComposableSingletons\$ScaffoldKt.lambda$939725476.<anonymous> (Scaffold.kt:309)")
            }
            SnackbarHost(snackbarHostState, null, null, content, changed and 14, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            content.skipToGroupEnd()
        }
    }

    fun scaffoldContent181(content: Composer, changed: Int) {
        if (content.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(866784315, changed, -1, "androidx.compose.material.ComposableSingletons\$ScaffoldKt.lambda$866784315.<anonymous> (Scaffold.kt:181)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            content.skipToGroupEnd()
        }
    }

    fun scaffoldContent307(content: Composer, changed: Int) {
        if (content.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(566090785, changed, -1, "androidx.compose.material.ComposableSingletons\$ScaffoldKt.lambda$566090785.<anonymous> (Scaffold.kt:307)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            content.skipToGroupEnd()
        }
    }

    fun scaffoldContent182(content: Composer, changed: Int) {
        if (content.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1714259275, changed, -1, "androidx.compose.material.ComposableSingletons\$ScaffoldKt.lambda$1714259275.<anonymous> (Scaffold.kt:182)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            content.skipToGroupEnd()
        }
    }

    fun scaffoldContent310(content: Composer, changed: Int) {
        if (content.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1341284559, changed, -1, "androidx.compose.material.ComposableSingletons\$ScaffoldKt.lambda$-1341284559.<anonymous> (Scaffold.kt:310)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            content.skipToGroupEnd()
        }
    }

    /**
     * Like the other empty scaffold bodies, this one composes nothing and emits only the optional
     * trace pair.
     */
    fun scaffoldContent308(content: Composer, changed: Int) {
        if (content.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1624772335, changed, -1, "androidx.compose.material.ComposableSingletons\$ScaffoldKt.lambda$-1624772335.<anonymous> (Scaffold.kt:308)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            content.skipToGroupEnd()
        }
    }
}
