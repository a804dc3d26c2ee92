/*
 * Stateless singleton function that passes each ResponseReader straight to GraphBroker.invoke, so
 * it can go wherever a reader-to-GraphBroker function is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBroker

object GraphBrokerReader : Function1<ResponseReader, GraphBroker> {
    override fun invoke(reader: ResponseReader): GraphBroker = GraphBroker.invoke(reader)
}
