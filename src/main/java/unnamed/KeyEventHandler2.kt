package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.IndicationInstance

/** An interface implemented by instances that handle key events. */
interface KeyEventHandler2 : IndicationInstance {

    /**
     * Key down and key up arrive through separate calls, and each returns its own result.
     */
    fun onKeyDown(event: KeyEvent): Boolean

    fun onKeyUp(event: KeyEvent): Boolean
}
