/*
 * Sorts section states by a fixed rank per subtype, from the greeting (0) to the top list (11), so
 * a smaller rank sorts first.
 */
package se.torlenor.android.explore.domain

import java.util.Comparator

import se.torlenor.android.explore.ui.SectionState
import se.torlenor.android.explore.ui.SectionState.GreetingSectionState
import se.torlenor.android.explore.ui.SectionState.LoggedOutSectionState
import se.torlenor.android.explore.ui.SectionState.OnboardingCardSectionState
import se.torlenor.android.explore.ui.SectionState.RecentSearchesState
import se.torlenor.android.explore.ui.SectionState.RecommendationSectionState
import se.torlenor.android.explore.ui.SectionState.SavedCollectionsSectionState
import se.torlenor.android.explore.ui.SectionState.SavedSearchSectionState
import se.torlenor.android.explore.ui.SectionState.SearchBarSectionState
import se.torlenor.android.explore.ui.SectionState.SellersPageSectionState
import se.torlenor.android.explore.ui.SectionState.TopListSectionState
import se.torlenor.android.explore.ui.SectionState.UpcomingShowingsSectionState
import se.torlenor.android.explore.ui.SectionState.VisitedListingsSectionState

class DisplayOrderComparator : Comparator<SectionState> {
    override fun compare(first: SectionState, second: SectionState): Int {

        // This when is an expression with no else branch, so it compiles only while every
        // SectionState subtype is listed, and a new subtype must be given a rank here. Ranks are
        // unique, so no two different subtypes tie.
        fun SectionState.calculateDisplayOrder() : Int = when(this) {
            is GreetingSectionState -> 0
            is SearchBarSectionState -> 1
            is LoggedOutSectionState -> 2
            is OnboardingCardSectionState -> 3
            is RecentSearchesState -> 4
            is SellersPageSectionState -> 5
            is SavedSearchSectionState -> 6
            is UpcomingShowingsSectionState -> 7
            is SavedCollectionsSectionState -> 8
            is RecommendationSectionState -> 9
            is VisitedListingsSectionState -> 10
            is TopListSectionState -> 11
        }

        val firstDisplayOrder = first.calculateDisplayOrder()
        val secondDisplayOrder = second.calculateDisplayOrder()

        // For example, the search bar (1) against recent searches (4) gives a negative result, so
        // the search bar sorts first. Two states of the same subtype compare as equal, and their
        // relative order is left to the sort that uses this comparator.
        return compareValues(firstDisplayOrder, secondDisplayOrder)
    }

}
