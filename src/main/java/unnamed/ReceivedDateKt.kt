package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

/**
 * Whether the received date should be stored for this request, as flagged in its execution context.
 */
fun <D: Operation.Data> ApolloRequest<D>.storeReceivedDate(): Boolean = this.executionContext[FlagContextElement]?.isEnabled() ?: false
