package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; BrokerAgency does the parsing.
 */
object BrokerAgencyReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.BrokerAgency {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.BrokerAgency {
        return GetActivePropertyQuery.BrokerAgency.invoke(reader)
    }
}
