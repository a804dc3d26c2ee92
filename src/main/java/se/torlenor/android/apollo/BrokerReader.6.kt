package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A function object, so it can go wherever a reader lambda for Broker is expected.
 */
object BrokerReader : (ResponseReader) -> GetProjectUnitDetailsQuery.Broker {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.Broker(reader)
}
