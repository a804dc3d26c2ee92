/*
 * Callback for changes to analytics and ad consent and to tracking.
 */
package unnamed

interface ConsentChangeListener2 {
    fun onConsentUpdated(analyticsGranted: Boolean, adGranted: Boolean)
    fun onTrackingUpdated(enabled: Boolean)
}
