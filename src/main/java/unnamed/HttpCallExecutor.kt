package unnamed

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import java.io.Closeable

/**
 * Executes HTTP calls.
 */
interface HttpCallExecutor : Closeable {

  /**
   * Invoked when an HTTP call has to be made.
   *
   * @param request Request to be sent.
   *
   * @return [HttpResponse].
   */
  suspend fun execute(
    request: HttpRequest,
  ): HttpResponse

  /**
   * Default close does nothing, so executors holding no resources need not override it.
   */
  override fun close() {}
}
