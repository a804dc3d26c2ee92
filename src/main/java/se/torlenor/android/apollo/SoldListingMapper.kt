package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a SoldListing from the reader; holds no state, so instance is shared.
 */
internal class SoldListingMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing {
  override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing =
      GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing(reader)

  companion object {
    val instance = SoldListingMapper()
  }
}
