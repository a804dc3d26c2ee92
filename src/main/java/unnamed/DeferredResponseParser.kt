/*
 * Turns each raw payload of a possibly incremental response into an Apollo response for one
 * request. Non-map input yields an error response. Incremental items are merged into a running
 * result held by a merger that persists across calls. The merger is reset once no further parts
 * are expected, so one instance follows one stream at a time.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.toApolloResponse

class DeferredResponseParser<D : com.apollographql.apollo.api.Operation.Data>(
    incrementalSpec: IncrementalSpec,
    private val request: ApolloRequest<D>,
) : ResponseParser<D> {
    private val protocol = incrementalSpec.createMerger()
    /**
     * Falls back to the empty custom scalar adapters when the request's execution context has
     * none.
     */
    private val adapters = request.executionContext[CustomScalarAdapters.Key] ?: CustomScalarAdapters.Empty

    @Suppress("UNCHECKED_CAST")
    override fun parse(response: Any?): com.apollographql.apollo.api.ApolloResponse<D>? {
        if (response !is Map<*, *>) {
            return com.apollographql.apollo.api.ApolloResponse.Builder<D>(request.h(), request.i())
                .e(PayloadException("Invalid payload"))
                .b()
        }

        // Incremental items are first merged and carry the deferred fragment identifiers. Any
        // other map is parsed as it is, with no identifiers.
        val (payload, extensionKeys) =
            if (response.looksLikeIncrementalItemResponse()) {
                PairFactory.of(
                    protocol.merge(response as Map<String, Any?>),
                    protocol.deferredFragmentIdentifiers,
                )
            } else {
                PairFactory.of(response, null)
            }

        val apolloResponse =
            com.apollographql.apollo.api.json.jsonReader(payload).toApolloResponse(
                request.h(),
                request.i(),
                adapters,
                extensionKeys,
            )

        // Resetting after the last part lets the next payload start a fresh merge, not extend the
        // finished one.
        if (!protocol.hasNext) {
            protocol.reset()
        }

        // The payload has already been parsed, but null is returned when the merger reports an
        // empty response, so nothing is emitted for it.
        if (protocol.isEmptyResponse()) {
            return null
        } else {
            return apolloResponse
        }
    }
}
