package se.torlenor.android.ui.components.login

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.NestTheme

internal object ComposableSingletonsLoginComponentsLambda1 {
    /**
     * Fixed Google button, disabled and with a no-op click, held as one shared value.
     */
    val lambda1: @Composable () -> Unit = {
        GoogleLoginButton(
            icon = NestTheme.icons.google,
            enabled = false,
            onClick = {},
            text = "Google",
        )
    }
}
