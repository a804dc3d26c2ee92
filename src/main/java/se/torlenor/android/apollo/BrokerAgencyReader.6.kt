/*
 * Singleton Function1 that can be passed wherever a (ResponseReader) -> GraphBrokerAgency is
 * expected, forwarding the reader to GraphBrokerAgency.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

object BrokerAgencyReader : Function1<ResponseReader, GraphBrokerAgency> {
    override fun invoke(reader: ResponseReader): GraphBrokerAgency {
        return GraphBrokerAgency.invoke(reader)
    }
}
