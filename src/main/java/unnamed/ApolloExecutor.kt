/*
 * Declares an executor that turns an Apollo request into a flow of responses, plus a dispose step
 * that may throw IOException.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import java.io.IOException
import kotlinx.coroutines.flow.Flow as DataFlow

public interface ApolloExecutor {
  public fun <D : Operation.Data> execute(request: ApolloRequest<D>): DataFlow<ApolloResponse<D>>

  @Throws(IOException::class)
  public fun dispose()
}
