/*
 * Combines an array of upstream flows into one stream of UI state results for the listing screen.
 * On each emission the latest values are cast by position, and a successful listing is merged with
 * locally tracked collection ids for itself, its similar listings and any project overview. The
 * merged listing is then turned into a ListingUiState and overlaid with tooltip, feedback and
 * contract event data. Loading and failure results pass straight through without using the other
 * values. The flows array must be ordered exactly as the indices read here, or the casts or later
 * uses fail.
 */
package se.torlenor.android.listingdetails.listing

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.ProjectListing
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import unnamed.ContractEventInfo
import unnamed.DeactivatedBeforeOpenHouseListing
import unnamed.DeactivatedListing
import unnamed.ListingLike
import unnamed.LoadError
import unnamed.ProjectUnitListing
import unnamed.Result as Result3

internal class ListingCombineFlow(
    private val flows: Array<Flow<*>>,
    private val viewModel: ListingViewModel,
) : Flow<Result3<ListingViewModel.ListingUiState, LoadError>> {
    override suspend fun collect(collector: FlowCollector<Result3<ListingViewModel.ListingUiState, LoadError>>) {
        // combine emits nothing until every flow has emitted at least once, then reruns this block
        // with the latest value of each flow whenever any one of them emits.
        combine(*flows) { array ->
            // Values arrive in the same order as the combined flows.
            val listingResult = array[0] as Result3<ListingLike, LoadError>
            // Null means there is no local override for this listing, so each branch below keeps
            // the listing's own collection ids.
            val listingCollectionIds = array[1] as ImmutableList<String>?
            val collectionIdsByCard = array[2] as Map<String, Set<String>>
            // Indices 3, 4 and 5 are all Booleans, so swapping those flows would not break a cast
            // but would drive the wrong tooltips or highlight.
            val showUpcomingSaveTooltip = array[3] as Boolean
            val showLimitedMarketingPackageHighlight = array[4] as Boolean
            val showListingCollectionToolTip = array[5] as Boolean
            val featureFlags = array[6] as Map<String, Boolean>
            val primaryItems = array[7] as ImmutableList<Nothing>
            val secondaryItems = array[8] as ImmutableList<Nothing>
            val feedbackState = array[9] as ListingViewModel.FeedbackState
            val activateContactFormRedesignBelowListPrice = array[10] as Boolean
            // Only a Success result supplies contract event info; Loading, Failure or null all
            // leave contractEventInfo null in the final state.
            val contractEventResult = array[11] as Result3<ContractEventInfo, *>?

            when (listingResult) {
                is Result3.Loading -> Result3.Loading()
                is Result3.Failure -> Result3.Failure(
                    error = listingResult.error
                )

                is Result3.Success -> {
                    // Locally known collection ids take precedence over the ones from the listing.
                    val similarListings = listingResult.data.similarListings.map {
                        // Example: if collectionIdsByCard maps a similar listing's id to the set
                        // {a}, its ids become [a] whatever the listing carried; an id absent from
                        // the map keeps the listing's own list.
                        val newCollectionIds = collectionIdsByCard[it.id]?.toList() ?: it.listingCollectionIds
                        it.copy(listingCollectionIds = newCollectionIds)
                    }
                    // Every branch repeats the same override because copy is defined separately on
                    // each listing type; a new ListingLike type needs its own branch here.
                    val listing = when (val data = listingResult.data) {
                        is ActiveListing -> data.copy(
                            listingCollectionIds = listingCollectionIds ?: data.listingCollectionIds,
                            similarListings = similarListings,
                        )

                        is DeactivatedBeforeOpenHouseListing -> data.copy(
                            listingCollectionIds = listingCollectionIds ?: data.listingCollectionIds,
                            similarListings = similarListings,
                        )

                        is DeactivatedListing -> data.copy(
                            listingCollectionIds = listingCollectionIds ?: data.listingCollectionIds,
                            similarListings = similarListings,
                        )

                        is ProjectListing -> data.copy(
                            listingCollectionIds = listingCollectionIds ?: data.listingCollectionIds,
                            similarListings = similarListings,
                        )

                        is ProjectUnitListing -> data.copy(
                            listingCollectionIds = listingCollectionIds ?: data.listingCollectionIds,
                            similarListings = similarListings,
                            projectOverview = when(val overview = data.projectOverview) {
                                // A project unit without an overview stays null; otherwise the
                                // overview's ids are looked up in collectionIdsByCard by the
                                // overview's own id, falling back to its existing list.
                                null -> null
                                else -> overview.copy(
                                    listingCollectionIds = collectionIdsByCard[overview.id]?.toPersistentList() ?: overview.listingCollectionIds
                                )
                            }
                        )
                    }

                    // The three feature flags count as on only when the key is present and true,
                    // so a missing key gives false.
                    val uiState = listing.toUiState(
                        featureFlags[FeatureConfigKeys.HQ_BRANDING] == true,
                        featureFlags[FeatureConfigKeys.FOLLOW_SELLING_PRICE_CONTACT_FORM_REDESIGN] == true,
                        primaryItems,
                        secondaryItems,
                        viewModel.baseUrl,
                        featureFlags[FeatureConfigKeys.MAX_PACKAGE_UPDATE] == true,
                        showLimitedMarketingPackageHighlight,
                        activateContactFormRedesignBelowListPrice,
                    ).copy(
                        contractEventInfo = (contractEventResult as? Result3.Success)?.data,
                        feedbackState = feedbackState,
                        showUpcomingSaveTooltip = showUpcomingSaveTooltip,
                        showListingCollectionTooltip = showListingCollectionToolTip,
                    )
                    
                    // The result is rebuilt from scratch on every emission, so a change in any
                    // single flow produces a complete new UI state.
                    Result3.Success(uiState)
                }
            }
        }.collect(collector)
    }
}
