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
 * FilledTonalButton label. The RowScope receiver from the content slot is not used.
 */
internal object FilledTonalButtonTextLambda :
    Lambda<Unit>(3),
    Function3<RowScope, Composer,
        Int,
        Unit,
    > {
    @Composable
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The mask is 81 and the skip value is 16. Changed 16 skips, but 17 or 18 run because bit
        // 0 or other flags differ.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1246621224,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons${'$'}ThemeReferenceKt.lambda-9.<anonymous> (ThemeReference.kt:145)",
                )
            }
            // Only the label text varies; every other argument is a zero or null filler.
            Text("FilledTonalButton", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
