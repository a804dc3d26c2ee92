/*
 * Forwards notification events, with their text and type, to the Ampli tracker.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli

class AnalyticsTracker(val ampli: Ampli) {

    fun trackEvent(text: String, type: String) {
        ampli.trackNotification(text, type)
    }

}
