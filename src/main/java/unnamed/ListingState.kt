package unnamed

/**
 * Why the Nimbl section of a listing could not be had: its response did not parse, or another
 * failure.
 */
sealed interface ListingState {
    data object ParseError : ListingState

    data object UnknownError : ListingState
}
