/*
 * Shared Compose pointer icons for the arrow, text, hand and crosshair shapes, each built from an
 * Android pointer type constant.
 */
package unnamed
import androidx.compose.ui.input.pointer.PointerIcon

val Arrow: PointerIcon = createPointerIcon(android.view.PointerIcon.TYPE_ARROW)
val Text: PointerIcon = createPointerIcon(android.view.PointerIcon.TYPE_TEXT)
val Hand: PointerIcon = createPointerIcon(android.view.PointerIcon.TYPE_HAND)
val Crosshair: PointerIcon = createPointerIcon(android.view.PointerIcon.TYPE_CROSSHAIR)

/**
 * Each call builds a new wrapper, so callers reuse the top-level values.
 */
fun createPointerIcon(pointerIconType: Int): PointerIcon = AndroidPointerIcon(pointerIconType)
