/*
 * Holds one composable lambda that shows a snackbar's message as a toast. The toast is a
 * full-width box with 8dp outer padding, filled with the theme's surface background and outlined
 * by a 1dp default border. Both the fill and the border use a 4dp rounded shape.
 */
package se.torlenor.android.ui.nest.components.nesttoast

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme

object ComposableSingletonsNestToastKt {
    @JvmField
    val `lambda-1`: @Composable (SnackbarData) -> Unit = { snackbarData: SnackbarData ->
        Box(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .background(NestTheme.colors.surface.background, RoundedCornerShape(4.dp))
                .border(
                    1.dp,
                    NestTheme.colors.border.default,
                    RoundedCornerShape(4.dp)
                )
        ) {
            // Only the message text from the snackbar visuals is drawn, so any action label in
            // SnackbarData is ignored. The 16dp padding keeps the text inside the border.
            Text(
                text = snackbarData.visuals.message,
                modifier = Modifier.padding(16.dp),
                color = NestTheme.colors.content.textColor,
                style = NestTheme.typography.body
            )
        }
    }
}
