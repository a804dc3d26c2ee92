/*
 * Draws a tappable column made of an icon button on a rounded background with a bold, centred
 * label under it. The column and the inner IconButton both call the same onClick, so a tap
 * anywhere in the column, on the icon or on the label, runs that single callback.
 */
package se.torlenor.android.ui.components.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import resources.R
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme

/**
 * Width is fixed by the theme's nearby_broker_logo_size, so a long label wraps inside that width
 * instead of widening the column.
 */
@Composable
fun CircleButton(icon: Painter, text: String, onClick: () -> Unit) {
    // The clickable modifier sits before padding, so the padded area also responds to taps.
    Column(
        Modifier
            .clickable { onClick() }
            .padding(
                top = TorlenorSize.space_normal,
                bottom = TorlenorSize.space_normal,
            )
            .width(TorlenorSize.nearby_broker_logo_size),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tapping the icon is handled by IconButton's own onClick rather than the column's, but
        // both point to the same callback.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .background(
                    TorlenorColors.iconButtonBackground,
                    RoundedCornerShape(TorlenorSize.space_larger)
                )
                .size(TorlenorSize.minimum_clickable_size)
        ) {
            // The content description is null, so the icon gives no label of its own.
            Icon(painter = icon, null, tint = TorlenorColors.iconButtonTint)
        }

        Spacer(modifier = Modifier.size(TorlenorSize.space_small))
        // Centred alignment keeps wrapped lines lined up under the icon.
        Text(
            text = text, color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
fun CircleButtonPreview() = TorlenorTheme {
    // The trailing empty lambda is the onClick argument, so a tap in the preview does nothing.
    CircleButton(
        icon = painterResource(id = R.drawable.ic_info),
        text = stringResource(id = R.string.property_details_floorplan),
    ){}
}
