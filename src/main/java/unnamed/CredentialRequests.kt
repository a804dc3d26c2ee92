package unnamed

import se.torlenor.android.account.data.SocialLoginRequest
import se.torlenor.android.account.data.UsernamePasswordLoginRequest

/** The Ory login bodies that OryRepository sends for each kind of credential. */
fun Credential.Google.toRequest(): SocialLoginRequest =
    SocialLoginRequest(nonce = nonce, idToken = idToken, provider = "google")

fun Credential.UsernamePassword.toRequest(): UsernamePasswordLoginRequest =
    UsernamePasswordLoginRequest(identifier = username, password = password)
