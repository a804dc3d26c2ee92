/*
 * Holds two composable lambdas, each created once under a fixed key. Each body checks whether it
 * has to run. If it does, it only emits a trace start and end when a trace is active, since the
 * body is otherwise empty. If it does not, it skips its group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletons6 {
	/**
	 * The key passed to composableLambdaInstance identifies this lambda's group in the
	 * composition, and false means it is not tracked.
	 */
	var lambda954: (Composer, Int) -> Unit = composableLambdaInstance(954879418, false) { composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
			// The start and end checks are paired so that every traceEventStart is closed by a
			// traceEventEnd within the same run.
			if (isTraceInProgress()) {
				traceEventStart(954879418, changed, -1,
					"androidx.compose.runtime.ComposableSingletons\$CompositionKt.lambda\$954879418.<anonymous> (Composition.kt:680)")
			}

			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			// Reached when shouldExecute reports nothing to do. For example, changed = 2 gives (2
			// and 3) == 2, so the first argument is false and the second is 0, and the composer
			// may skip the whole group.
			composer.skipToGroupEnd()
		}
	} as (Composer, Int) -> Unit

	var lambda1918: (Composer, Int) -> Unit = composableLambdaInstance(1918065384, false) { composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
			if (isTraceInProgress()) {
				traceEventStart(1918065384, changed, -1,
					"androidx.compose.runtime.ComposableSingletons\$CompositionKt.lambda\$1918065384.<anonymous> (Composition.kt:924)")
			}

			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	} as (Composer, Int) -> Unit
}
