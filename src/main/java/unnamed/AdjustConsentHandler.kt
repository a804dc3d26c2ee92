/*
 * Base for applying consent to Adjust: subclasses supply activeLogger and GDPR, partner and
 * granular consent setters returning Boolean, reusing the "1"/"0" flag conversion and debug
 * failure logging.
 */
package unnamed

internal abstract class AdjustConsentHandler(private val logger: AppLogger) {
    protected fun toConsentFlag(value: Boolean): String = if (value) "1" else "0"

    protected fun reportConsentFailure(exception: Throwable) {
        activeLogger.d("Failed to apply consent to Adjust", exception)
    }

    abstract fun setGdprConsent(consent: Boolean): Boolean

    abstract fun setPartnerConsent(partner: String, consent: Boolean): Boolean

    abstract val activeLogger: AppLogger

    abstract fun applyGranularConsent(granularConsent: GranularConsent): Boolean
}
