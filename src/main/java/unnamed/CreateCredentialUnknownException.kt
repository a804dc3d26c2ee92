/*
 * Defines a credential creation exception whose type string is fixed to the unknown type, so
 * callers can set only the optional error message, which defaults to null.
 */
package unnamed
import androidx.credentials.exceptions.CreateCredentialException

/**
 * Credential creation failure of unknown type.
 */
class CreateCredentialUnknownException(
    errorMessage: CharSequence? = null,
) : CreateCredentialException("android.credentials.CreateCredentialException.TYPE_UNKNOWN", errorMessage) {

    companion object
}
