/*
 * Bundles consent-management inputs: the settings, services, legal-basis texts, the active variant
 * and the user's location.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsService
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

data class UsercentricsCMPData(
    val settings: UsercentricsSettings,
    val services: List<UsercentricsService>,
    val legalBasis: LegalBasisLocalization,
    val activeVariant: ConsentVariant,
    val userLocation: UsercentricsLocation,
) {

    /**
     * This is set once at construction, and null categories in the settings become an empty list,
     * so callers never see null here.
     */
    val categories: List<UsercentricsCategory> = settings.categories ?: emptyList()
}
