/*
 * Models one consent entry that may point to a parent consent and hold child consents, and reads
 * its approval state from the settings repository. Group ids combine several repository flags and
 * yield a value only when all of those flags agree. Single ids read one flag, and ids with no
 * matching flag yield null.
 */
package se.torlenor.android.consent.model

import se.torlenor.android.apollo.type.ConsentItemIdType
import se.torlenor.android.core.consent.ConsentSettingsRepository

data class ConsentItem(
    val id: ConsentItemIdType,
    val title: String,
    val description: String,
    val link: ConsentLink?,
    val primaryConsent: ConsentItem?,
    var secondaryConsents: List<ConsentItem>,
) {
    // Returns the shared value when all entries agree, otherwise null.
    fun commonApproval(list: List<Boolean?>): Boolean? = list.distinct().let {
        // Null counts as its own value, so [true, null] gives two distinct entries and the result
        // is null.
        if (it.size > 1)
            null
        else
            list[0]
    }

    fun isApproved(consentSettingsRepository: ConsentSettingsRepository): Boolean? = when (id) {
        // For example, ga true, sifo true and snowplow false give null, while all three false give
        // false.
        ConsentItemIdType.analytics -> commonApproval(
            listOf(
                consentSettingsRepository.ga,
                consentSettingsRepository.sifo,
                consentSettingsRepository.snowplow
            )
        )

        ConsentItemIdType.ga -> consentSettingsRepository.ga
        ConsentItemIdType.google_ads -> consentSettingsRepository.personalizedAds
        ConsentItemIdType.kantar_sifo -> consentSettingsRepository.sifo
        ConsentItemIdType.marketing -> commonApproval(
            listOf(
                consentSettingsRepository.signifi,
                consentSettingsRepository.personalizedAds
            )
        )
        ConsentItemIdType.signifi -> consentSettingsRepository.signifi

        ConsentItemIdType.snowplow -> consentSettingsRepository.snowplow
        ConsentItemIdType.hotjar -> null
        ConsentItemIdType.xandr -> null
        ConsentItemIdType.UNKNOWN__ -> null
    }

    /**
     * An item without a parent consent is treated as top level.
     */
    val isPrimary: Boolean get() = primaryConsent == null
}
