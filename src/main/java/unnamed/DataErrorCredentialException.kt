/*
 * Defines a credential DOM error whose type string is always the data-error constant in its
 * companion.
 */
package unnamed
import androidx.credentials.exceptions.domerrors.DomError as CredentialException

class DataErrorCredentialException
constructor() : CredentialException(
    TYPE_DATA_ERROR) {
    companion object {
        const val TYPE_DATA_ERROR: String = "androidx.credentials.TYPE_DATA_ERROR"
    }
}
