/*
 * Classifies key-down Tab events by Shift state, so a press matches at most one of isShiftTab and
 * isTab, and key-up events match neither.
 */
package unnamed

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal fun KeyEvent.isShiftTab(): Boolean {
    return isShiftPressed && type == KeyEventType.KeyDown && key == Key.Tab
}

internal fun KeyEvent.isTab(): Boolean {
    return !isShiftPressed && type == KeyEventType.KeyDown && key == Key.Tab
}
