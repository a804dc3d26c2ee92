/*
 * Renders the contact section of the account settings: a subheading, a spacer and one list item
 * whose chevron passes taps to the customer-service callback held in AboutAppControl. Only that
 * one callback is read here. A themed preview builds the section with no-op callbacks.
 */
package se.torlenor.android.myhemnet.ui.account.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as HelpStringResources
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun SettingsCustomerAndContact(
    aboutAppControl: AboutAppControl,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NestSubheading(text = stringResource(id = HelpStringResources.contact))
        ComponentSpacers.Spacer()
        // The click is wired to the chevron accessory, and each tap invokes
        // onCustomerServiceAndContactClick. The testTag string gives UI tests a fixed handle for
        // this row.
        NestListItem(
            title = stringResource(id = HelpStringResources.feedback_settings),
            accessory = ListItemModel.createChevron(onClick = { aboutAppControl.onCustomerServiceAndContactClick.invoke() }),
            showDivider = false,
            testTag = "settings_item_customer_service_and_contact",
        )
    }
}

@ThemesPreview
@Composable
fun SettingsCustomerAndContactPreview() = NestApp {
    // The eight positional empty lambdas fill the remaining callback parameters, so taps in the
    // preview do nothing.
    SettingsCustomerAndContact(
        aboutAppControl = AboutAppControl(
            isDebugVisible = true,
            versionName = "1.1.0",
            {}, {}, {}, {}, {}, {}, {}, {})
    )
}
