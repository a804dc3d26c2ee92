package se.torlenor.android.explore.ui

import se.torlenor.android.explore.data.UpcomingShowing
import unnamed.MutableStateFlowHolder

/**
 * Stores a tapped upcoming showing in [showingState] via [updateSelectedShowing].
 */
internal class UpcomingShowingCallback(
    private val showingState: MutableStateFlowHolder<UpcomingShowing?>,
) : (UpcomingShowing) -> Unit {
    /**
     * This callback always passes a non-null showing, although the state type allows null.
     */
    override fun invoke(show: UpcomingShowing) = updateSelectedShowing(showingState, show)
}
