/*
 * Marks a credential DOM error whose type string identifies a version error.
 */
package unnamed
import androidx.credentials.exceptions.domerrors.DomError as CredentialException

class CredentialVersionError : CredentialException(
    type = "androidx.credentials.TYPE_VERSION_ERROR"
) {
    companion object
}
