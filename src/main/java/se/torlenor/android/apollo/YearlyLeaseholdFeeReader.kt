package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; YearlyLeaseholdFee does the parsing.
 */
object YearlyLeaseholdFeeReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.YearlyLeaseholdFee {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.YearlyLeaseholdFee {
        return GetActivePropertyQuery.YearlyLeaseholdFee.invoke(reader)
    }
}
