/*
 * Declares one non-suspending call that runs an Apollo request and returns a result typed by the
 * operation's data.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation
import androidx.test.espresso.InteractionResultsHandler.ExecutionResult

interface ApolloRequestExecutor {
  fun <D : Operation.Data> execute(request: ApolloRequest<D>): ExecutionResult<D>
}
