/*
 * Models every section of the explore screen as one sealed family of state holders, each wrapping
 * a Resource of the data that section shows. Code that only needs the Resource can read it through
 * the shared property without knowing which section it has. A `when` over the subtypes gives back
 * the typed payload.
 */
package se.torlenor.android.explore.ui

import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.explore.data.Greeting
import unnamed.ListingFilter
import unnamed.ListingSearch
import unnamed.Recommendations
import unnamed.Resource
import unnamed.SavedSearchDto
import unnamed.TopList
import unnamed.UpcomingShowings
import unnamed.VisitedListings

sealed interface SectionState {
    /**
     * The star projection lets any section's Resource be read generically; the concrete payload
     * type is known only on each subtype.
     */
    val sectionState: Resource<*>

    data class SavedCollectionsSectionState(
        override val sectionState: Resource<kotlinx.collections.immutable.ImmutableList<ListingCollectionPreview>>
    ) : SectionState

    data class VisitedListingsSectionState(override val sectionState: Resource<VisitedListings>) : SectionState

    /**
     * The url is a data-class property, so it takes part in equals: two states with equal
     * Resources but different urls compare unequal.
     */
    data class SellersPageSectionState(override val sectionState: Resource<ListingFilter>, val url: String) :
        SectionState

    data class UpcomingShowingsSectionState(override val sectionState: Resource<UpcomingShowings>) : SectionState

    data class RecommendationSectionState(override val sectionState: Resource<Recommendations>) : SectionState

    data class TopListSectionState(override val sectionState: Resource<TopList>) : SectionState

    data class RecentSearchesState(
        override val sectionState: Resource<kotlinx.collections.immutable.ImmutableList<ListingSearch>>
    ) : SectionState

    data class SavedSearchSectionState(
        override val sectionState: Resource<kotlinx.collections.immutable.ImmutableList<SavedSearchDto>>
    ) : SectionState

    data class SearchBarSectionState(override val sectionState: Resource<ListingSearch>) : SectionState

    data class GreetingSectionState(override val sectionState: Resource<Greeting>) : SectionState

    /**
     * A Unit payload means these sections carry no data; only the Resource wrapper itself matters
     * to them.
     */
    data class OnboardingCardSectionState(override val sectionState: Resource<Unit>) : SectionState

    data class LoggedOutSectionState(override val sectionState: Resource<Unit>) : SectionState
}
