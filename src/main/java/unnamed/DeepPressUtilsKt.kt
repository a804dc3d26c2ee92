/*
 * Deep-press switch, fixed off, and a test of a pointer event's deep-press classification.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerEvent

fun isDeepPressEnabled(): Boolean = false

fun PointerEvent.isDeepPress() = classification == MotionEvent.CLASSIFICATION_DEEP_PRESS
