/*
 * Wraps NavController.popBackStack as a no-argument function value and discards its Boolean
 * result.
 */
package se.torlenor.android.main

import androidx.navigation.NavController

class PopBackStackReference(private val receiver: NavController) : () -> Unit {
    public fun popBackStack(): Unit {
        receiver.popBackStack()
    }

    override fun invoke() {
        popBackStack()
    }
}
