/*
 * An interface for a mutable PointerIcon value with a separate fallback setter.
 */
package unnamed
import androidx.compose.ui.input.pointer.PointerIcon as PointerIcon2

interface ValueHolder3 {
  var value: PointerIcon2

  fun setFallback(value: PointerIcon2)
}
