package unnamed

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

/**
 * Source of the loaded localization.
 */
interface LocalizationSource {

    /**
     * The loaded localization.
     */
    val localization: LegalBasisLocalization?

    /**
     * Loads the localization for the given [language].
     * @param language Language to load localization for.
     * @param bypassCache Whether the cache is bypassed.
     */
    suspend fun loadLocalization(language: String, bypassCache: Boolean)
}
