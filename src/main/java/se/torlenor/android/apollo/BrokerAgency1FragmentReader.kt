/*
 * Gives GraphBrokerAgency.invoke a reusable function-object form; each call hands the given
 * ResponseReader through unchanged and returns its result.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

object BrokerAgency1FragmentReader: (ResponseReader) -> GraphBrokerAgency {
    override fun invoke(reader: ResponseReader): GraphBrokerAgency {
        return GraphBrokerAgency.invoke(reader)
    }
}
