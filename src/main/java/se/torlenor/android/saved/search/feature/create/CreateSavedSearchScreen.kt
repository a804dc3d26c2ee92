/*
 * Shows the form for saving a listing search as a Scaffold with a back-arrow top bar, a centred
 * save button at the bottom and the shared SaveSearchScreen as the body. Every value shown comes
 * from uiState, and every edit is passed back through the callbacks rather than held here. Two
 * LaunchedEffects turn the showToast flag and the error into one-off toasts, which are followed by
 * onBack or onSaveError. A tracker kept per screen and search records the screen view and each
 * save click.
 */
package se.torlenor.android.saved.search.feature.create

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.domain.extensions.joinedLocationNames
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.android.saved.search.feature.common.SaveSearchScreen
import unnamed.ListingSearch
import unnamed.LocalAppConfig
import unnamed.NestApp
import se.torlenor.android.R.string as Res
@Composable
fun CreateSavedSearchScreen(
	screen: AnalyticsScreen,
	listingSearch: ListingSearch,
	uiState: CreateSavedSearchViewModel.UiState,
	onBack: () -> Unit,
	onSaveError: () -> Unit,
	onNameChange: (name: String) -> Unit,
	onNewNotificationsSettingChange: (value: Boolean) -> Unit,
	onLiveNotificationsSettingChange: (value: Boolean) -> Unit,
	onEmailSettingChange: (value: Boolean) -> Unit,
	onSaveClick: (name: String?) -> Unit,
) {
	val context = LocalContext.current
	val resources = LocalResources.current
	// Built from the passed listingSearch, so the tracker is recreated whenever that search
	// changes.
	val tracker = rememberCreateSavedSearchTracker(
		analytics = LocalAppConfig.current,
		screen = screen,
		listingSearch = listingSearch,
	)
	// The fallback uses uiState.listingSearch, not the listingSearch parameter. This same resolved
	// value is what onSaveClick receives, so a name field the user never edited saves the location
	// label derived from that search.
	val name = uiState.name ?: uiState.listingSearch.joinedLocationNames(resources)
	val showToast = uiState.showToast
	// The effect is keyed on showToast, so it runs on first composition and again only when the
	// flag changes. The check inside skips the toast and navigation when the value is false, as it
	// is in the preview's default state.
	LaunchedEffect(showToast) {
		if (uiState.showToast) {
			Toast.makeText(
				context,
				resources.getString(Res.saved_search_created),
				Toast.LENGTH_LONG
			).show()
			// Leave the screen once the search has been saved.
			onBack()
		}
	}
	val error = uiState.error
	LaunchedEffect(error) {
		// The effect is keyed on the error instance, so recomposing with the same error does not
		// raise a second toast. A different error arrives as a new key and is shown.
		if (uiState.error != null) {
			// If the error carries no message, the generic save-error string is shown instead.
			val message = uiState.error.message ?: resources.getString(Res.save_search_error)
			Toast.makeText(context, message, Toast.LENGTH_LONG).show()
			onSaveError()
		}
	}
	Scaffold(
		topBar = {
			NestTopAppBar(
				onNavigationClick = onBack,
				title = stringResource(Res.save_search),
			)
		},
		bottomBar = {
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.windowInsetsPadding(WindowInsets.navigationBars),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically,
			) {
				// The click passes the resolved name to onSaveClick first and only then records
				// the save event, so the event is logged whether or not the save later succeeds.
				NestButton(
					modifier = Modifier
						.padding(NestTheme.size.contentPadding)
						.fillMaxTorlenorContentWidth(),
					label = stringResource(Res.save_search),
					onClick = {
						onSaveClick(name)
						tracker.trackSaveSearch()
					},
				)
			}
		},
		containerColor = NestTheme.colors.background.screen,
		content = { paddingValues ->
			ScreenViewEffect(null) {
				tracker.trackScreenView()
			}
			SaveSearchScreen(
				modifier = Modifier.padding(paddingValues),
				name = name,
				emailEnabled = uiState.emailEnabled,
				dailySummaryEnabled = uiState.dailyNotificationsEnabled,
				liveEnabled = uiState.liveNotificationsEnabled,
				tags = uiState.locations,
				bannerState = uiState.liveNotificationEvaluation,
				onNameChange = onNameChange,
				onDailySummaryChange = onNewNotificationsSettingChange,
				onLiveChange = onLiveNotificationsSettingChange,
				onEmailChange = onEmailSettingChange,
				isLoading = uiState.showProgress,
			)
		}
	)
}

/**
 * The preview wraps the screen in NestApp, so the theme and composition locals such as
 * LocalAppConfig are available. It uses an empty ListingSearch, a UiState that sets only
 * listingSearch, and no-op callbacks.
 */
@ScreenshotTestPreview
@Composable
private fun Preview() {
	NestApp {
		val screen = AnalyticsScreen.CREATE_SAVED_SEARCH
		val listingSearch = ListingSearch()
		CreateSavedSearchScreen(
			screen = screen,
			listingSearch = listingSearch,
			uiState = CreateSavedSearchViewModel.UiState(
				listingSearch = listingSearch,
			),
			onBack = {},
			onSaveError = {},
			onNameChange = {},
			onNewNotificationsSettingChange = {},
			onLiveNotificationsSettingChange = {},
			onEmailSettingChange = {},
			onSaveClick = {},
		)
	}
}
