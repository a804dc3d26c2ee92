package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; VerifiedBidding does the parsing.
 */
object VerifiedBiddingReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.VerifiedBidding {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.VerifiedBidding {
        return GetActivePropertyQuery.VerifiedBidding.invoke(reader)
    }
}
