/*
 * Credential exception for quota-exceeded errors. It passes its fixed type string to DomError,
 * which is imported here as CredentialException.
 */
package unnamed
import androidx.credentials.exceptions.domerrors.DomError as CredentialException

class QuotaExceededCredentialException : CredentialException(TYPE_QUOTA_EXCEEDED_ERROR) {
    companion object {
        internal const val TYPE_QUOTA_EXCEEDED_ERROR = "androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"
    }
}
