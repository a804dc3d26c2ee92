/*
 * Lets a MainActivity's loginWithAction be passed as a three-argument function; both callbacks and
 * the origin reach it as given and in the same order.
 */
package se.torlenor.android.main

import se.torlenor.android.account.login.tracking.AuthenticationOrigin

internal class LoginWithActionRef(private val receiver: MainActivity) : (() -> Unit, () -> Unit, AuthenticationOrigin) -> Unit {
    fun loginWithAction2(p1: () -> Unit, p2: () -> Unit, p3: AuthenticationOrigin) {
        receiver.loginWithAction(p1, p2, p3)
    }

    override operator fun invoke(p1: () -> Unit, p2: () -> Unit, p3: AuthenticationOrigin) {
        loginWithAction2(p1, p2, p3)
    }
}
