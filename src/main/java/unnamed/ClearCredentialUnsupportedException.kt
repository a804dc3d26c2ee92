/*
 * Clear-credential exception whose type string is always the companion constant, so callers only
 * supply the error message and code can tell this failure apart by that type.
 */
package unnamed
import androidx.credentials.exceptions.ClearCredentialException as TypedCredentialException

public class ClearCredentialUnsupportedException(errorMessage: CharSequence) :
    TypedCredentialException(TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION, errorMessage) {
    public companion object {
        /** The string constant value representing clear credential unsupported exception.  */
        public const val TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION: String =
            "androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION"
    }
}
