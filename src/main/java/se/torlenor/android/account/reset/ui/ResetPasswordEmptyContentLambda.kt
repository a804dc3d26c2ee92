/*
 * Provides a composable that emits no UI, reached through one shared companion instance.
 */
package se.torlenor.android.account.reset.ui

import androidx.compose.runtime.Composable

class ResetPasswordEmptyContentLambda {
    companion object {
        val instance = ResetPasswordEmptyContentLambda()
    }

    @Composable
    fun content() {
        // empty
    }
}
