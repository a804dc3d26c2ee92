/*
 * Exposes GraphBroker.invoke as a singleton function object; the ResponseReader goes straight
 * through and its result is returned.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBroker

object BrokerFragmentReader: (ResponseReader) -> GraphBroker {
    override fun invoke(reader: ResponseReader): GraphBroker {
        return GraphBroker.invoke(reader)
    }
}
