/*
 * Forwards callbacks from its base class to one state listener and four replaceable actions. Every
 * override first passes m() to onTransitionStateChanged. p, q, t and u then run the cancelled,
 * completed, started and progress actions, while the four overrides taking a NavigationEvent only
 * report state and do not read the event. Actions can be swapped through the setters at any time,
 * and a swap takes effect on the next callback.
 */
package unnamed

import androidx.navigationevent.NavigationEvent
import androidx.navigationevent.NavigationEventTransitionState

/**
 * Reports the current transition state to [onTransitionStateChanged] on every navigation event callback.
 */
internal class TransitionBackHandler<T : BackPressedCallbackBase>(
    initialInfo: T,
    private val onTransitionStateChanged: (NavigationEventTransitionState) -> Unit
) : androidx.navigationevent.a<T>(initialInfo, false, false) {

    /**
     * These start as empty lambdas, so callbacks that arrive before a setter runs only report
     * state.
     */
    private var onStartedAction: () -> Unit = {}
    private var onProgressAction: () -> Unit = {}
    private var onCancelledAction: () -> Unit = {}
    private var onCompletedAction: () -> Unit = {}

    fun setOnStartedAction(action: () -> Unit) {
        onStartedAction = action
    }

    fun setOnProgressAction(action: () -> Unit) {
        onProgressAction = action
    }

    fun setOnCancelledAction(action: () -> Unit) {
        onCancelledAction = action
    }

    fun setOnCompletedAction(action: () -> Unit) {
        onCompletedAction = action
    }

    override fun p() {
        // State is reported before the action runs, so the listener hears of each state before the
        // matching action runs.
        onTransitionStateChanged(m())
        onCancelledAction()
    }

    override fun q() {
        onTransitionStateChanged(m())
        onCompletedAction()
    }

    override fun r(event: NavigationEvent?) {
        onTransitionStateChanged(m())
    }

    override fun s(event: NavigationEvent?) {
        onTransitionStateChanged(m())
    }

    override fun t() {
        onTransitionStateChanged(m())
        onStartedAction()
    }

    override fun u() {
        onTransitionStateChanged(m())
        onProgressAction()
    }

    override fun v(event: NavigationEvent?) {
        onTransitionStateChanged(m())
    }

    override fun w(event: NavigationEvent?) {
        onTransitionStateChanged(m())
    }
}
