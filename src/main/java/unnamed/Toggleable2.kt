package unnamed

/**
 * Single-method interface for objects whose enabled state can be switched.
 */
interface Toggleable2 {

    /**
     * Sets the enabled state.
     */
    fun setEnabled(enabled: Boolean)
}
