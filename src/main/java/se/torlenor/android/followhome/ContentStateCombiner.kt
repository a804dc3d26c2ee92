/*
 * Bundles the search section, result section and a loading flag into one ContentState, which
 * UiStateBuilder reads as searchSection, resultSection and contentLoading.
 */
package se.torlenor.android.followhome

import se.torlenor.android.followhome.FollowHomeViewModel.ContentState
import se.torlenor.android.followhome.FollowHomeViewModel.UiState.ResultSection
import se.torlenor.android.followhome.FollowHomeViewModel.UiState.SearchSection

class ContentStateCombiner {
    fun combine(
        formState: SearchSection,
        resultState: ResultSection,
        loading: Boolean
    ) = ContentState(formState, resultState, loading)
}
