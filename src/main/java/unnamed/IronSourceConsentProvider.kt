/*
 * Passes a consent choice to the IronSource SDK. It returns true on success and false after
 * reporting a failure.
 */
package unnamed

import com.ironsource.mediationsdk.IronSource

/**
 * Consent provider for the IronSource SDK
 */
class IronSourceConsentProvider(override val name: String, override val logger: Logger) :
    ConsentProvider(name, logger) {

    override fun applyConsent(consent: Boolean, variant: ConsentVariant): Boolean {
        try {
            // Throws when the SDK class is absent; the catch then turns this into a false result.
            Class.forName("com.ironsource.mediationsdk.IronSource")

            if (variant == ConsentVariant.CCPA) {
                // The flag is inverted, so consent true writes "false".
                IronSource.setMetaData("do_not_sell", "${!consent}")
            } else {
                IronSource.setConsent(consent)
            }

            return true
        } catch (e: Throwable) {
            reportConsentFailure(e)
        }

        return false
    }
}
