package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

/**
 * Determines if request has conflation enabled or not
 */
val <D : Operation.Data> ApolloRequest<D>.conflateFetchPolicyInterceptorResponses: Boolean
  get() = executionContext[ConflationFlag]?.isEnabled == true
