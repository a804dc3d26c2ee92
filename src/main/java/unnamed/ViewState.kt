/*
 * Screen states: Loading, Loaded with collection previews and a tooltip flag, or ErrorRetry.
 */
package unnamed

import se.torlenor.android.domain.models.ListingCollectionPreview

sealed class ViewState {
    data object Loading : ViewState()

    class Loaded(
        val items: List<ListingCollectionPreview>,
        val showTooltip: Boolean
    ) : ViewState()

    data object ErrorRetry : ViewState()

}
