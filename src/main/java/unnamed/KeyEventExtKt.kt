package unnamed

import androidx.compose.ui.input.key.Key

/**
 * Returns the [Key] for the key code of this [android.view.KeyEvent].
 */
internal fun android.view.KeyEvent.toComposeKey(): Key = Key(keyCode)

/**
 * Returns the type of this [android.view.KeyEvent] according to the values from [KeySourceChecks].
 */
internal fun android.view.KeyEvent.toKeyEventType(): Int =
    when (action) {
        // Only down and up actions get their own types. The result is a plain Int from
        // KeySourceChecks, not an enum.
        android.view.KeyEvent.ACTION_DOWN -> {
            KeySourceChecks.first // KeyDown
        }
        android.view.KeyEvent.ACTION_UP -> {
            KeySourceChecks.second // KeyUp
        }
        else -> {
            // ACTION_MULTIPLE and every other action share the unknown type, so callers cannot
            // tell them apart from this value.
            KeySourceChecks.Zero // UnKnown
        }
    }

/**
 * Return the Unicode character that this [android.view.KeyEvent] would generate from the combination of
 * modifier keys that were being held during the keystroke, excluding those that were
 * being consumed to select symbols.
 */
internal fun android.view.KeyEvent.toUtf16CodePoint(): Int = unicodeChar

/**
 * Returns true if and only if this [android.view.KeyEvent] contains the ALT modifier.
 */
internal fun android.view.KeyEvent.isAltPressed(): Boolean = isAltPressed

/**
 * Returns true if and only if this [android.view.KeyEvent] contains the CTRL modifier.
 */
internal fun android.view.KeyEvent.isCtrlPressed(): Boolean = isCtrlPressed

/**
 * Returns true if and only if this [android.view.KeyEvent] contains the META modifier.
 */
internal fun android.view.KeyEvent.isMetaPressed(): Boolean = isMetaPressed

/**
 * Returns true if and only if this [android.view.KeyEvent] contains the SHIFT modifier.
 */
internal fun android.view.KeyEvent.isShiftPressed(): Boolean = isShiftPressed
