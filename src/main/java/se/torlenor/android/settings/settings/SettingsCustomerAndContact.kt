/*
 * Renders the contact section of the settings screen as a subheading, a spacer and a single row
 * whose tap is handed to the onContactClick callback of the given SettingsUiState. A themed
 * preview shows it with no-op callbacks.
 */
package se.torlenor.android.settings.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.SettingsUiState
import unnamed.StringResourceIds10
import unnamed.spaceMedium

@Composable
internal fun SettingsCustomerAndContact(state: SettingsUiState) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier,
    ) {
        NestSubheading(title = stringResource(id = StringResourceIds10.contact))
        spaceMedium()
        // As the only row, and so the last one, it sets showDivider to false, as the final row of
        // the about section does.
        NestListItem(
            title = stringResource(id = StringResourceIds10.feedback_settings),
            accessory = ListItemModel.createChevron {
                state.onContactClick()
            },
            showDivider = false,
            testTag = "settings_item_customer_service_and_contact"
        )
    }
}

@Composable
@ThemesPreview
fun SettingsCustomerAndContactPreview() {
    // The eight trailing lambdas are positional, so they bind to the remaining parameters in
    // declaration order; since all are empty, taps in the preview do nothing.
    val state = SettingsUiState(
        showDebug = true,
        version = "1.1.0",
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
    NestApp {
        SettingsCustomerAndContact(state)
    }
}
