package se.torlenor.android.common_compose.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent18 = ComposableLambdaInstance(148617725, false) {
        composer: Composer, changed: Int ->
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(148617725,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-17.<anonymous> (ThemeReference.kt:223)"
            )
        }
        // Same label as ThemeReferenceContent19. Mask 131070 (0x1FFFE) sends every argument except
        // the text to its default, so these placeholders have no effect.
        Text("FilterChip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 6, 0, 131070)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
