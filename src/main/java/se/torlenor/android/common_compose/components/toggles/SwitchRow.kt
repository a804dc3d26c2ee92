/*
 * Renders a settings row with an optional tinted leading icon, a title with an optional subtitle,
 * and a trailing switch. Both tapping the whole row and toggling the switch report through the
 * single onCheckedChanged callback. The row keeps no state of its own: the caller owns checked and
 * must pass the new value back in before the switch visibly moves. A private preview shows four
 * combinations of these options under NestTheme.
 */
package se.torlenor.android.common_compose.components.toggles

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import resources.R.drawable as DrawableIds

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.utils.preview.FullPreview

/**
 * Reusable switch row.
 *
 * @param modifier Modifier for the row.
 * Default is Modifier.
 * @param title The title of the switch row.
 * @param subtitle Optional subtitle, if this is null, only a single line of text is displayed.
 * Default is null.
 * @param checked The checked state of the switch.
 * @param onCheckedChanged Callback for when the switch is toggled.
 * @param icon Optional leading icon.
 * @param iconContentDescription Optional content description for the icon.
 * @param titleColor The color of the title text.
 * Default is [NestTheme.colors.text].
 */
@Composable
public fun SwitchRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    icon: Painter? = null,
    iconContentDescription: String? = null,
    titleColor: Color = NestTheme.colors.textColor,
) {
    Row(
        modifier =
            modifier.clickable {
                // Sends the inverse of the current prop, so with checked = true a row tap sends
                // false; if the caller never updates checked, repeated taps keep sending false.
                onCheckedChanged(!checked)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // Every icon is tinted with the theme's iconTint whatever its own colors are, and a
            // null description becomes an empty string.
            Image(
                painter = icon,
                contentDescription = iconContentDescription ?: "",
                modifier = Modifier.padding(end = 5.dp),
                colorFilter = ColorFilter.tint(NestTheme.colors.iconTint),
            )
        }

        // After the icon takes its own width, the remaining space is split 9:1 by weight, so a
        // 300dp remainder gives this column 270dp and the switch 30dp.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(9f)
                    .padding(end = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is held to one line and ellipsized. Because the row centers its children
            // vertically, the icon and switch stay centered when the text grows taller.
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The subtitle has no line limit, so long text wraps and makes the row taller instead
            // of being cut off.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = NestTheme.colors.textColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // Passes the switch's own new value straight through, so the callback gets the same value
        // as a row tap would. The thumb color is the same in both states, and the unchecked border
        // matches the unchecked track.
        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChanged(it) },
            modifier =
                Modifier
                    .weight(1f),
            colors =
                SwitchDefaults.colors(
                    checkedThumbColor = TorlenorColors.switchThumb,
                    checkedTrackColor = TorlenorColors.switchTrackChecked,
                    uncheckedThumbColor = TorlenorColors.switchThumb,
                    uncheckedTrackColor = TorlenorColors.switchTrackUnchecked,
                    uncheckedBorderColor = TorlenorColors.switchTrackUnchecked,
                ),
        )
    }
}

@FullPreview
@Composable
private fun SwitchRowPreview() {
    // The theme wrapper is required because SwitchRow's default title color and the icon tint read
    // NestTheme.colors.
    NestTheme {
        Column(
            modifier =
                Modifier
                    .background(color = NestTheme.colors.background.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SwitchRow(
                title = "Tillåt notiser",
                subtitle = "Vi skickar max 1 notis om dagen",
                checked = true,
                onCheckedChanged = { },
            )

            // The caller's padding comes before clickable in the modifier chain, so the 10dp
            // margin lies outside the tappable area.
            SwitchRow(
                modifier = Modifier.padding(10.dp),
                title = "Tillåt padding",
                checked = true,
                onCheckedChanged = { },
            )

            SwitchRow(
                title = "Tillåt ikon",
                checked = false,
                onCheckedChanged = { },
                icon = painterResource(DrawableIds.ic_broker_image_placeholder),
                iconContentDescription = "",
            )

            // Overlong texts show the title being ellipsized on one line while the subtitle wraps.
            SwitchRow(
                modifier = Modifier.padding(10.dp),
                title = "Tillåt en väldigt lång och väldigt beskrivande text som aldrig tar slut",
                subtitle = "En väldigt lång och beskrivande summary av denna toggle, som dessutom aldrig tar slut förrens nu",
                checked = true,
                onCheckedChanged = { },
            )
        }
    }
}
