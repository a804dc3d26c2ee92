/*
 * Defines an exception whose message is required and which turns itself into a Usercentrics error
 * that carries the exception.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsError as ApiError

open class ApiException(
    override val message: String,
    cause: Throwable? = null
) : Exception(message, cause) {

    fun toFailure(): ApiError {
        return ApiError(message, this)
    }
}
