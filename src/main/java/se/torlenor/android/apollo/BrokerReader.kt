package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; Broker does the parsing.
 */
object BrokerReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.Broker {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.Broker {
        return GetActivePropertyQuery.Broker.invoke(reader)
    }
}
