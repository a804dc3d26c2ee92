/*
 * Renders the help-and-feedback block of the settings screen from a SettingsUiState: a subheading,
 * spacing, a chevron item that calls onRateApp, and a plain item that appears only when
 * onLeaveFeedback is non-null. The preview composable builds a state filled with no-op callbacks
 * and renders the section inside NestApp.
 */
package se.torlenor.android.settings.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.R
import unnamed.SettingsUiState
import unnamed.SpaceMedium

/**
 * Help and feedback section of the settings screen.
 *
 * Contains an item for rating the app in Google Play and, when a feedback action
 * is available, an item for leaving feedback.
 *
 * @param settingsUiState ViewState for this settings screen
 */
@Composable
internal fun SettingsHelpUs(
    settingsUiState: SettingsUiState
) {
    // Scoping to the state lets onRateApp and onLeaveFeedback be read directly inside the layout.
    with(settingsUiState) {
        Column {
            NestSubheading(
                title = stringResource(id = R.string.help_and_feedback)
            )
            SpaceMedium()
            NestListItem(
                title = stringResource(id = R.string.rate_in_google_play),
                accessory = ListItemModel.createChevron(
                    onClick = { onRateApp() }
                ),
                testTag = "settings_item_google_play_store"
            )
            // A null callback skips the item entirely rather than showing a dead row; as the final
            // row it hides its divider.
            onLeaveFeedback?.let { leaveFeedback ->
                NestListItem(
                    showDivider = false,
                    title = stringResource(id = R.string.leave_feedback),
                    accessory = ListItemModel.createPlain(
                        onClick = { leaveFeedback() }
                    ),
                    testTag = "settings_item_leave_feedback"
                )
            }
        }
    }
}

@ThemesPreview
@Composable
fun SettingsHelpUsPreview() {
    // Arguments are positional, so their meaning follows SettingsUiState's parameter order.
    val state = SettingsUiState(
        true,
        "1.1.0",
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )

    NestApp {
        SettingsHelpUs(state)
    }
}
