package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; Fee does the parsing.
 */
object FeeReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.Fee {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.Fee {
        return GetActivePropertyQuery.Fee.invoke(reader)
    }
}
