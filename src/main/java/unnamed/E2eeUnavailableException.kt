package unnamed
import androidx.credentials.exceptions.CreateCredentialException

/**
 * Exception thrown if end-to-end encryption was determined to be unavailable.
 *
 * Its type is `androidx.credentials.TYPE_E2EE_UNAVAILABLE_EXCEPTION`.
 */
class E2eeUnavailableException : CreateCredentialException {
    /**
     * The type string is fixed, so callers supply only the message.
     */
    constructor(errorMessage: CharSequence) : super(
        type = "androidx.credentials.TYPE_E2EE_UNAVAILABLE_EXCEPTION",
        errorMessage = errorMessage
    )

    companion object
}
