package unnamed

import androidx.navigationevent.NavigationEventInput

public class NavigationBackInput : NavigationEventInput() {
  /** Manually triggers a back completion event. */
  public fun backCompleted() {
    // Only a completion is dispatched here; no start or progress events precede it.
    dispatchOnBackCompleted()
  }
}
