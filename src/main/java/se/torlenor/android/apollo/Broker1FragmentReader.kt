/*
 * Wraps GraphBroker.invoke as a singleton function object that maps a ResponseReader straight to a
 * GraphBroker.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBroker

object Broker1FragmentReader: (ResponseReader) -> GraphBroker {
    override fun invoke(reader: ResponseReader): GraphBroker {
        return GraphBroker.invoke(reader)
    }
}
