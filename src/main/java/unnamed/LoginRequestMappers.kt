/*
 * Maps stored credentials to login requests. The username becomes the identifier, and a Google
 * credential becomes a social request tagged "google".
 */
package unnamed

import se.torlenor.android.account.data.SocialLoginRequest
import se.torlenor.android.account.data.UsernamePasswordLoginRequest

fun Credential.UsernamePassword.toUsernamePasswordLoginRequest() =
  UsernamePasswordLoginRequest(
    identifier = username,
    password = password,
  )

fun Credential.Google.toSocialLoginRequest() =
  SocialLoginRequest(
    nonce = nonce,
    idToken = idToken,
    provider = "google",
  )
