/*
 * Turns exceptions from network calls into the app's Error types. API exceptions become message
 * errors, HTTP 503, unknown-host and socket-timeout failures map to specific errors, and anything
 * else gives null, or UnknownError through toNetworkErrorOrUnknown.
 */
package unnamed

import se.torlenor.android.core.network.Error
import se.torlenor.android.core.network.errors.ConnectionError
import se.torlenor.android.core.network.errors.ServiceUnavailableError
import se.torlenor.android.core.network.errors.TimeoutError
import java.net.SocketTimeoutException
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.Objects

object NetworkErrorMapper {
  fun toNetworkError(throwable: Throwable?): Error? {
    // An ApiException with a null message makes requireNonNull throw NullPointerException instead
    // of returning an error.
    return when (throwable) {
      is ApiException -> MessageError(Objects.requireNonNull(throwable.message))
      else -> mapThrowable(throwable)
    }
  }

  fun toNetworkErrorOrUnknown(throwable: Throwable): Any {
    return toNetworkError(throwable) ?: UnknownError()
  }

  fun mapThrowable(throwable: Throwable?): Error? {
    return when (throwable) {
      is HttpException -> when {
        // Only 503 is mapped; a 404 or 500, for example, returns null.
        throwable.code() == 503 -> ServiceUnavailableError()
        else -> null
      }

      is UnknownHostException -> ConnectionError()
      is SocketTimeoutException -> TimeoutError()
      else -> null
    }
  }
}
