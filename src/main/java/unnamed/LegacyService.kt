/*
 * Holds the description of one consent service: what data it collects and why, who processes it,
 * its legal basis, its category, its links, its sub-services and its device storage disclosure.
 * The nullable fields may simply be absent.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject

/**
 * Being a data class, equality and copy cover every property, consent included. Consent is the
 * only var, so it is the one field that can change in place.
 */
internal data class LegacyService(
    val dataCollected: List<String>,
    val dataDistribution: DataDistribution,
    val dataPurposes: List<String>,
    val dataRecipients: List<String>,
    val serviceDescription: String,
    val id: String,
    val legalBasis: List<String>,
    val name: String,
    val processingCompany: PredefinedUIProcessingCompany,
    val retentionPeriodDescription: String,
    val technologiesUsed: List<String>,
    val urls: PredefinedUiUrls,
    val version: String,
    val categorySlug: String,
    val categoryLabel: String,
    var consent: LegacyConsent,
    val isEssential: Boolean,
    val disableLegalBasis: Boolean,
    val processorId: String,
    val subServices: List<LegacyBasicService>,
    val cookieMaxAgeSeconds: Long?,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?,
    val deviceStorage: ConsentDisclosureObject?,
    val isHidden: Boolean,
    val defaultConsentStatus: Boolean?,
)
