/*
 * Passes a single consent flag to the Chartboost SDK. applyConsent first checks that the SDK class
 * can be loaded. For the CCPA variant it records an opt-in or an opt-out of sale; for every other
 * variant it records both a GDPR consent and an LGPD consent. Any throwable is reported through
 * reportConsentFailure and gives false, so true means that every SDK call returned without
 * throwing.
 */
package unnamed

import android.content.Context
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.privacy.model.CCPA
import com.chartboost.sdk.privacy.model.CCPA.CCPA_CONSENT
import com.chartboost.sdk.privacy.model.GDPR
import com.chartboost.sdk.privacy.model.GDPR.GDPR_CONSENT
import com.chartboost.sdk.privacy.model.LGPD

class ChartboostConsentManager(
    override val name: String,
    override val logger: Logger,
    private val context: Context?
) : ConsentProvider(name, logger) {

    override fun applyConsent(consent: Boolean, consentVariant: ConsentVariant): Boolean {
        return try {
            // Throws ClassNotFoundException when the SDK is not on the classpath, and the catch
            // then returns false before any SDK call is made.
            Class.forName("com.chartboost.sdk.Chartboost")
            // A null context throws NullPointerException here, which also ends in false.
            val context = this.context!!
            if (consentVariant == ConsentVariant.CCPA) {
                setCcpaConsent(consent, context)
            } else {
                setGdprConsent(consent, context)
                setLgpdConsent(consent, context)
            }
            true
        } catch (e: Throwable) {
            reportConsentFailure(e)
            false
        }
    }

    private fun setCcpaConsent(consent: Boolean, context: Context) {
        val ccpaConsent = if (consent) {
            CCPA_CONSENT.OPT_IN_SALE
        } else {
            CCPA_CONSENT.OPT_OUT_SALE
        }
        Chartboost.addDataUseConsent(context, CCPA(ccpaConsent))
    }

    private fun setGdprConsent(consent: Boolean, context: Context) {
        val gdprConsent = if (consent) {
            // true maps to BEHAVIORAL and false maps to NON_BEHAVIORAL.
            GDPR_CONSENT.BEHAVIORAL
        } else {
            GDPR_CONSENT.NON_BEHAVIORAL
        }
        Chartboost.addDataUseConsent(context, GDPR(gdprConsent))
    }

    private fun setLgpdConsent(consent: Boolean, context: Context) {
        Chartboost.addDataUseConsent(context, LGPD(consent))
    }
}
