/*
 * Keeps one prebuilt composable lambda that draws SaveButton in its saved state on a gray
 * background, with a click handler that does nothing. The lambda is built once when the object
 * first initializes and is read through saveButtonPreview. Each run asks the composer whether to
 * execute and otherwise skips its group.
 */
package se.torlenor.android.ui.components.listingcard.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object `ComposableSingletons$SaveButtonKt` {
    /**
     * The lambda is created under key -536867048 with tracking off and is held by the object, so
     * one instance serves every composition.
     */
    private var `lambda$-536867048`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-536867048, false, @Composable {
            val buttonComposer = currentComposer
            val key = 0
            if (buttonComposer.shouldExecute((key and 3) != 2, key and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -536867048,
                        key,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.components.ComposableSingletons" +
                                "\$SaveButtonKt.lambda$-536867048.<anonymous> (SaveButton.kt:96)",
                    )
                }
                // isSaved is fixed to true, so only the saved look is shown. The changed and mask
                // ints are handed to SaveButton as given.
                SaveButton(
                    onClick = {},
                    isSaved = true,
                    modifier = Modifier.background(color = Color.Gray),
                    composer = buttonComposer,
                    changed = 0x1b6,
                    mask = 0x0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping jumps past the group and keeps the button drawn by an earlier run.
                buttonComposer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    public val saveButtonPreview: Function2<Composer, Int, Unit>
        @JvmName("getLambda\$-536867048\$ui")
        get() = `lambda$-536867048`
}
