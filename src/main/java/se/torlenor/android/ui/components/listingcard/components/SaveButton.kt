/*
 * Draws a heart-shaped save toggle whose look follows the caller's selected flag. The fill color
 * and the size animate between the two states, and a tap plays haptic feedback before onClick
 * runs. The button keeps no selection state of its own, so the caller must flip selected for any
 * change to show.
 */
package se.torlenor.android.ui.components.listingcard.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.R
import androidx.compose.ui.draw.clip

@Composable
fun SaveButton(
  onClick: () -> Unit,
  selected: Boolean,
  modifier: Modifier = Modifier
) {
  // When unselected the fill is half-transparent black. animateColorAsState eases between the two
  // colors each time selected changes instead of switching at once.
  val backgroundColor by animateColorAsState(
    if (selected) NestTheme.colors.icons.colorIconSelected else Color.Black.copy(alpha = 0.5f)
  )

  // Slightly enlarges the button while it is in the saved state
  val scale by animateFloatAsState(
    targetValue = if (selected) 1.2f else 1f
  )

  val haptic = LocalHapticFeedback.current

  // clip comes before clickable so the press ripple follows the rounded shape. graphicsLayer
  // changes only how the content is drawn, not its measured size, so the 1.2x growth never pushes
  // neighbouring layout. The 12dp padding sits inside the xl size.
  Box(
    modifier = modifier
      .clip(NestTheme.shape.rounded.small)
      .clickable {
        haptic.performHapticFeedback(HapticFeedbackType.ToggleOn)
        onClick()
      }
      .graphicsLayer(scaleX = scale, scaleY = scale)
      .size(NestTheme.size.xl)
      .padding(12.dp),
    contentAlignment = Alignment.Center
  ) {
    // Filled heart carries the animated color, the outline is drawn on top of it
    NestIcon(
      type = IconType.HeartFilled,
      color = backgroundColor,
      contentDescription = stringResource(R.string.common_save),
      modifier = Modifier
        .fillMaxSize()
        .padding(1.dp)
    )
    // This icon is drawn second, so the outline sits on top of the filled heart. The 1dp padding
    // on the fill keeps its edge inside this outline.
    NestIcon(
      type = IconType.Heart,
      color = NestTheme.colors.neutral.outline,
      modifier = Modifier.fillMaxSize()
    )
  }
}

@ThemesPreview
@Composable
private fun Preview() {
  // The preview holds the toggle state itself, the way a real caller has to own selected and flip
  // it in onClick.
  var selected by remember { mutableStateOf(false) }
  NestApp {
    SaveButton(
      modifier = Modifier.background(Color.Gray),
      onClick = { selected = !selected },
      selected = selected
    )
  }
}

/**
 * Shows the enlarged, selected-color end state without any interaction.
 */
@ThemesPreview
@Composable
private fun PreviewSaved() {
  NestApp {
    SaveButton(
      selected = true,
      onClick = { },
    )
  }
}
