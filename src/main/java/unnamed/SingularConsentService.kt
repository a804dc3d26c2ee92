/*
 * Applies a consent choice to the Singular SDK and returns whether it succeeded. Granting consent
 * lifts the data-sharing limit, resumes tracking and opts in. Refusing limits sharing and stops
 * all tracking.
 */
package unnamed

import com.singular.sdk.Singular

class SingularConsentService(
    private val trackingName: String,
    private val trackingLogger: Logger,
) : TrackingProvider(trackingName, trackingLogger) {
    override fun getName(): String {
        return trackingName
    }

    override fun getLogger(): Logger {
        return trackingLogger
    }

    override fun applyConsent(consent: Boolean, variant: ConsentVariant): Boolean {
        return try {
            // Looks up the SDK class first, so a missing SDK falls into the catch before any
            // Singular call runs.
            Class.forName("com.singular.sdk.Singular")
            setDataSharing(consent)
            if (consent) {
                Singular.resumeAllTracking()
                Singular.trackingOptIn()
            } else {
                Singular.stopAllTracking()
            }
            true
        } catch (e: Throwable) {
            reportConsentFailure(e)
            false
        }
    }

    fun setDataSharing(consent: Boolean) {
        // Inverted on purpose: consent true means data sharing is not limited.
        Singular.limitDataSharing(!consent)
    }
}
