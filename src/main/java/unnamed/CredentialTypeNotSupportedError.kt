/*
 * Credential error fixed to the androidx.credentials TYPE_NOT_SUPPORTED_ERROR type string.
 */
package unnamed

class CredentialTypeNotSupportedError : CredentialErrorBase(TYPE_NOT_SUPPORTED_ERROR) {

    companion object {
        const val TYPE_NOT_SUPPORTED_ERROR = "androidx.credentials.TYPE_NOT_SUPPORTED_ERROR"
    }
}
