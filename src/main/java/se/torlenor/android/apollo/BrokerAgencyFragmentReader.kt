/*
 * Makes GraphBrokerAgency.invoke usable as a (ResponseReader) -> GraphBrokerAgency value,
 * returning whatever that call builds from the reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

object BrokerAgencyFragmentReader: (ResponseReader) -> GraphBrokerAgency {
    override fun invoke(reader: ResponseReader): GraphBrokerAgency {
        return GraphBrokerAgency.invoke(reader)
    }
}
