/*
 * Provides two full-width Material 3 buttons that share a rounded corner radius and an optional
 * leading icon before one line of text, plus previews of both. The primary button is a filled
 * Button that colours its icon and text with the theme's onPrimary and carries a test tag. The
 * secondary button is an OutlinedButton with no content padding. It colours its content from
 * TorlenorColors according to the system night setting rather than the theme's color scheme. Both
 * build their modifier as fillMaxWidth followed by the caller's modifier, so caller padding insets
 * the visible button within the full width.
 */
package se.torlenor.android.common_compose.material3.components.common

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import resources.R.dimen as DimenIds
import resources.R.drawable as DrawableIds

import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * Filled, always full-width button. An explicit fontSize or fontWeight overrides the matching
 * value in style, while Unspecified and null leave the style's own values in force.
 */
@Composable
fun TorlenorPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
    style: TextStyle = LocalTextStyle.current,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    enabled: Boolean = true,
) {
    // The caller's modifier sits between fillMaxWidth and the test tag, so padding passed in, as
    // in the bodyMedium preview, shrinks the button surface rather than its content area.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .testTag("torlenor_primary_button"),
        shape = RoundedCornerShape(TorlenorSize.default_button_corner_radius),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors()
    ) {
        // Centres the icon and text vertically against each other, because they can differ in
        // height.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null icon the row holds only the text, and no end spacing is reserved.
            if (icon != null) {
                // The icon is decorative, with a null contentDescription, so accessibility
                // services announce only the text label.
                Icon(
                    painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = dimensionResource(DimenIds.space_small)),
                    tint = MaterialTheme.colorScheme.onPrimary,
                )
            }
            // maxLines = 1 keeps the label on one line, so a label wider than the button is cut
            // off instead of wrapping and growing the button's height.
            Text(
                text,
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = fontSize,
                fontWeight = fontWeight,
                maxLines = 1,
                style = style,
            )
        }
    }
}

/**
 * Dark and light previews render the same gallery and differ only in uiMode. Setting uiMode to
 * night is what makes isSystemInDarkTheme return true for the secondary button's colours.
 */
@Preview(heightDp = 600, widthDp = 400, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TorlenorPrimaryButtonPreviewDark() {
    TorlenorApp3 { ButtonsPreview() }
}

@Preview(heightDp = 600, widthDp = 400)
@Composable
private fun TorlenorPrimaryButtonPreviewLight() {
    TorlenorApp3 { ButtonsPreview() }
}

/**
 * Outlined counterpart of the primary button. It has no enabled parameter and no test tag, so it
 * is always clickable.
 */
@Composable
fun TorlenorSecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
    style: TextStyle = LocalTextStyle.current,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    // contentPadding is set to zero so the inner full-width Row spans the whole outline and can
    // centre its content itself.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        shape = RoundedCornerShape(TorlenorSize.default_button_corner_radius),
        contentPadding = PaddingValues(),
    ) {
        // Arrangement.Center centres the icon and text as a group. Each child then aligns itself
        // vertically through its own align modifier.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            if (icon != null) {
                // The tint is picked by the system dark setting, matching the text colour below so
                // the icon and label always agree.
                Icon(
                    painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = dimensionResource(DimenIds.space_small))
                        .align(Alignment.CenterVertically),
                    tint = if (isSystemInDarkTheme()) TorlenorColors.darkContentColor else TorlenorColors.lightContentColor,
                )
            }
            // textAlign Center only matters if the text is given more width than it needs; the
            // row's Center arrangement already centres the label when it is narrower.
            Text(
                text,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = if (isSystemInDarkTheme()) TorlenorColors.darkContentColor else TorlenorColors.lightContentColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = style,
            )
        }
    }
}

/**
 * Gallery shown by both previews, covering each button with and without an icon, side by side, and
 * with a custom text style.
 */
@Composable
private fun ButtonsPreview() {
    Column(
        modifier = Modifier.padding(10.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        TorlenorPrimaryButton(text = "Torlenor PrimaryButton", onClick = {})

        // In a Column, a Spacer with 10.dp padding on all sides yields 20.dp of vertical gap,
        // because the padding applies to both top and bottom.
        Spacer(modifier = Modifier.padding(10.dp))

        TorlenorSecondaryButton(text = "Torlenor SecondaryButton", onClick = {})

        Spacer(modifier = Modifier.padding(10.dp))

        TorlenorPrimaryButton(
            text = "Torlenor PrimaryButton",
            icon = DrawableIds.ic_favorite,
            onClick = {},
        )
        Spacer(modifier = Modifier.padding(10.dp))

        TorlenorSecondaryButton(
            text = "Torlenor SecondaryButton",
            icon = DrawableIds.ic_favorite,
            onClick = {},
        )

        Spacer(modifier = Modifier.padding(10.dp))

        // Both buttons take weight(1f), so they split the width left after the Spacer, which in a
        // Row adds 20.dp horizontally, into two equal halves.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TorlenorPrimaryButton(
                text = "Primary",
                icon = DrawableIds.ic_favorite,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .height(100.dp),
                onClick = {},
            )

            Spacer(modifier = Modifier.padding(10.dp))

            TorlenorSecondaryButton(
                text = "Secondary 123 123",
                icon = DrawableIds.ic_favorite,
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .weight(1f)
                    .height(100.dp),
                onClick = {},
            )
        }

        Spacer(modifier = Modifier.padding(10.dp))

        // bodyMedium replaces the default LocalTextStyle, and FontWeight.Normal then overrides
        // whatever weight that style defines.
        TorlenorPrimaryButton(
            text = "Primary bodyMedium",
            icon = DrawableIds.ic_favorite,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Normal,
            onClick = {},
        )

        Spacer(modifier = Modifier.padding(10.dp))

        TorlenorSecondaryButton(
            text = "Torlenor SecondaryButton",
            icon = DrawableIds.ic_favorite,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Normal,
            onClick = {},
        )
    }
}
