package unnamed
import dalvik.system.CloseGuard.Tracker

interface EventTracker : Tracker {
  /**
   * Both methods return an EventTracker, so calls can be chained.
   */
  fun trackEvent(eventName: String): EventTracker

  fun trackEventOnce(eventName: String): EventTracker
}
