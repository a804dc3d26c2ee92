/*
 * Draws a rounded, shadowed label pill with an optional leading icon. Its background and content
 * colours are both picked from the theme by the chosen style. The preview shows both styles side
 * by side inside the app theme wrapper.
 */
package se.torlenor.android.ui.components.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon

@Composable
fun ImageChip(
  text: String,
  style: ImageChipStyle,
  modifier: Modifier = Modifier,
  iconType: IconType? = null,
) {
  // Background and content colours come from matching theme slots, so each style keeps its text
  // and icon colour paired with its own fill.
  val bgColor = when (style) {
    ImageChipStyle.OnImage -> NestTheme.colors.background.onImage
    ImageChipStyle.Tinted -> NestTheme.colors.background.tinted
  }
  val contentColor = when (style) {
    ImageChipStyle.OnImage -> NestTheme.colors.text.onImage
    ImageChipStyle.Tinted -> NestTheme.colors.text.tinted
  }
  val shape = NestTheme.shapes.chip
  // The shadow is drawn before clipping with clip = false so it falls outside the shape, since
  // clipping first would cut it off. Padding comes last so it sits inside the coloured fill.
  Row(
    modifier = modifier
      .shadow(4.dp, shape, clip = false)
      .clip(shape)
      .background(bgColor)
      .padding(horizontal = NestTheme.size.horizontalPadding, vertical = NestTheme.size.gap),
    horizontalArrangement = Arrangement.spacedBy(NestTheme.size.gap),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // With no icon the row holds only the text, so no gap spacing is added.
    if (iconType != null) {
      NestIcon(iconType, color = contentColor, contentDescription = null)
    }
    Text(
      text = text,
      color = contentColor,
      style = NestTheme.typography.label,
    )
  }
}

@ThemesPreview
@Composable
private fun ImageChipPreview() {
  NestApp {
    Row(
      modifier = Modifier
        .background(Color(0xFFCDE7CD))
        .padding(NestTheme.size.containerPadding),
      horizontalArrangement = Arrangement.spacedBy(NestTheme.size.gap),
    ) {
      ImageChip("240 nyfikna köpare", ImageChipStyle.OnImage, iconType = IconType.Person)
      ImageChip("≈ 2 500 000 kr", ImageChipStyle.Tinted)
    }
  }
}
