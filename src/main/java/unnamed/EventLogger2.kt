/*
 * Contract for logging analytics events and setting the receiver they are passed to.
 */
package unnamed

/** Event logger interface. */
interface EventLogger2 {
  fun logEvent(event: AnalyticsEvent2)

  fun setEventReceiver(receiver: Transformer<in AnalyticsEvent2, Unit>)
}
