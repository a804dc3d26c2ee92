/*
 * Gates the listing's Nimbl section behind a feature config; the config flow decides which source
 * flow the caller collects, switching whenever the config emits.
 */
package se.torlenor.android.listingdetails.nimbl.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.featureconfig.isPresent
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import se.torlenor.android.listingdetails.data.repository.NimblRepository
import unnamed.ListingState
import unnamed.NimblSection
import unnamed.Result

/**
 * Checks if feature flag is enabled then returns the NimblSection,
 * otherwise emits a single result without a section.
 */
class NimblUseCase @Inject constructor(
    private val nimblRepository: NimblRepository,
    private val featureConfigManager: FeatureConfigManager
) {

    operator fun invoke(listingId: String): Flow<Result<NimblSection?, ListingState>> {
        // flatMapLatest cancels the previous inner flow on each new config emission, so toggling
        // the flag stops or starts repository collection.
        return featureConfigManager.getFeatureConfig(FeatureConfigKeys.NIMBL_SECTION_ENABLED)
            .flatMapLatest { toggle ->
                if (toggle.isPresent()) {
                    nimblRepository.getNimblSection(listingId)
                } else {
                    // A disabled flag yields a success with a null section, not an error.
                    flowOf(Result.Success(null))
                }
            }
    }
}
