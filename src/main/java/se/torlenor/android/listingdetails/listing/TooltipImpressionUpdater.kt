/*
 * Records one tooltip impression, choosing which from the flag and the upcoming save nudge config.
 */
package se.torlenor.android.listingdetails.listing

import se.torlenor.android.core.featureconfig.containsToggle
import se.torlenor.android.listingdetails.api.FeatureConfigKeys

class TooltipImpressionUpdater(
    private val enabled: Boolean,
    private val viewModel: ListingViewModel,
) {
    suspend fun update() {
        // Because && short-circuits, the config is read only when enabled is true; a false flag or
        // a config without a toggle records the collection tooltip instead.
        if (enabled && viewModel.featureConfigManager.getFeatureConfig(FeatureConfigKeys.UPCOMING_SAVE_NUDGE).containsToggle()) {
            viewModel.userDao.addUpcomingSaveTooltipImpression()
        } else {
            viewModel.userDao.addListingDetailsListingCollectionTooltipImpression()
        }
    }
}
