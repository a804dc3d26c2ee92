/*
 * Sealed states for a banner: no filters at all, no errors, or a list of unsupported filter
 * fields.
 */
package se.torlenor.android.saved.search.feature.common

import se.torlenor.android.saved.search.model.SavedSearchEvaluation

sealed interface BannerState {
  sealed interface ErrorState : BannerState {
    object NoErrors : ErrorState
    data class UnsupportedFilter(
        val filters: List<SavedSearchEvaluation.Error.Field>,
    ) : ErrorState
  }
  object NoFilters : BannerState
}
