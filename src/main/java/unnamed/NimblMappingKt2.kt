/*
 * Maps each Nimbl service error to its matching listing state.
 */
package unnamed

import se.torlenor.android.listingdetails.data.source.nimbl.NimblSectionSource.NimblServiceError
import se.torlenor.android.listingdetails.data.source.nimbl.NimblSectionSource.ParseError
import se.torlenor.android.listingdetails.data.source.nimbl.NimblSectionSource.UnknownError

// Mapping NimblServiceError to ListingState
fun NimblServiceError.toListingState(): ListingState {
    // This when has no else branch, so the compiler requires every error kind to be covered, and a
    // new kind needs a branch here.
    return when (this) {
        ParseError -> ListingState.ParseError
        UnknownError -> ListingState.UnknownError
    }
}
