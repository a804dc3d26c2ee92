/*
 * Draws a rounded, bordered alert card in four colour variants and wraps caller-supplied content
 * in it. Each public wrapper fixes a type and hands it to the private Alert, which picks an accent
 * colour and an icon from that type. Alert lays out a coloured side stripe, the icon and the
 * content in a row. The type is the only input that changes the alert's look. The two preview
 * functions render all four variants, once with sample text and once with empty content.
 */
package se.torlenor.android.common_compose.components.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import resources.R.drawable as DrawableIds

import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Each of the four public wrappers only fixes the alert type. Their modifier goes to the front of
 * Alert's modifier chain, so any padding passed in lies outside the border.
 */
@Composable
fun NoticeAlert(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Alert(
        modifier = modifier,
        type = AlertEnum.Notice,
        content = content,
    )
}

@Composable
fun SuccessAlert(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Alert(
        modifier = modifier,
        type = AlertEnum.Success,
        content = content,
    )
}

@Composable
fun WarningAlert(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Alert(
        modifier = modifier,
        type = AlertEnum.Warning,
        content = content,
    )
}

@Composable
fun DangerAlert(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Alert(
        modifier = modifier,
        type = AlertEnum.Danger,
        content = content,
    )
}

@Composable
private fun Alert(
    modifier: Modifier = Modifier,
    type: AlertEnum,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)

    // Accent color used for the border and the side stripe
    val borderColor = when (type) {
        AlertEnum.Notice -> Color(0xFF4BA3B2)
        AlertEnum.Success -> Color(0xFF007E47)
        AlertEnum.Warning -> Color(0xFFF4864E)
        AlertEnum.Danger -> Color(0xFFEA6161)
    }

    // Both when expressions have no else branch, so they must cover every AlertEnum value. A new
    // value needs a branch in each of them.
    val icon = when (type) {
        AlertEnum.Notice -> painterResource(id = DrawableIds.ic_alert_notice)
        AlertEnum.Success -> painterResource(id = DrawableIds.ic_alert_success)
        AlertEnum.Warning -> painterResource(id = DrawableIds.ic_alert_warning)
        AlertEnum.Danger -> painterResource(id = DrawableIds.ic_alert_danger)
    }

    // Order matters here. IntrinsicSize.Max bounds the row's height to its tallest child, which
    // lets the stripe's fillMaxHeight stretch exactly to the content. Clip comes before background
    // and the children, so the surface fill and the square-edged stripe are cut to the same 8dp
    // rounded shape as the border.
    val modifierWithBorderAndClip = modifier
        .border(
            width = 1.dp,
            color = borderColor,
            shape = shape
        )
        .height(IntrinsicSize.Max)
        .clip(shape = shape)
        .background(MaterialTheme.colorScheme.surface)

    Row(
        modifier = modifierWithBorderAndClip,
    ) {

        // A Divider serves as the vertical accent stripe. It is 12dp wide and as tall as the row's
        // intrinsic height.
        Divider(
            color = borderColor,
            modifier = Modifier
                .fillMaxHeight()
                .width(12.dp),
        )

        // The icon's 15dp padding on all sides also sets the gap between the stripe and the
        // content.
        Image(
            painter = icon,
            contentDescription = "",
            modifier = Modifier
                .padding(15.dp),
        )

        // weight(1f) gives the content all the width left after the 12dp stripe and the padded
        // icon. The start padding is 0 because the icon's end padding already separates them.
        // Centering keeps short content level with a taller icon.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 0.dp,
                    top = 15.dp,
                    bottom = 15.dp,
                    end = 15.dp,
                )
                .align(Alignment.CenterVertically),
        ) {
            content()
        }
    }
}

@ThemesPreview
@Composable
private fun AlertLightPreview() {
    TorlenorApp3 {

        // This 10dp padding adds to each alert's own 10dp padding. That puts 20dp between the
        // screen edge and each alert, and 20dp between neighbours (10 bottom plus 10 top).
        Column(modifier = Modifier.padding(10.dp)) {

            // Each sample passes a title and a body line into the alert's content slot, styled
            // from the theme.
            NoticeAlert(modifier = Modifier.padding(10.dp)) {
                Text(
                    text = "Notice",
                    style = MaterialTheme.typography.titleMedium,
                    color = TorlenorTheme.colors.textStrong1,
                )
                Text(
                    text = "Ska heta TEXT istället för Notice",
                    style = MaterialTheme.typography.bodySmall,
                    color = TorlenorTheme.colors.textRegular,
                )
            }

            SuccessAlert(modifier = Modifier.padding(10.dp)) {
                Text(
                    text = "Success",
                    style = MaterialTheme.typography.titleMedium,
                    color = TorlenorTheme.colors.textStrong1,
                )
                Text(
                    text = "Ska heta TEXT istället för Success",
                    style = MaterialTheme.typography.bodySmall,
                    color = TorlenorTheme.colors.textRegular,
                )
            }

            WarningAlert(modifier = Modifier.padding(10.dp)) {
                Text(
                    text = "Warning",
                    style = MaterialTheme.typography.titleMedium,
                    color = TorlenorTheme.colors.textStrong1,
                )
                Text(
                    text = "Ska heta TEXT istället för Warning",
                    style = MaterialTheme.typography.bodySmall,
                    color = TorlenorTheme.colors.textRegular,
                )
            }

            DangerAlert(modifier = Modifier.padding(10.dp)) {
                Text(
                    text = "Danger",
                    style = MaterialTheme.typography.titleMedium,
                    color = TorlenorTheme.colors.textStrong1,
                )
                Text(
                    text = "Ska heta TEXT istället för Danger",
                    style = MaterialTheme.typography.bodySmall,
                    color = TorlenorTheme.colors.textRegular,
                )
            }
        }
    }
}

/**
 * Renders all four variants with empty content, so only the border, stripe and icon show. The row
 * height then comes from the icon and its padding.
 */
@Composable
fun AlertPreview() {
    Column(
        modifier = Modifier.padding(10.dp),
    ) {
        NoticeAlert(modifier = Modifier.padding(10.dp)) {}

        SuccessAlert(modifier = Modifier.padding(10.dp)) {}

        WarningAlert(modifier = Modifier.padding(10.dp)) {}

        DangerAlert(modifier = Modifier.padding(10.dp)) {}
    }
}
