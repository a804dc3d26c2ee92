/*
 * Draws a filter tag as a Material 3 input chip styled with the Nest theme, without the usual
 * minimum touch-target enlargement. The public function only sets up that composition local and
 * delegates to a private content function. That function builds the chip from a themed label and
 * an optional trailing close icon.
 */
package unnamed

import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun NestFilterTag(
  label: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  selected: Boolean = false
) {
  // Dp.Unspecified stops Material from padding the chip out to its minimum interactive size, so
  // the chip takes only its drawn size.
  CompositionLocalProvider(
    LocalMinimumInteractiveComponentSize provides Dp.Unspecified
  ) {
    nestFilterTagContent(onClick, modifier, label, selected)
  }
}

@Composable
private fun nestFilterTagContent(
  onClick: () -> Unit,
  modifier: Modifier,
  label: String,
  selected: Boolean
) {
  // The chip's own selected state is fixed to false, so its colors never change. The selected
  // argument only decides whether the trailing close icon appears.
  InputChip(
    onClick = onClick,
    label = { nestFilterLabel(label) },
    modifier = modifier,
    selected = false,
    trailingIcon = { nestFilterCloseIcon(selected) },
    shape = NestTheme.shape.rounded.medium,
    colors = InputChipDefaults.inputChipColors(
      containerColor = NestTheme.colors.background.tag,
      labelColor = NestTheme.colors.text.primary,
      trailingIconColor = NestTheme.colors.text.primary
    ),
    border = null
  )
}

@Composable
private fun nestFilterLabel(label: String) {
  Text(
    label,
    style = NestTheme.typography.label,
    color = NestTheme.colors.text.primary
  )
}

@Composable
private fun nestFilterCloseIcon(selected: Boolean) {
  // When selected is false, the trailing slot composes nothing, and the chip shows the label
  // alone.
  if (selected) NestIcon(IconType.Xmark)
}
