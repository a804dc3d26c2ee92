package unnamed
import androidx.credentials.exceptions.GetCredentialException as CredentialException2

/**
 * Represents an error encountered during the get credential operation when the operation
 * is not supported.
 */
public class GetCredentialUnsupportedException(
  errorMessage: CharSequence?,
) : CredentialException2(
  TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION,
  errorMessage
) {
  public companion object {
    /**
     * Namespace prefix of the exception type string.
     */
    public const val TYPE_NAMESPACE: String = "androidx.credentials."
    /**
     * Resolves to "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION", which is
     * passed to CredentialException2 together with the message.
     */
    public const val TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION: String =
      "$TYPE_NAMESPACE" + "TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION"
  }
}
