/*
 * Renders the form for naming a saved search and picking how it notifies: a name field, two push
 * toggles tied to notification permission, an email toggle, an optional banner, the selected
 * filter tags and a loading indicator. Every value comes from the caller and every change goes
 * back through a callback, so a toggle only moves once the caller passes the new value back in.
 * The push toggles go through a permission handler. That handler is given a callback that shows a
 * snackbar offering to open the system settings.
 */
package se.torlenor.android.saved.search.feature.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence.Small
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagGroup
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import se.torlenor.android.R.string as Res
/**
 * A null onEditFilters hides the edit action next to the filter heading; every other parameter is
 * required.
 */
@Composable
fun SaveSearchScreen(
    tags: List<String>,
    name: String,
    emailEnabled: Boolean,
    dailySummaryEnabled: Boolean,
    liveEnabled: Boolean,
    bannerState: BannerState?,
    isLoading: Boolean,
    onNameChange: (String) -> Unit,
    onEmailChange: (Boolean) -> Unit,
    onDailySummaryChange: (Boolean) -> Unit,
    onLiveChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onEditFilters: (() -> Unit)? = null
) {
    // Context and resources are read here because the snackbar text is built inside a coroutine,
    // where the composable stringResource cannot be called.
    val context = LocalContext.current
    val resources = LocalResources.current
    val isInPreview = LocalInspectionMode.current
    // The scope belongs to this composition, so a snackbar still waiting when the screen leaves is
    // cancelled with it.
    val scope = rememberCoroutineScope()
    // remember keeps one host across recompositions, so a snackbar already on screen is not lost.
    val snackbarHostState = remember { SnackbarHostState() }

    // Inspection mode gets a handler that does not touch the system permission
    val permissionState = if (isInPreview) {
        rememberPreviewNotificationPermissionHandler()
    } else {
        rememberNotificationPermissionHandler {
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so it
            // must run in a coroutine rather than in the callback itself.
            scope.launch {
                val result = snackbarHostState.showSnackbar(
                    message = resources.getString(Res.notification_permission_required),
                    actionLabel = resources.getString(Res.go_to_settings)
                )
                // Only a tap on the action opens the settings; a dismissal or timeout does
                // nothing.
                if (result == SnackbarResult.ActionPerformed) {
                    context.startActivity(getNotificationPermissionsIntent(context))
                }
            }
        }
    }

    // The Box lets the snackbar host sit on top of the scrolling column, anchored to the bottom.
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .verticalScroll(rememberScrollState())
        ) {
            NestTextInput(
                modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                text = name,
                label = stringResource(Res.name_saved_search),
                onTextChanged = onNameChange,
                testTag = "name"
            )

            NestSubheading(
                modifier = Modifier.padding(
                    horizontal = NestTheme.size.horizontalPadding
                ),
                title = stringResource(Res.saved_search_notifications),
                prominence = Small,
            )

            NestListItem(
                title = stringResource(Res.daily_summary),
                accessory = ListItemModel.createRadio(
                    isChecked = dailySummaryEnabled && permissionState.isGranted,
                    onCheckedChange = { enabled ->
                        if (enabled) {
                            // Enabling reports true only when the handler returns true; otherwise
                            // no callback fires and the stored value stays as it was. Turning the
                            // toggle off needs no permission.
                            if (permissionState.requestNotificationPermission()) {
                                onDailySummaryChange(true)
                            }
                        } else {
                            onDailySummaryChange(false)
                        }
                    }
                ),
                testTag = "push"
            )

            NestListItem(
                title = stringResource(Res.live_notifications),
                accessory = ListItemModel.createRadio(
                    isChecked = liveEnabled && permissionState.isGranted,
                    onCheckedChange = { enabled ->
                        if (enabled) {
                            // Same permission gate as the daily summary toggle, reporting to
                            // onLiveChange instead.
                            if (permissionState.requestNotificationPermission()) {
                                onLiveChange(true)
                            }
                        } else {
                            onLiveChange(false)
                        }
                    }
                ),
                showDivider = false,
                testTag = "live-push"
            )

            // The banner appears only for a non-null state, placed directly under the live toggle
            // it relates to.
            bannerState?.let {
                LiveNotificationEvaluationBanner(it)
            }

            NestSubheading(
                modifier = Modifier.padding(
                    horizontal = NestTheme.size.horizontalPadding
                ),
                title = stringResource(Res.saved_search_email),
                prominence = Small,
            )

            NestListItem(
                title = stringResource(Res.daily_summary),
                accessory = ListItemModel.createRadio(
                    isChecked = emailEnabled,
                    onCheckedChange = { enabled ->
                        onEmailChange(enabled)
                    }
                ),
                showDivider = false,
                testTag = "email"
            )
            NestSubheading(
                modifier = Modifier.padding(
                    start = NestTheme.size.horizontalPadding,
                    end = NestTheme.size.endPadding,
                ),
                title = stringResource(Res.selected_filter_options),
                prominence = Small,
                action = onEditFilters?.let {
                    NestSectionHeadingItemAction.plainButton(
                        label = stringResource(Res.edit_search),
                        onClick = it
                    )
                },
            )
            NestDisplayTagGroup(
                false,
                tags = tags.map {
                    NestDisplayTagParams(it)
                },
                modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
            )

            // The indicator is added at the end of the column and does not replace the form, so
            // the content stays visible while loading.
            if (isLoading) {
                LoginLoadingIndicator()
            }
        }

        // Declared after the column inside the Box, so it draws above the form.
        SnackbarHost(
            snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * The preview sets isLoading = true and supplies a banner with an empty list, so both the
 * indicator and the banner render; onEditFilters is left out, so the filter heading has no edit
 * button.
 */
@ScreenshotTestPreview
@Composable
fun SavedSearchScreenPreview() {
    NestApp {
        SaveSearchScreen(
            tags = listOf("Liten", "Stor", "Billig", "Dyr"),
            name = "Bostäder i Göteborg",
            emailEnabled = false,
            dailySummaryEnabled = true,
            liveEnabled = false,
            bannerState = BannerState.ErrorState.UnsupportedFilter(emptyList()),
            isLoading = true,
            onNameChange = {},
            onEmailChange = {},
            onDailySummaryChange = {},
            onLiveChange = {},
            modifier = Modifier,
        )
    }
}
