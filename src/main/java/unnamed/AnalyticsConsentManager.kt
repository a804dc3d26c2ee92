/*
 * Passes consent and tracking changes on to Firebase Analytics. It receives them as a
 * ConsentChangeListener2, maps two booleans onto four Firebase consent types, and switches
 * collection on or off. The Firebase instance is created lazily on the first callback or the first
 * read of firebaseAnalytics, so building this singleton does not touch Firebase.
 */
package unnamed

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AnalyticsConsentManager @Inject constructor(
    applicationContext: Context
) : ConsentChangeListener2 {
    /**
     * Created on first access only; every later read returns the same instance.
     */
    private val analytics: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(applicationContext) }

    val firebaseAnalytics: FirebaseAnalytics
        get() = analytics.value

    override fun onConsentUpdated(analyticsGranted: Boolean, adGranted: Boolean) {
        val analyticsConsent = if (analyticsGranted) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }

        val advertisingConsent = if (adGranted) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }

        // Analytics storage follows analyticsGranted alone, while the three ad-related types all
        // follow adGranted. For example, (true, false) grants ANALYTICS_STORAGE and denies
        // AD_STORAGE, AD_USER_DATA and AD_PERSONALIZATION.
        val consentSettings = mapOf(
            Pair(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, analyticsConsent),
            Pair(FirebaseAnalytics.ConsentType.AD_STORAGE, advertisingConsent),
            Pair(FirebaseAnalytics.ConsentType.AD_USER_DATA, advertisingConsent),
            Pair(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, advertisingConsent)
        )

        firebaseAnalytics.setConsent(consentSettings)
    }

    override fun onTrackingUpdated(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }
}
