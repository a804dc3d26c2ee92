package se.torlenor.android.core.errorhandling

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

import se.torlenor.android.bannerad.indicies.BannerAdIndexValidationError
import se.torlenor.android.bannerad.indicies.BannerAdIndexValidationException
import se.torlenor.android.core.network.errors.ConnectionError
import se.torlenor.android.core.network.Error
import se.torlenor.android.core.network.errors.ServiceUnavailableError
import se.torlenor.android.core.network.errors.TimeoutError
import se.torlenor.android.core.network.errors.UnknownError

/**
 * Error handler is responsible for mapping the network errors to [Error]s
 * and maps [BannerAdIndexValidationException]s to [BannerAdIndexValidationError]s.
 *
 * handleError falls back to [UnknownError] when the throwable is not recognized.
 */
object ErrorHandler {

    fun handleError(throwable: Throwable): Error {
        // Never returns null; any throwable neither mapping recognizes becomes UnknownError.
        return handleDefaultErrors(throwable) ?: UnknownError()
    }

    fun handleDefaultErrors(throwable: Throwable?): Error? {
        // Banner-ad validation errors are checked before network mapping. A null throwable falls
        // through to mapToError and yields null.
        return when (throwable) {
            is BannerAdIndexValidationException -> {
                BannerAdIndexValidationError(throwable.message!!)
            }
            else -> {
                mapToError(throwable)
            }
        }
    }

    /**
     * @param throwable is a network exception.
     * @return the mapped [Error] or null if it is not a network error.
     */
    fun mapToError(throwable: Throwable?): Error? {
        return when (throwable) {
            is HttpException -> {
                // Only HTTP 503 maps to an Error. Other status codes, such as 404 or 500, return
                // null so callers apply their own fallback.
                when (throwable.code()) {
                    503 -> ServiceUnavailableError()
                    else -> null
                }
            }
            is UnknownHostException -> {
                // A failed host lookup is reported as a connection problem rather than as an
                // unknown error.
                ConnectionError()
            }
            is SocketTimeoutException -> {
                TimeoutError()
            }
            else -> null
        }
    }
}
