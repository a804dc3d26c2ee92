/*
 * Pushes the user's consent choices into Firebase Analytics, either as one analytics-storage flag
 * or as four granular consent types. Both paths get the shared instance from
 * FirebaseAnalyticsProvider and return false when it is null. They then set consent and turn
 * collection on or off to match analytics storage. Any throwable goes to reportConsentFailure and
 * becomes false, so callers only see a boolean.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsConsentStorage(override val name: String, override val vendorId: Int, override val logger: Logger7) : ConsentProvider(
    name, logger
) {
    /**
     * Only ANALYTICS_STORAGE is passed to setConsent here, and variant is not read.
     */
    override fun applyConsent(consent: Boolean, variant: ConsentVariant): Boolean {
        return try {
            val analytics = FirebaseAnalyticsProvider.analytics ?: return false

            analytics.setConsent(mapOf(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to toConsentStatus(consent)))
            analytics.setAnalyticsCollectionEnabled(consent)
            true
        } catch (t: Throwable) {
            reportConsentFailure(t)
            false
        }
    }

    /**
     * Returns true once all four consent types are written, and collection follows
     * analyticsStorage. For example, analyticsStorage=false writes DENIED and disables collection.
     */
    override fun isGranted(granularConsent: GranularConsent): Boolean {
        return try {
            val analytics = FirebaseAnalyticsProvider.analytics ?: return false

            analytics.setConsent(
                mapOf(
                    FirebaseAnalytics.ConsentType.AD_STORAGE to toConsentStatus(granularConsent.adStorage),
                    FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to toConsentStatus(granularConsent.adPersonalization),
                    FirebaseAnalytics.ConsentType.AD_USER_DATA to toConsentStatus(granularConsent.adUserData),
                    FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to toConsentStatus(granularConsent.analyticsStorage)
                )
            )
            analytics.setAnalyticsCollectionEnabled(granularConsent.analyticsStorage)
            true
        } catch (t: Throwable) {
            reportConsentFailure(t)
            false
        }
    }

    /**
     * Maps true to GRANTED and false to DENIED.
     */
    private fun toConsentStatus(consent: Boolean): FirebaseAnalytics.ConsentStatus =
        if (consent) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
}
