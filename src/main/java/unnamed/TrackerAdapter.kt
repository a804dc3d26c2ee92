/*
 * Turns a consent decision into Airbridge start or stop tracking calls and returns true on
 * success. The class lookup throws first when the SDK is not on the classpath. Any throwable is
 * reported and yields false.
 */
package unnamed

import co.ab180.airbridge.Airbridge

class TrackerAdapter(
    override val name: String,
    override val logger: Logger,
) : ConsentProvider(name, logger) {
    override fun applyConsent(
        consent: Boolean,
        variant: ConsentVariant,
    ): Boolean =
        try {
            Class.forName("co.ab180.airbridge.Airbridge")
            if (consent) Airbridge.startTracking() else Airbridge.stopTracking()
            true
        } catch (t: Throwable) {
            reportConsentFailure(t)
            false
        }
}
