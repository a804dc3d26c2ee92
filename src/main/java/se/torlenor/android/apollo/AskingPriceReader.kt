package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; AskingPrice does the parsing.
 */
object AskingPriceReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.AskingPrice {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.AskingPrice {
        return GetActivePropertyQuery.AskingPrice.invoke(reader)
    }
}
