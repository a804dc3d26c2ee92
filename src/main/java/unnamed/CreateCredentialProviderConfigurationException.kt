/*
 * Credential-creation exception with a fixed type string, so callers supply only the message and
 * can still tell this provider configuration failure apart by its type.
 */
package unnamed
import androidx.credentials.exceptions.CreateCredentialException as CredentialException

class CreateCredentialProviderConfigurationException(
    errorMessage: CharSequence,
) : CredentialException(TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION, errorMessage) {
    internal companion object {
        /**
         * Kept in an internal companion, so the constant is visible only within this module.
         */
        const val TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION =
            "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
    }
}
