package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; CostEstimate does the parsing.
 */
object CostEstimateReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.CostEstimate {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.CostEstimate {
        return GetActivePropertyQuery.CostEstimate.invoke(reader)
    }
}
