/*
 * Clickable circular app-bar icon built on NestIcon.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun NestAppBarAction(
    type: IconType,
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before clickable so the touch ripple is bounded by the circle. Padding comes
    // after it, so the padded area stays inside the clickable region.
    NestIcon(
        type = type,
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(NestTheme.size.iconPadding),
        contentDescription = contentDescription,
    )
}
