/*
 * Maps a sold-listing error to a domain result: no sold listing becomes NoSoldListingResult and a
 * network error becomes NetworkError. The when has no else, so every new error case needs a branch
 * here.
 */
package unnamed

import se.torlenor.android.listingdetails.data.source.apollo.SoldListingService

internal fun SoldListingService.SoldListingError.toDomainSource(): AbstractBase {
  return this.mapSourceType()
}

private fun SoldListingService.SoldListingError.mapSourceType(): AbstractBase {
  return when (this) {
    SoldListingService.NoSoldListing -> NoSoldListingResult
    SoldListingService.NetworkError -> NetworkError
  }
}
