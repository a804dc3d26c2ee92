package se.torlenor.android.common_compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent41 = ComposableLambdaInstance(1379440593, false) {
        composer: Composer, changed: Int ->
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Start and end use the same check, so the trace events stay paired.
        if (isTraceInProgress()) {
            traceEventStart(1379440593,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-40.<anonymous> (ThemeReference.kt:332)"
            )
        }
        // Default mask 1 makes the first argument use its default, so the 0 passed there is
        // ignored.
        TestIcon(0, composer, 0, 1)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
