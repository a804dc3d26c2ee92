/*
 * Declares a callback that receives the previous and current Compose focus states together.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

interface FocusChangeListener {

    fun onFocusChanged(previous: FocusState, current: FocusState)
}
