/*
 * Extends IndicationInstance with two key-event callbacks, one before and one after the main
 * handling, each returning a Boolean.
 */
package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.foundation.IndicationInstance

public interface KeyEventHandler : IndicationInstance {
    public fun onPreKeyEvent(event: KeyEvent): Boolean
    public fun onKeyEvent(event: KeyEvent): Boolean
}
