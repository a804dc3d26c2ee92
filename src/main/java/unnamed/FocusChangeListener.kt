package unnamed

import androidx.compose.ui.focus.l

interface FocusChangeListener {

    /**
     * Receives both the previous and the current value on each change.
     */
    fun onFocusChanged(previous: l, current: l)
}
