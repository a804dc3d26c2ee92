package unnamed

import se.torlenor.android.account.data.SocialLoginRequest
import se.torlenor.android.account.data.UsernamePasswordLoginRequest

fun Credential.UsernamePasswordCredential.toUsernamePasswordLoginRequest() =
  UsernamePasswordLoginRequest(
    username = username,
    password = password,
  )

/**
 * The Google ID token is sent as token, and provider is always "google".
 */
fun Credential.GoogleCredential.toSocialLoginRequest() =
  SocialLoginRequest(
    nonce = nonce,
    token = idToken,
    provider = "google",
  )
