/*
 * Declares a single-method contract that accepts an analytics event for tracking.
 */
package unnamed

public interface AnalyticsTracker2 {

    public fun track(event: AnalyticsEvent3)
}
