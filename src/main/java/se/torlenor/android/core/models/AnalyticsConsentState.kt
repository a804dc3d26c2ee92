/*
 * Serializable record of a device identifier and consent choices per service, each starting
 * Undetermined.
 */
package se.torlenor.android.core.models

import java.util.UUID

import kotlinx.serialization.Serializable

/**
 * A missing deviceUuid falls back to deviceId, or else to a new random UUID.
 */
@Serializable
data class AnalyticsConsentState(
    @Deprecated("Use non-null field[deviceUuid] instead")
    val deviceId: String? = null,
    val deviceUuid: String = deviceId ?: UUID.randomUUID().toString(),
    val amplitudeConsent: ConsentState = ConsentState.Undetermined,
    val torlenorAnalyticsConsent: ConsentState = ConsentState.Undetermined,
    val torlenorPersonalisationConsent: ConsentState = ConsentState.Undetermined,
    val torlenorMarketingConsent: ConsentState = ConsentState.Undetermined,
    val customerIoConsent: ConsentState = ConsentState.Undetermined,
    val googleAdProductsConsent: ConsentState = ConsentState.Undetermined
) {
    companion object {
        /**
         * Built once, so every use of default shares one random deviceUuid.
         */
        val default: AnalyticsConsentState = AnalyticsConsentState()
    }
}
