/*
 * Passes its ResponseReader straight to GraphBroker.invoke and returns that GraphBroker, so the
 * object works as a reusable function value.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBroker

object BrokerReader : Function1<ResponseReader, GraphBroker> {
    override fun invoke(reader: ResponseReader): GraphBroker {
        return GraphBroker.invoke(reader)
    }
}
