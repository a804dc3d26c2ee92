package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any, so callers must cast the result to VerifiedBidding.
 */
class VerifiedBiddingResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.VerifiedBidding.invoke(responseReader)
}
