/*
 * Renders a snackbar's message as a toast: the text sits in a rounded, bordered box that fills the
 * available width, with colors, shape and text style all taken from NestTheme.
 */
package se.torlenor.android.ui.nest.components.toast

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme

@Suppress("ktlint:standard:backing-property-naming")
internal object `ComposableSingletons$NestToastKt` {
    /**
     * The modifier order matters. The first 8.dp padding comes before the background, so it stays
     * a transparent margin. The background and border share the small corner shape, and the last
     * 16.dp padding keeps the text away from the border.
     */
    internal val `lambda$15459989`: @Composable (SnackbarData) -> Unit = { snackbarData ->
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
    }
}
