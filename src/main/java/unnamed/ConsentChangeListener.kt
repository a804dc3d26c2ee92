/*
 * Callback that receives both the old and the new consent state when consent changes.
 */
package unnamed

interface ConsentChangeListener {
    fun onConsentChanged(previousConsent: ConsentState, newConsent: ConsentState)
}
