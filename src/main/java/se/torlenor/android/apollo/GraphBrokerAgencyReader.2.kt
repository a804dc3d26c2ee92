/*
 * Singleton function object that turns a ResponseReader into a GraphBrokerAgency by passing it to
 * GraphBrokerAgency.invoke, so it can be used as a lambda.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

object GraphBrokerAgencyReader : Function1<ResponseReader, GraphBrokerAgency> {
    override fun invoke(reader: ResponseReader): GraphBrokerAgency = GraphBrokerAgency.invoke(reader)
}
