package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A function object, so it can go wherever a reader lambda for VerifiedBidding is expected.
 */
object VerifiedBiddingReader : (ResponseReader) -> GetProjectUnitDetailsQuery.VerifiedBidding {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.VerifiedBidding(reader)
}
