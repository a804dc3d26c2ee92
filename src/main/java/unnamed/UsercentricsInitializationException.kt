/*
 * Prefixes the cause's message, falling back to fixed text when it is null, and keeps the cause.
 */
package unnamed

internal class UsercentricsInitializationException(initializeOnlineError: ApiException):
    ApiException("Usercentrics initialization failed: ${initializeOnlineError.message ?: "Unknown error"}",
        initializeOnlineError
)
