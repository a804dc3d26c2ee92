/*
 * Routes D-pad key presses on a text field to focus movement. handleArrowKeys wraps the modifier
 * with interceptKeyEvents, and each native event passes through handleKey's filters. Arrow keys
 * then move focus through focusManager, and the center key asks the field's keyboard controller to
 * show. isKeyCode compares codes through the Compose key's native code.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.KeyEventType

internal fun KeyEvent.isKeyCode(keyCode: Int): Boolean = toComposeKey().nativeKeyCode == keyCode

internal fun Modifier.handleArrowKeys(state: LegacyTextFieldState, focusManager: FocusManager): Modifier {
    fun handleKey(event: KeyEvent): Boolean {
        // Only key downs from D-pad devices move focus; keyboards and virtual devices other than HDMI are ignored.
        val device = event.device ?: return false
        if (!device.supportsSource(InputDevice.SOURCE_DPAD)) return false
        if (device.isVirtual && event.source != InputDevice.SOURCE_HDMI) return false
        if (event.toKeyEventType() != KeyEventType.keyDown) return false
        if (event.source == InputDevice.SOURCE_KEYBOARD) return false
        // moveFocus's Boolean becomes the result, so an arrow with nothing to focus in that
        // direction yields false.
        return when {
            event.isKeyCode(KeyEvent.KEYCODE_DPAD_UP) -> focusManager.moveFocus(FocusDirection.Up)
            event.isKeyCode(KeyEvent.KEYCODE_DPAD_DOWN) -> focusManager.moveFocus(FocusDirection.Down)
            event.isKeyCode(KeyEvent.KEYCODE_DPAD_LEFT) -> focusManager.moveFocus(FocusDirection.Left)
            event.isKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT) -> focusManager.moveFocus(FocusDirection.Right)
            // The .let { true } discards the show() result, so center always yields true, even
            // when keyboardController is null and nothing is shown.
            event.isKeyCode(KeyEvent.KEYCODE_DPAD_CENTER) -> state.keyboardController?.show()
                .let { true }

            else -> false
        }
    }

    // handleKey gets the Android event behind the Compose event, because its checks need device
    // and source data that only the native event carries.
    return interceptKeyEvents { handleKey(it.nativeKeyEvent) }
}
