/*
 * Adapts MainActivity.loginWithAction to a three-argument function type and forwards the two
 * callbacks and the authentication origin in the same order.
 */
package se.torlenor.android.main

import se.torlenor.android.account.login.tracking.AuthenticationOrigin

internal class LoginWithActionReference2(private val activity: MainActivity) : Function3<() -> Unit, () -> Unit, AuthenticationOrigin, Unit> {
    override fun invoke(p1: () -> Unit, p2: () -> Unit, p3: AuthenticationOrigin) {
        activity.loginWithAction(p1, p2, p3)
    }
}
