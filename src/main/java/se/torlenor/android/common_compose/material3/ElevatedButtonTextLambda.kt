package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * ElevatedButton label. The RowScope receiver from the content slot is not used.
 */
internal object ElevatedButtonTextLambda : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The mask is 81 and the skip value is 16. Changed 16 skips, but 17 runs because bit 0 is
        // set.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1092014224,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons${'$'}ThemeReferenceKt.lambda-8.<anonymous> (ThemeReference.kt:142)",
                )
            }
            // Only the label text varies; every other argument is a zero or null filler.
            Text("ElevatedButton", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
