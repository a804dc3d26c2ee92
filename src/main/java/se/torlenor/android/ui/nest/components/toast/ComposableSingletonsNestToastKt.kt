package se.torlenor.android.ui.nest.components.toast

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme

@Suppress("ktlint:standard:backing-property-naming")
internal object `ComposableSingletons$NestToastKt` {
    internal val `lambda$15459989` = composableLambdaInstance(
        15459989,
        false
    ) @Composable { snackbarData: SnackbarData ->
        val composer = currentComposer
        val changed = 0
        var dirty = changed
        // Records whether the snackbar data changed unless the caller already told us.
        if (dirty and 0b110 == 0) {
            // 0b100 marks the snackbar data as changed and 0b10 as unchanged; the composer decides
            // only when the caller left both bits clear. Example: changed = 0 with equal data
            // gives dirty = 0b10.
            dirty = dirty or if (composer.changed(snackbarData)) 0b100 else 0b10
        }
        // Skips only when the masked bits read 0b10010; bit 0 is passed separately.
        if (composer.shouldExecute(dirty and 0b10011 != 0b10010, dirty and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    15459989,
                    dirty,
                    -1,
                    "se.torlenor.android.ui.nest.components.toast.ComposableSingletons" +
                        "\$NestToastKt.lambda\$15459989.<anonymous> (NestToast.kt:25)"
                )
            }
            // Modifier order matters: 8 dp is an outer margin, background and border share one
            // shape, and 16 dp insets the text inside the border.
            Text(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .background(
                        color = NestTheme.colors.surface.toastBackground,
                        shape = NestTheme.shape.corners.small
                    )
                    .border(
                        1.dp,
                        NestTheme.colors.surface.toastBorder,
                        NestTheme.shape.corners.small
                    )
                    .padding(16.dp),
                text = snackbarData.visuals.message,
                style = NestTheme.typography.toastMessage,
                color = NestTheme.colors.content.toastText
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (SnackbarData, Composer, Int) -> Unit
}
