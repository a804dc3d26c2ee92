/*
 * Composable that shows a Material 3 Scaffold whose content is ThemeReferenceContent03, called
 * with the Scaffold's inner padding. It uses the same skip test and trace wrapping as the other
 * bodies, so changes to one pattern usually belong in all of them.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ScaffoldLambda {
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // Skipping needs both the masked bits equal to 2 and the composer's skipping flag;
        // otherwise the Scaffold is composed.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -208908114,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons${'$'}ThemeReferenceKt.lambda-3.<anonymous> (ThemeReference.kt:80)",
                )
            }
            // Scaffold hands its content lambda the inner PaddingValues as it, and they go
            // straight to ThemeReferenceContent03.
            Scaffold { ThemeReferenceContent03(it) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
