package unnamed

import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.authenticator.JavaNetAuthenticator

/**
 * Authenticates requests for an HTTP client.
 */
interface Authenticator {
  /**
   * Returns a request that includes a credential to satisfy an authentication challenge in
   * `response`. Returns null if the challenge cannot be satisfied.
   */
  fun authenticate(route: Route?, response: Response): Request?

  companion object {
    /** An authenticator that knows no credentials and makes no attempt to authenticate.  */
    @JvmField
    val NONE: Authenticator = NoneAuthenticator()

    /** An authenticator backed by [JavaNetAuthenticator]. */
    @JvmField
    val JAVA_NET: Authenticator = JavaNetAuthenticator()

    // Always returns null, so OkHttp returns the challenge response as is and never retries it.
    class NoneAuthenticator : Authenticator {
      override fun authenticate(route: Route?, response: Response): Request? = null
    }
  }
}
