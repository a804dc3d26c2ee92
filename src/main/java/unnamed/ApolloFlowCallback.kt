/*
 * Bridges a listener-style response source into a coroutine channel. Parsed responses are sent as
 * they arrive, while an error or a data payload sends one error response and then ends the
 * channel.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.channels.ProducerScope
import com.apollographql.apollo.exception.ApolloException

internal class ApolloFlowCallback<D : Operation.Data>(
        private val request: ApolloRequest<D>,
        private val producerScope: ProducerScope<ApolloResponse<D>>,
        private val parser: ResponseParser<D>
) : ResponseListener {

    override fun onData(payload: Any?) {
        producerScope.trySend(toErrorResponse(OperationErrorException(request.operation.name(), payload))).let {
            producerScope.close()
        }
    }

    override fun onError(cause: ApolloException) {
        producerScope.trySend(toErrorResponse(cause)).let {
            producerScope.close()
        }
    }

    /**
     * A null parse result is dropped, and the channel stays open for later responses.
     */
    override fun onResponse(response: Any?) {
        val parsed = parser.parse(response)
        if (parsed != null) {
            producerScope.trySend(parsed)
        }
    }

    /**
     * The response keeps the request's operation and requestUuid so collectors can match it to its
     * request.
     */
    private fun toErrorResponse(cause: ApolloException) =
            ApolloResponse.Builder<D>(
                    request.operation,
                    request.requestUuid
            ).exception(cause).build()


    override fun onComplete() {
        producerScope.close()
    }
}
