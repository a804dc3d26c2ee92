package unnamed

import se.torlenor.android.listingdetails.data.source.apollo.SoldListingRepository2

internal fun SoldListingRepository2.SoldListingError.toDomainSource(): AbstractBase {
  return this.mapSourceType()
}

/**
 * The when is exhaustive, so any new error subtype must be mapped here.
 */
private fun SoldListingRepository2.SoldListingError.mapSourceType(): AbstractBase {
  return when (this) {
    SoldListingRepository2.NoSoldListing -> NoSoldListingResult
    SoldListingRepository2.NetworkError -> NetworkError
  }
}
