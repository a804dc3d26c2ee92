/*
 * Holds optional text styles for the default, focused, hovered and pressed states, with equality
 * and hashing based on all four values.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

public class StateTextStyles(
  public val style: TextStyle? = null,
  public val focusedStyle: TextStyle? = null,
  public val hoveredStyle: TextStyle? = null,
  public val pressedStyle: TextStyle? = null,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StateTextStyles) return false

    if (style != other.style) return false
    if (focusedStyle != other.focusedStyle) return false
    if (hoveredStyle != other.hoveredStyle) return false
    if (pressedStyle != other.pressedStyle) return false

    return true
  }

  override fun hashCode(): Int {
    // hashCode on a null style gives 0, so with all four styles null the result is 0.
    var result = style.hashCode()
    result = 31 * result + focusedStyle.hashCode()
    result = 31 * result + hoveredStyle.hashCode()
    result = 31 * result + pressedStyle.hashCode()
    return result
  }
}
