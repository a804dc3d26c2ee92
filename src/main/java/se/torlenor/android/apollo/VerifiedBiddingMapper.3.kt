package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A thin adapter. VerifiedBidding.invoke does all the reading, so changes to how it is parsed
 * belong there.
 */
class VerifiedBiddingMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding {
    return GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding.invoke(responseReader)
  }
}
