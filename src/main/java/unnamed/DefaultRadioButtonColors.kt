/*
 * Picks a radio button color from three fixed colors, based on the enabled and selected state. The
 * disabled state takes priority over selection, so a button that is both disabled and selected
 * gets disabledColor. While enabled, color changes animate over 100 ms; while disabled, the color
 * is returned as a remembered state with no animation. equals and hashCode compare all three
 * colors, so two instances built with the same colors count as equal.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Default implementation of [RadioButtonColors].
 *
 * @param selectedColor the color for this [RadioButton] when selected.
 * @param unselectedColor the color for this [RadioButton] when not selected.
 * @param disabledColor the color for this [RadioButton] when disabled.
 */
@Immutable
private class DefaultRadioButtonColors(
  private val selectedColor: Color,
  private val unselectedColor: Color,
  private val disabledColor: Color,
) : RadioButtonColors {

  @Composable
  override fun radioColor(enabled: Boolean, selected: Boolean): State<Color> {
    // A disabled button ignores selected, and an enabled one picks selectedColor or
    // unselectedColor.
    val target = if (!enabled) {
      disabledColor
    } else if (!selected) {
      unselectedColor
    } else {
      selectedColor
    }

    return if (enabled) {
      animateColorAsState(target, tween(durationMillis = 100))
    } else {
      rememberUpdatedState(target)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as DefaultRadioButtonColors

    if (selectedColor != other.selectedColor) return false
    if (unselectedColor != other.unselectedColor) return false
    if (disabledColor != other.disabledColor) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the three hashes with the multiplier 31, which makes the order matter: swapping the
    // selected and unselected colors generally gives a different hash.
    var result = selectedColor.hashCode()
    result = 31 * result + unselectedColor.hashCode()
    result = 31 * result + disabledColor.hashCode()
    return result
  }
}
