/*
 * Holds an Apollo request so it can be passed wherever a MarkerInterface is expected.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest

class ApolloRequestWrapper<T : com.apollographql.apollo.api.Operation.Data>(
    val request: ApolloRequest<T>
) : MarkerInterface
