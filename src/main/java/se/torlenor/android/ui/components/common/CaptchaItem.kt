/*
 * Renders a captcha step as a composable. While the saveable retry flag is false, it embeds a
 * SafeWebView on the captcha path of the configured base URL, themed to the system dark mode, and
 * passes any message the page posts to onResult. When the flag is true, it shows a list item whose
 * button clears the flag, which brings the web view back. The flag survives configuration changes
 * through rememberSaveable.
 */
package se.torlenor.android.ui.components.common

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.icons.IconType
import unnamed.SafeJavascriptInterface
import unnamed.LocalWebViewConfig
import unnamed.StringResources
import androidx.compose.foundation.isSystemInDarkTheme

@Composable
fun CaptchaItem(
	onResult: (String) -> Unit,
	modifier: Modifier = Modifier,
) {
	// true while the retry prompt is shown instead of the captcha page
	var retry by rememberSaveable { mutableStateOf(false) }
	if (retry) {
		NestListItem(
			modifier = modifier,
			title = stringResource(StringResources.captcha_loading_failed),
			subtitle = stringResource(StringResources.reconnect),
			accessory = ListItemModel.createButton(
				onButtonClicked = {
					retry = false
				},
				label = stringResource(StringResources.common_retry),
				icon = ButtonIcon.LeadingIcon(IconType.ClockArrow)
			),
			testTag = "CaptchaRetry"
		)
	} else {
		// Read here so the theme query parameter follows system dark mode, so in dark mode the
		// path ends in captcha?theme=dark.
		val isDark = isSystemInDarkTheme()
		val webViewConfig = LocalWebViewConfig.current
		// Starts as null until the flow emits, and collection pauses below the started lifecycle
		// state, so the page may first load without session data.
		val session by webViewConfig.userSessionData.collectAsStateWithLifecycle(null)
		SafeWebView(
			url = Uri.parse(webViewConfig.baseUrl)
				.buildUpon()
				.appendPath("captcha")
				.appendQueryParameter("theme", if (isDark) "dark" else "light")
				.build()
				.toString(),
			userSessionData = session,
			modifier = modifier.fillMaxWidth(),
			userAgent = webViewConfig.userAgent,
			headers = webViewConfig.extraHeaders,
			javascriptInterface = SafeJavascriptInterface(
				MessageJavascriptInterface(
					onMessage = onResult,
				),
				trustedHosts = setOf(
					webViewConfig.baseUrl.substringAfter("www."),
					"cloudflare.com",
				),
				trustedDestinationHosts = setOf("cloudflareaccess.com")
			),
			isPlaceholder = webViewConfig.localOverride,
			label = "Captcha preview placeholder",
			// SafeWebView reports no load failure yet, so the retry prompt is not reached from here.
			onPageFinished = {},
		)
	}
}
