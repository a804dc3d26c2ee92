package unnamed

/**
 * Credential error of the timeout type.
 */
public class CredentialTimeoutError public constructor() : ValueType("androidx.credentials.TYPE_TIMEOUT_ERROR") {
    /**
     * The empty companion lets extension functions be declared on
     * CredentialTimeoutError.Companion.
     */
    public companion object
}
