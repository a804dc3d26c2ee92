package unnamed

import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

/**
 * This decorator just passes on the [WindowInfoTracker].
 */
object IdentityWindowInfoTrackerDecorator : WindowInfoTrackerDecorator {
  /**
   * Returns the exact tracker passed in, without any wrapper.
   */
  override fun decorate(tracker: WindowInfoTracker): WindowInfoTracker = tracker
}
