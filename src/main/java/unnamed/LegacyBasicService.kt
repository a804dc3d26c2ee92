/*
 * Carries one consent service's display data: what is collected, why, by whom, for how long and
 * under which legal basis, plus storage disclosures and a hidden flag.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject

/**
 * The nullable fields may be absent for a service; data class equality compares all twenty fields.
 */
data class LegacyBasicService(
	val dataCollected: List<String>,
	val dataDistribution: DataDistribution,
	val dataPurposes: List<String>,
	val dataRecipients: List<String>,
	val serviceDescription: String,
	val id: String,
	val legalBasis: List<String>,
	val name: String,
	val disableLegalBasis: Boolean?,
	val processingCompany: PredefinedUIProcessingCompany,
	val retentionPeriodDescription: String,
	val technologiesUsed: List<String>,
	val urls: PredefinedUiUrls,
	val version: String,
	val cookieMaxAgeSeconds: Long?,
	val usesNonCookieAccess: Boolean?,
	val deviceStorageDisclosureUrl: String?,
	val deviceStorage: ConsentDisclosureObject?,
	val dpsDisplayFormat: String?,
	val isHidden: Boolean,
)
