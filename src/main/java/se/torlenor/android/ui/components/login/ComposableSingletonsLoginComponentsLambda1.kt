package se.torlenor.android.ui.components.login

import androidx.compose.runtime.Composable
import googlelogin.GoogleLoginButton
import se.torlenor.android.R

internal object ComposableSingletonsLoginComponentsLambda1 {
    /**
     * Fixed Google button with a no-op click, held as one shared value.
     */
    val lambda1: @Composable () -> Unit = {
        GoogleLoginButton(
            onClick = {},
            text = R.string.continue_with_google,
        )
    }
}
