/*
 * Forwards a consent decision to the AppLovin privacy settings. It returns true only when the
 * setting was applied, and returns false after passing any failure to reportConsentFailure.
 */
package unnamed

import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings

internal class AppLovinConsentManager(
    override val name: String,
    override val logger: Logger7,
    private val context: Context?,
) : ConsentProvider(name, logger) {
    override fun applyConsent(consent: Boolean, variant: ConsentVariant): Boolean {
        val ccpaVariant = try {
            // Throws when the AppLovin SDK is not available at runtime.
            Class.forName("com.applovin.sdk.AppLovinPrivacySettings")
            ConsentVariant.CCPA
        } catch (ex: Throwable) {
            reportConsentFailure(ex)
            return false
        }

        try {
            // CCPA stores the inverse, so consent = true becomes do-not-sell = false; every other
            // variant sets user consent directly.
            if (variant == ccpaVariant) {
                // CCPA
                AppLovinPrivacySettings.setDoNotSell(!consent, context)
            } else {
                AppLovinPrivacySettings.setHasUserConsent(consent, context)
            }
            return true
        } catch (e: Throwable) {
            reportConsentFailure(e)
        }
        return false
    }
}
