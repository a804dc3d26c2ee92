/*
 * Declares one operation that turns an Apollo request into a flow source of responses typed by
 * that operation's data.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

interface ApolloRequestExecutor2 {
    fun <D : Operation.Data> execute(request: ApolloRequest<D>): FlowSource<ApolloResponse<D>>
}
