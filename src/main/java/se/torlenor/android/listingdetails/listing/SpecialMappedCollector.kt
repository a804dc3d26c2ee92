package se.torlenor.android.listingdetails.listing

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.featureconfig.containsToggle
import se.torlenor.android.listingdetails.api.FeatureConfigKeys

class SpecialMappedCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: ListingViewModel
) : FlowCollector<Boolean> {
    // False passes through; true is replaced by the result of the upcoming save nudge feature config check.
    override suspend fun emit(value: Boolean) {
        // The feature config is read again for every true value and never for false ones, so each
        // output follows one input, in order.
        val mapped = if (!value) value else viewModel.featureConfigManager.getFeatureConfig(FeatureConfigKeys.UPCOMING_SAVE_NUDGE).containsToggle()
        collector.emit(mapped)
    }
}
