/*
 * Defines two Compose buttons with the same parameters and corner shape: a filled one whose
 * optional icon and single-line label use the color scheme's onPrimary color, and an outlined one
 * with no content padding that centers its content and takes its label and icon color from the
 * dark or light color set, chosen by the system dark-mode setting. Both build their modifier as a
 * full-width fill followed by the caller's modifier, so caller padding and sizing act on an
 * already full-width button. The preview functions render these buttons in light and dark mode,
 * with and without icons, and in several sizes.
 */
package se.torlenor.android.ui.material3.components.common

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
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import resources.R.dimen as DimenRes
import resources.R.drawable as DrawableRes2
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.theme.darkTorlenorColors
import se.torlenor.android.ui.theme.lightTorlenorColors
import se.torlenor.android.ui.theme.TorlenorSize

/**
 * Stacks every button variant in one column: plain, with icon, two side by side, and with custom
 * typography.
 */
@Composable
private fun ButtonsPreview() {
    Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.Top) {
        TorlenorPrimaryButton(text = "Torlenor PrimaryButton", onClick = {})
        // A Spacer with padding(10.dp) on all sides measures 20dp by 20dp, so each gap is 20dp.
        Spacer(modifier = Modifier.padding(10.dp))
        TorlenorSecondaryButton(text = "Torlenor SecondaryButton", onClick = {})
        Spacer(modifier = Modifier.padding(10.dp))
        TorlenorPrimaryButton(
            text = "Torlenor PrimaryButton",
            icon = DrawableRes2.ic_favorite,
            onClick = {})
        Spacer(modifier = Modifier.padding(10.dp))
        TorlenorSecondaryButton(
            text = "Torlenor SecondaryButton",
            icon = DrawableRes2.ic_favorite,
            onClick = {})
        Spacer(modifier = Modifier.padding(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            // Both buttons have weight(1f), so the Row splits the width left after the 20dp spacer
            // evenly between them; the weight fixes each child's width to that share.
            TorlenorPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .height(100.dp),
                text = "Primary",
                icon = DrawableRes2.ic_favorite,
                onClick = {}
            )
            Spacer(modifier = Modifier.padding(10.dp))
            // The button first applies its own fillMaxWidth() inside the fixed weighted width, so
            // the 0.5 fraction is coerced back up to the full share.
            TorlenorSecondaryButton(
                modifier = Modifier
                    .fillMaxWidth(.5f)
                    .weight(1f)
                    .height(100.dp),
                text = "Secondary 123 123",
                icon = DrawableRes2.ic_favorite,
                onClick = {}
            )
        }
        Spacer(modifier = Modifier.padding(10.dp))
        // The padding comes after the button's own fillMaxWidth, so the drawn button fills the
        // width minus 20dp on each side.
        TorlenorPrimaryButton(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            text = "Primary bodyMedium",
            icon = DrawableRes2.ic_favorite,
            onClick = {},
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.padding(10.dp))
        TorlenorSecondaryButton(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            text = "Torlenor SecondaryButton",
            icon = DrawableRes2.ic_favorite,
            onClick = {},
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Filled button whose label is always one line; style, fontWeight and fontSize pass straight
 * through to Text, and a null fontWeight or an unspecified fontSize lets the style decide.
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
    enabled: Boolean = true
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().then(modifier),
        enabled = enabled,
        shape = RoundedCornerShape(TorlenorSize.default_button_corner_radius),
        colors = ButtonDefaults.buttonColors()
    ) {
        // Icon and label are packed from the start edge and centered vertically as one row.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // With a null icon only the label is drawn, with no leading gap.
            icon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.padding(end = dimensionResource(DimenRes.space_small)),
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }
            Text(text = text,
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = fontSize,
                fontWeight = fontWeight,
                maxLines = 1,
                style = style)
        }
    }
}

//  Primary button
@Preview(heightDp = 600, uiMode = Configuration.UI_MODE_NIGHT_YES, widthDp = 400)
@Composable
private fun TorlenorPrimaryButtonPreviewDark() {
    TorlenorApp3 {
        // Start padding of 30dp and end padding of 0dp shift the button right, showing how caller
        // padding combines with the built-in full width.
        TorlenorPrimaryButton(modifier = Modifier.padding(start = 30.dp, end = 0.dp),
            text = "Primary",
            icon = DrawableRes2.ic_hamburger,
            onClick = {})
    }
}

@Preview(heightDp = 600, widthDp = 400)
@Composable
private fun TorlenorPrimaryButtonPreviewLight() {
    TorlenorApp3 {
        TorlenorPrimaryButton(modifier = Modifier.padding(start = 30.dp, end = 0.dp),
            text = "Primary",
            icon = DrawableRes2.ic_hamburger, onClick = {})
    }
}

/**
 * Outlined counterpart with no enabled parameter, so OutlinedButton uses its own default for it.
 */
@Composable
fun TorlenorSecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
    style: TextStyle = LocalTextStyle.current,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().then(modifier),
        shape = RoundedCornerShape(TorlenorSize.default_button_corner_radius),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    ) {
        // The Row fills the width and centers, so the icon and label sit together in the middle as
        // a group.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            icon?.let {
                Icon(painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = dimensionResource(DimenRes.space_small))
                        .align(Alignment.CenterVertically),
                    tint = if (isSystemInDarkTheme()) darkTorlenorColors().text else lightTorlenorColors().text)
            }
            // The Row sets no vertical alignment, so each child centers itself vertically with
            // align.
            Text(text = text,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = if (isSystemInDarkTheme()) darkTorlenorColors().text else lightTorlenorColors().text,
                fontSize = fontSize,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = style)
        }
    }
}
