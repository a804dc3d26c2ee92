package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; BankGroup does the parsing.
 */
object BankGroupReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.BankGroup {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.BankGroup {
        return GetActivePropertyQuery.BankGroup.invoke(reader)
    }
}
