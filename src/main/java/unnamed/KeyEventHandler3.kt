package unnamed

import android.view.KeyEvent

/**
 * A handler that gets the opportunity to consume a [KeyEvent].
 */
internal interface KeyEventHandler3 {

    /**
     * Intercepts a key event and optionally consumes it. If the event is not consumed, pass it along
     * to the next handler in the chain by calling [dispatch].
     *
     * @param keyEvent The [KeyEvent] to be intercepted.
     *
     * @param dispatch A lambda that you can invoke to pass the event to the
     * next handler in the processing chain. The next handler should respond with the
     * [ConsumptionState].
     *
     * @return The resulting [ConsumptionState].
     */
    fun dispatch(keyEvent: KeyEvent, dispatch: (KeyEvent) -> ConsumptionState): ConsumptionState
}
