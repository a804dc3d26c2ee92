package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Content of the DropdownMenu: a single item with text and a leading icon
internal val ThemeReferenceContent42 = ComposableLambdaInstance(571717374, false) {
        dropdownMenuScope: ColumnScope, composer: Composer, changed: Int ->
    if (changed and 0x51 != 0x10 || !composer.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(571717374,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-41.<anonymous> (ThemeReference.kt:326)"
            )
        }
        // Default mask 500 sets bits 2 and 4 through 8. Only the text, click action and leading
        // icon arguments are used.
        DropdownMenuItem(
            ThemeReferenceContent40,
            ThemeReferenceContent42Action,
            null,
            ThemeReferenceContent41,
            null,
            false,
            null,
            null,
            null,
            composer,
            3126,
            500
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}
