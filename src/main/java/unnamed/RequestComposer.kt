package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.HttpRequest

/**
 * Composes the HTTP request for an Apollo request.
 */
internal interface RequestComposer {
    /**
     * Generic over the operation's data type, so one composer serves every operation.
     */
    fun <D : Operation.Data> compose(apolloRequest: ApolloRequest<D>): HttpRequest
}
