package unnamed

/**
 * Signal credential state exception of the provider configuration type.
 */
public class SignalProviderConfigurationException(errorMessage: CharSequence) :
    TypedException(
        "androidx.credentials.SignalCredentialStateException.TYPE_PROVIDER_CONFIGURATION",
        errorMessage
    ) {
    /**
     * Empty, but it lets callers declare companion extension functions on this type.
     */
    public companion object
}
