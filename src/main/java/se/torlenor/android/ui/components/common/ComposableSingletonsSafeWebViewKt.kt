package se.torlenor.android.ui.components.common

import androidx.compose.runtime.Composable

/**
 * Holds a SafeWebView with empty url, no session and a no-op onPageFinished.
 */
object `ComposableSingletons$SafeWebViewKt` {
	internal val `lambda$1345344121`: @Composable () -> Unit = {
		SafeWebView(
			url = "",
			userSessionData = null,
			onPageFinished = { },
		)
	}
}
