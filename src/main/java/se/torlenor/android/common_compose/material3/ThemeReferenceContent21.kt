package se.torlenor.android.common_compose.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent21 = ComposableLambdaInstance(1212790748, false) {
        composer: Composer, changed: Int ->
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(1212790748,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-20.<anonymous> (ThemeReference.kt:232)"
            )
        }
        // Same label as ThemeReferenceContent20. Mask 131070 (0x1FFFE) makes every argument but
        // the text take its default, so the placeholders are ignored.
        Text("ElevatedFilterChip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 6, 0, 131070)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
