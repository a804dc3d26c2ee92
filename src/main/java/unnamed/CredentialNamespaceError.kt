/*
 * A credential DOM error whose type is always the fixed namespace-error string.
 */
package unnamed
import androidx.credentials.exceptions.domerrors.DomError as CredentialException

class CredentialNamespaceError : CredentialException(
    type = "androidx.credentials.TYPE_NAMESPACE_ERROR",
) {
    companion object
}
