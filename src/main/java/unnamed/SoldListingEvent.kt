package unnamed

/**
 * Events the sold listing screen sends to SoldListingViewModel.
 */
sealed interface SoldListingEvent {
    /** Loads the sold listing again, e.g. from the error view's retry button. */
    data object Load : SoldListingEvent
}
