package unnamed
import androidx.credentials.exceptions.GetCredentialException as CredentialException2

/**
 * Carries the user-cancelled type string, and errorMessage may be null.
 */
class GetCredentialCancellationException(
    errorMessage: CharSequence?
) :
    CredentialException2(
        "android.credentials.GetCredentialException.TYPE_USER_CANCELED",
        errorMessage
    ) {
    companion object
}
