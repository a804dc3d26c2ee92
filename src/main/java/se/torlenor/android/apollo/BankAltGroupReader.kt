package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; BankAltGroup does the parsing.
 */
object BankAltGroupReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.BankAltGroup {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.BankAltGroup {
        return GetActivePropertyQuery.BankAltGroup.invoke(reader)
    }
}
