/*
 * Draws a 1 dp Material 3 divider line, by default in the theme's divider colour. The `vertical`
 * flag picks between a vertical and a horizontal divider, and only the horizontal one fills the
 * width and takes optional padding.
 */
package se.torlenor.android.ui.nest.components.internals.divider

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
internal fun NestDivider(
    modifier: Modifier = Modifier,
    vertical: Boolean = false,
    contentPadding: PaddingValues? = null,
    lineColor: Color = NestTheme.colors.borders.divider,
) {
    // In the vertical branch, contentPadding is ignored and the width is not filled.
    if (vertical) {
        VerticalDivider(modifier = modifier, thickness = 1.dp, color = lineColor)
    } else {
        HorizontalDivider(
            modifier = modifier
                .fillMaxWidth()
                .then(
                    if (contentPadding != null) {
                        Modifier.padding(contentPadding)
                    } else {
                        // The empty Modifier leaves the chain unchanged when no padding is given.
                        Modifier
                    }
                ),
            thickness = 1.dp,
            color = lineColor
        )
    }
}
