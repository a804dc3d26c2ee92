package unnamed
import androidx.credentials.exceptions.GetCredentialException as CredentialException2

/** Thrown when getting a credential fails for an unknown reason. */
class UnknownCredentialException(errorMessage: CharSequence?) :
  CredentialException2(
    TYPE_UNKNOWN,
    errorMessage
  ) {
  companion object {
    /**
     * This type string is handed to the base exception to tag the failure kind.
     */
    internal const val TYPE_UNKNOWN = "android.credentials.GetCredentialException.TYPE_UNKNOWN"
  }
}
