/*
 * Checks whether an Android key event is a released back key, and provides a function that does
 * nothing.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.key.KeyEventType

internal fun KeyEvent.isBackKey() = keyCode == KeyEvent.KEYCODE_BACK && toKeyEventType(this) == KeyEventType.KeyUp
internal fun noOp() {}
