package unnamed

internal interface GestureStateProvider {
    /**
     * Implementations report the gesture state as of the call.
     */
    fun getGestureState(): GestureState
}
