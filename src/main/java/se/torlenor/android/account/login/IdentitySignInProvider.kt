package se.torlenor.android.account.login

import android.app.Activity
import android.content.IntentSender
import javax.inject.Inject

/**
 * Starts the Google sign-in of the login selection screen. Stand-in: no Google identity service is
 * reachable from this build, so it signs nobody in by itself and always reports that no Google
 * account was found; the caller then shows its Google login error.
 */
class IdentitySignInProvider @Inject constructor() {

    fun signIn(
        activity: Activity,
        basicSignedInUserCallback: (IntentSender) -> Unit,
        noGoogleAccountFoundCallback: () -> Unit,
    ) {
        noGoogleAccountFoundCallback()
    }
}
