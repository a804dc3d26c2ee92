package unnamed

/**
 * Carries the user-cancelled type string ("android.credentials.GetCredentialException.TYPE_USER_CANCELED"),
 * and errorMessage may be null. GetCredentialException's constructor is internal to androidx.credentials,
 * so this name stands for the library's own public class.
 */
typealias GetCredentialCancellationException = androidx.credentials.exceptions.GetCredentialCancellationException
