/*
 * Declares a Unit result and forwards both callbacks and the origin directly to loginWithAction.
 */
package se.torlenor.android.main

import se.torlenor.android.account.login.tracking.AuthenticationOrigin

internal fun MainActivity.onLoginUnfollow(onSuccess: () -> Unit, onDismiss: () -> Unit, origin: AuthenticationOrigin): Unit = loginWithAction(onSuccess, onDismiss, origin)
