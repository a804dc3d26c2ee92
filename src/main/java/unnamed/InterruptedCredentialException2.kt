package unnamed
import androidx.credentials.exceptions.GetCredentialException as CredentialException2

/** Error when a get credential request is interrupted. */
class InterruptedCredentialException2(errorMessage: CharSequence?) :
    CredentialException2("android.credentials.GetCredentialException.TYPE_INTERRUPTED", errorMessage) {
  /**
   * The empty companion lets extension functions be declared on the class itself.
   */
  companion object {}
}
