/*
 * Implements RectRulers with four mutable ruler fields, one per edge. The getters read those
 * fields on every call, so reassigning a field changes what later reads of left, top, right or
 * bottom return. toString shows the name when one is given and otherwise falls back to the default
 * identity string.
 */
package unnamed

import androidx.compose.ui.layout.HorizontalRuler
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.layout.VerticalRuler

class RectRulersImpl(val name: String?) : RectRulers {
  var leftRuler = VerticalRuler()
  var topRuler = HorizontalRuler()
  var rightRuler = VerticalRuler()
  var bottomRuler = HorizontalRuler()

  override val left: VerticalRuler
    get() = leftRuler

  override val top: HorizontalRuler
    get() = topRuler

  override val right: VerticalRuler
    get() = rightRuler

  override val bottom: HorizontalRuler
    get() = bottomRuler

  override fun toString(): String {
    return if (name != null) {
      "RectRulers($name)"
    } else {
      super.toString()
    }
  }
}
