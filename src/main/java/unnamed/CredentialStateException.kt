package unnamed

/** Error thrown to indicate that this credential failed for security reasons. */
class CredentialStateException(errorMessage: CharSequence) :
    TypedException(TYPE_SECURITY, errorMessage) {
    companion object {
        /**
         * Every instance of this exception reports this one type string.
         */
        const val TYPE_SECURITY: String = "androidx.credentials.SignalCredentialStateException.TYPE_SECURITY"
    }
}
