/*
 * A credential DOM error whose type is fixed to the syntax-error string.
 */
package unnamed
import androidx.credentials.exceptions.domerrors.DomError as CredentialException

public class CredentialSyntaxErrorException : CredentialException("androidx.credentials.TYPE_SYNTAX_ERROR") {
    public companion object
}
