/*
 * Adapts a MainActivity into a function of two callbacks and an AuthenticationOrigin, forwarding
 * each call unchanged, in the same order, to its loginWithAction.
 */
package se.torlenor.android.main

import se.torlenor.android.account.login.tracking.AuthenticationOrigin

internal class LoginWithActionAltRef(private val receiver: MainActivity) : (() -> Unit, () -> Unit, AuthenticationOrigin) -> Unit {
    fun loginWithAction3(p1: () -> Unit, p2: () -> Unit, p3: AuthenticationOrigin) {
        receiver.loginWithAction(p1, p2, p3)
    }

    override operator fun invoke(p1: () -> Unit, p2: () -> Unit, p3: AuthenticationOrigin) {
        loginWithAction3(p1, p2, p3)
    }
}
