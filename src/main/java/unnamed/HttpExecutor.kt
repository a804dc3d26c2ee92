package unnamed

import com.apollographql.apollo.api.http.HttpResponse

/**
 * Each request is a single suspending call that returns the HttpResponse itself.
 */
interface HttpExecutor {
  /**
   * Execute a GraphQL over HTTP query.
   */
  suspend fun execute(request: com.apollographql.apollo.api.http.HttpRequest): HttpResponse
}
