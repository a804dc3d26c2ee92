package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; reuse instance instead of constructing a new mapper per VerifiedBidding read.
 */
internal class VerifiedBiddingMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding {
  override fun invoke(reader: ResponseReader):
      GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding =
      GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding(reader)

  companion object {
    val instance = VerifiedBiddingMapper()
  }
}
