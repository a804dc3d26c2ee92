package unnamed

import android.view.KeyEvent

/**
 * Whether this is a key-down event whose character is not an ISO control character.
 */
fun KeyEvent.isTypedEvent(): Boolean = action == KeyEvent.ACTION_DOWN && !Character.isISOControl(unicodeChar)
