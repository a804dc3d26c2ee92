/*
 * Expression-bodied forwarder that passes both callbacks and the origin unchanged to
 * loginWithAction.
 */
package se.torlenor.android.main

import se.torlenor.android.account.login.tracking.AuthenticationOrigin

internal fun MainActivity.onOpenAuthentication(onSuccess: () -> Unit, onDismiss: () -> Unit, origin: AuthenticationOrigin) = loginWithAction(onSuccess, onDismiss, origin)
