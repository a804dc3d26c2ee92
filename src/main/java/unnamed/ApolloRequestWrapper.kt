package unnamed

import com.apollographql.apollo.api.ApolloRequest

/**
 * Wraps an ApolloRequest so it can be passed where a MarkerInterface is expected.
 */
class ApolloRequestWrapper<T : com.apollographql.apollo.api.o.a>(
    val request: ApolloRequest<T>
) : MarkerInterface
