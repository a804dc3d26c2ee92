/*
 * Wraps one Apollo request so it can be passed around as a MarkerInterface value.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

internal class ApolloRequestHolder<D : Operation.Data>(
    val request: ApolloRequest<D>
) : MarkerInterface
