package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; YearlyArrendeFee does the parsing.
 */
object YearlyArrendeFeeReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.YearlyArrendeFee {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.YearlyArrendeFee {
        return GetActivePropertyQuery.YearlyArrendeFee.invoke(reader)
    }
}
