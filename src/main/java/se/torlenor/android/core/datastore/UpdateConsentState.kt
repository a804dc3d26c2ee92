/*
 * Rebuilds the analytics consent state in the implicit settings from the consent choices given at
 * construction. The amplitude, torlenor and customerIo consents are each mapped through the dao's
 * toConsentState extension. The googleAdProducts vendor consent is mapped locally by a when. The
 * device id is either kept or replaced by a fresh random UUID, and every other implicit setting is
 * left unchanged.
 */
package se.torlenor.android.core.datastore

import java.util.UUID

import se.torlenor.android.core.models.AnalyticsConsentState
import se.torlenor.android.core.models.Consent
import se.torlenor.android.core.models.ConsentState
import se.torlenor.android.core.models.UserProperties
import se.torlenor.android.core.models.VendorConsent

internal class UpdateConsentState(
    private val generateNewUuid: Boolean,
    private val dao: UserDao,
    private val amplitude: Consent,
    private val torlenorAnalytics: Consent,
    private val torlenorPersonalisation: Consent,
    private val torlenorMarketing: Consent,
    private val customerIo: Consent,
    private val googleAdProducts: VendorConsent,
) {
    suspend operator fun invoke(userProperties: UserProperties): UserProperties {
        val implicitSettings = userProperties.implicitSettings
        // When generateNewUuid is true, a new random UUID replaces the device id. Otherwise the
        // stored deviceUuid carries over.
        val deviceUuid = if (generateNewUuid) {
            UUID.randomUUID().toString()
        } else {
            implicitSettings.analyticsConsentState.deviceUuid
        }
        // The previous consent state is read here so that a Google consent that is granted again
        // can reuse its earlier versionOrId.
        val vendorConsent = implicitSettings.analyticsConsentState
        return userProperties.copy(
            implicitSettings = userProperties.implicitSettings.copy(
                analyticsConsentState = AnalyticsConsentState(
                    deviceUuid = deviceUuid,
                    amplitudeConsent = with(dao) { amplitude.toConsentState() },
                    torlenorAnalyticsConsent = with(dao) { torlenorAnalytics.toConsentState() },
                    torlenorPersonalisationConsent = with(dao) { torlenorPersonalisation.toConsentState() },
                    torlenorMarketingConsent = with(dao) { torlenorMarketing.toConsentState() },
                    customerIoConsent = with(dao) { customerIo.toConsentState() },
                    googleAdProductsConsent = when (googleAdProducts) {
                        VendorConsent.UNDEFINED -> ConsentState.Undetermined
                        // If the previous state was already Granted, its versionOrId is kept. From
                        // Undetermined or Rejected, a new random UUID becomes the versionOrId.
                        VendorConsent.GRANTED -> ConsentState.Granted(
                            (vendorConsent.googleAdProductsConsent as? ConsentState.Granted)?.versionOrId
                                ?: UUID.randomUUID().toString()
                        )

                        VendorConsent.REVOKED -> ConsentState.Rejected
                    },
                )
            )
        )
    }
}
