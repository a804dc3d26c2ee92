package unnamed

/**
 * Observer notified about derived state objects.
 */
interface DerivedStateObserver {
    /**
     * Both callbacks accept a derived state of any value type.
     */
    fun onActivated(derivedState: androidx.compose.runtime.DerivedState<*>)

    fun onDeactivated(derivedState: androidx.compose.runtime.DerivedState<*>)
}
