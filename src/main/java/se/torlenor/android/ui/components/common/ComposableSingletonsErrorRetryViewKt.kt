package se.torlenor.android.ui.components.common

import androidx.compose.runtime.Composable

/**
 * Fixed content lambdas: full-screen and default ErrorRetryView plus TorlenorErrorView, each with a
 * no-op retry.
 */
object `ComposableSingletons$ErrorRetryViewKt` {
	internal val `lambda$-1958654805`: @Composable () -> Unit = {
		ErrorRetryView(
			isFullScreen = true,
			onRetry = { },
		)
	}

	internal val `lambda$-790542901`: @Composable () -> Unit = {
		ErrorRetryView(
			onRetry = { },
		)
	}

	internal val `lambda$624391120`: @Composable () -> Unit = {
		TorlenorErrorView(
			onRetry = { },
		)
	}
}
