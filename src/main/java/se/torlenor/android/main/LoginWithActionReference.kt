/*
 * Wraps MainActivity.loginWithAction as a three-argument function value, so callers can pass
 * logged-in and cancelled callbacks plus the authentication origin.
 */
package se.torlenor.android.main

import se.torlenor.android.account.login.tracking.AuthenticationOrigin

class LoginWithActionReference(private val receiver: MainActivity) : (() -> Unit, () -> Unit,
        AuthenticationOrigin) -> Unit {
    public fun loginWithAction(onLoggedIn: () -> Unit, onCancelled: () -> Unit, origin: AuthenticationOrigin): Unit {
        receiver.loginWithAction(onLoggedIn, onCancelled, origin)
    }

    override fun invoke(p1: () -> Unit, p2: () -> Unit, p3: AuthenticationOrigin) {
        loginWithAction(p1, p2, p3)
    }
}
