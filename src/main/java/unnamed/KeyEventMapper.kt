/*
 * Declares a mapping from an Android KeyEvent to a KeyAction.
 */
package unnamed

import android.view.KeyEvent

interface KeyEventMapper {
    fun mapKeyEvent(event: KeyEvent): KeyAction
}
