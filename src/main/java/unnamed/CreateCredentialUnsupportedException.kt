package unnamed
import androidx.credentials.exceptions.CreateCredentialException as CredentialException

/**
 * Thrown when the requested credential creation is not supported.
 */
class CreateCredentialUnsupportedException : CredentialException {
    /**
     * The type is always TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION; only the message varies,
     * and it may be null.
     */
    constructor(
        errorMessage: CharSequence?
    ) : super(
        TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION, errorMessage
    )

    companion object {
        /**
         * The type value for unsupported operation exception related errors.
         */
        const val TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION: String =
            "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION"
    }
}
