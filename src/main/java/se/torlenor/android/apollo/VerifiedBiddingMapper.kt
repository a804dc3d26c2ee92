package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the VerifiedBidding constructor to ResponseFieldMapper; all field reading happens there.
 */
internal class VerifiedBiddingMapper : ResponseFieldMapper<GetActivePropertyQuery.VerifiedBidding> {
  override
      fun map(responseReader: ResponseReader): GetActivePropertyQuery.VerifiedBidding = GetActivePropertyQuery.VerifiedBidding(responseReader)
}
