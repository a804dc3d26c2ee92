package unnamed

/** Clear-credential-state failure of the unknown type. */
class ClearCredentialStateException(
  errorMessage: CharSequence? = null
) : CredentialsSupportedProviderException("android.credentials.ClearCredentialStateException.TYPE_UNKNOWN", errorMessage) {

  /**
   * An empty companion object lets extension functions be declared on the type itself.
   */
  companion object
}
