/*
 * Records events by name, and both methods return an EventTracker so calls can be chained.
 */
package unnamed

interface EventTracker : ContextHolder {
  fun trackEvent(eventName: String): EventTracker

  fun trackEventOnce(eventName: String): EventTracker
}
