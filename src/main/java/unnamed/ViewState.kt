package unnamed

import se.torlenor.android.domain.models.ListingCollectionPreview

/**
 * Loading, loaded collections with a tooltip flag, or a retryable error.
 */
internal sealed class ViewState {
    data object Loading : ViewState()

    class Content(
        val collections: List<ListingCollectionPreview>,
        val shouldShowTooltip: Boolean
    ) : ViewState()

    data object ErrorRetry : ViewState()

}
