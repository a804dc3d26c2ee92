/*
 * Implements by hand the RowScope content body that lambda34 wraps. It draws TestIcon, skips when
 * Compose reports unchanged inputs, and brackets the work with trace events while tracing is on.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Filled tonal button content that shows the test icon.
 */
internal val lambda_33: Function3<RowScope, Composer, Int, Unit> =
    object : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            // Runs the body unless the masked bits equal 0b0010000 and the composer can skip. For
            // example, changed = 0b0010000 while skipping skips, but changed = 0b0010001 always
            // runs.
            if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        310644127,
                        changed,
                        -1,
                        "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-33.<anonymous> (ThemeReference.kt:293)",
                    )
                }
                TestIcon()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
