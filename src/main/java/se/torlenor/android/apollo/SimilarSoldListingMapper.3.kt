package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state, so the single companion instance can be reused for every read.
 */
internal class SimilarSoldListingMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing {
  override fun invoke(reader: ResponseReader):
      GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing = GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing(reader)

  companion object {
    val instance = SimilarSoldListingMapper()
  }
}
