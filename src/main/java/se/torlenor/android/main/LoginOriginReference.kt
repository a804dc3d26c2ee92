/*
 * Forwards the success, dismiss and origin arguments unchanged to MainActivity's loginWithAction.
 */
package se.torlenor.android.main

import se.torlenor.android.account.login.tracking.AuthenticationOrigin

internal fun MainActivity.onOpenLwa(onSuccess: () -> Unit, onDismiss: () -> Unit, origin: AuthenticationOrigin) {
    loginWithAction(onSuccess, onDismiss, origin)
}
