package se.torlenor.android.common_compose.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent20 = ComposableLambdaInstance(1541495411, false) {
        composer: Composer, changed: Int ->
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(1541495411,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-19.<anonymous> (ThemeReference.kt:229)"
            )
        }
        // Only the text is used. Mask 131070 (0x1FFFE) sets bits 1 to 16, so every later argument
        // falls back to its default.
        Text("ElevatedFilterChip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 6, 0, 131070)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
