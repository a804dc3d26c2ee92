package unnamed

/**
 * Sealed, so a when over Credential must handle both Google and UsernamePassword.
 */
sealed class Credential {
  /** A Google ID token credential and its nonce. */
  data class Google(val idToken: String, val nonce: String): Credential()
  data class UsernamePassword(val username: String, val password: String) : Credential()

}
