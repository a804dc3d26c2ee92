/*
 * Renders the about section of the settings screen as a subheading, a spacer and three rows, where
 * each row only forwards its tap to a callback held on the given SettingsUiState. The composable
 * keeps no state of its own, so what a tap does is decided by whoever builds that state. A themed
 * preview shows the section with no-op callbacks.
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
internal fun AboutApp(state: SettingsUiState) {
    // Children stack top to bottom in call order, so reordering the calls below reorders the rows
    // on screen.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        NestSubheading(title = stringResource(id = StringResourceIds10.about_torlenor))
        spaceMedium()
        NestListItem(
            title = stringResource(id = StringResourceIds10.personal_data_policy),
            accessory = ListItemModel.createChevron { state.onTermsAndPoliciesClick.invoke() },
            testTag = "settings_item_terms_and_policies"
        )
        NestListItem(
            title = stringResource(id = StringResourceIds10.app_terms),
            accessory = ListItemModel.createChevron { state.onAppTermsClick.invoke() },
            testTag = "settings_item_app_terms"
        )
        // Unlike the two rows above, this last row uses createPlain rather than createChevron and
        // turns showDivider off.
        NestListItem(
            title = stringResource(id = StringResourceIds10.third_part_licenses),
            accessory = ListItemModel.createPlain { state.onThirdPartyLicencesClick.invoke() },
            showDivider = false,
            testTag = "settings_item_licences"
        )
    }
}

@Composable
@ThemesPreview
fun AboutAppPreview() {
    // After the two named arguments, the eight empty lambdas fill the remaining parameters by
    // position, so their order must follow SettingsUiState's parameter order.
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
        AboutApp(state)
    }
}
