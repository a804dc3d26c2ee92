/*
 * Holds a composable lambda instance that renders the save search screen at full size. It shows
 * one drawer value, has edit mode on and has notifications unmuted.
 */
package se.torlenor.android.saved.search.feature.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Sample content for the save search screen, filled with fixed values and no-op callbacks
internal val lambda_1796009164 = composableLambdaInstance(
	key = -1796009164,
	tracked = false,
	block = @Composable { renderSaveSearchScreen() }
)

@Composable
private fun renderSaveSearchScreen() {
	Box(modifier = Modifier.fillMaxSize()) {
		// Every toggle and tap callback ignores its argument, so interacting with this rendering
		// changes nothing. notificationDrawerValue is null and showLiveNotificationEvaluation is
		// false.
		SaveSearchScreen(
			drawerValues = listOf("Botkyrka Kommun"),
			listToolbarSearchName = "Botkyrka Kommun",
			listToolbarShowNotificationButton = true,
			notificationsMuted = false,
			listEditMode = true,
			notificationDrawerValue = null,
			showLiveNotificationEvaluation = false,
			onToggleEmailNotifications = { _ -> },
			onTogglePushNotifications = { _ -> },
			onToggleListEditMode = { _ -> },
			onTapToolbarSearchName = { _ -> }
		)
	}
}
