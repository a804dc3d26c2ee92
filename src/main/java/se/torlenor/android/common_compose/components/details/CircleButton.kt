/*
 * Draws a fixed-width tappable column with a rounded icon button above a centered caption, both
 * wired to the same onClick callback. Spacing, width and colors come from the TorlenorSize and
 * TorlenorColors theme values and the text style from MaterialTheme, and the preview wraps it in
 * TorlenorTheme.
 */
package se.torlenor.android.common_compose.components.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import resources.R.drawable as DrawableIds
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

@Composable
fun CircleButton(
    icon: Painter,
    text: String,
    onClick: () -> Unit,
) {
    // The column's width is fixed to the logo size, so a long caption wraps inside that width and
    // each line stays centered.
    Column(
        modifier = Modifier
            .clickable {
                // Because clickable comes before padding in the chain, the padded area and the
                // caption also respond to taps and call onClick.
                onClick()
            }
            .padding(
                top = TorlenorSize.space_normal,
                bottom = TorlenorSize.space_normal,
            )
            .width(TorlenorSize.nearby_broker_logo_size),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The inner button takes taps on the icon itself and calls the same onClick, so the icon
        // and the rest of the column behave alike.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .background(TorlenorColors.circleBackground(), RoundedCornerShape(TorlenorSize.space_larger))
                .size(TorlenorSize.minimum_clickable_size),
        ) {
            // A null content description leaves the icon out of accessibility labels, and the
            // caption below carries the meaning.
            Icon(
                painter = icon,
                contentDescription = null,
                tint = TorlenorColors.iconTint(),
            )
        }

        // A small fixed gap keeps the caption from touching the circle's background.
        Spacer(Modifier.size(TorlenorSize.space_small))

        Text(
            text = text,
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Normal,
            ),
        )
    }
}

@Composable
@Preview
fun CircleButtonPreview() {
    TorlenorTheme {
        CircleButton(
            icon = painterResource(id = DrawableIds.ic_agent_person),
            text = "Listings",
            onClick = {},
        )
    }
}
