package unnamed

/**
 * Exception for the case that no credential is available.
 */
public class NoCredentialException(
    errorMessage: CharSequence? = null,
) :
    GetCredentialException(
        "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL",
        errorMessage,
    ) {

    /**
     * Empty companion so extensions can be declared on this class's companion.
     */
    internal companion object
}
