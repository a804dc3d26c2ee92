/*
 * Packs the four feedback inputs, unchanged and in order, into a ListingViewModel.FeedbackState.
 */
package se.torlenor.android.listingdetails.listing

import unnamed.LoadResult

class CombinedState {
    suspend fun create(
        around: Boolean,
        other: Int,
        useful: Set<String>,
        feedback: LoadResult
    ): ListingViewModel.FeedbackState = ListingViewModel.FeedbackState(around, other, useful, feedback)
}
