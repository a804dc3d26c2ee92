package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; BankComparisonGroup does the parsing.
 */
object BankComparisonGroupReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.BankComparisonGroup {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.BankComparisonGroup {
        return GetActivePropertyQuery.BankComparisonGroup.invoke(reader)
    }
}
