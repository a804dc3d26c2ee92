package unnamed
import androidx.credentials.exceptions.CreateCredentialException

/**
 * Passes a fixed type string to the parent, so this class always reports the no-create-options
 * type.
 */
class NoCreateOptionsException constructor(errorMessage: CharSequence?) :
    CreateCredentialException("android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS", errorMessage) {
    companion object
}
