package unnamed
import androidx.credentials.exceptions.CreateCredentialException as CredentialException

/**
 * Passed to the parent constructor as the type, so this exception reports exactly this string as
 * its type.
 */
private const val TYPE_INTERRUPTED: String =
    "android.credentials.CreateCredentialException.TYPE_INTERRUPTED"

/**
 * Thrown when creating a credential was interrupted.
 */
class InterruptedCredentialException(
    errorMessage: CharSequence,
) : CredentialException(
    type = TYPE_INTERRUPTED,
    errorMessage = errorMessage,
) {
    /**
     * An empty companion lets extension functions be declared on
     * InterruptedCredentialException.Companion.
     */
    public companion object
}
