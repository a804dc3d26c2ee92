/*
 * Renders the about section of the account settings as a column with a subheading, a spacer and
 * three tappable rows, each forwarding its tap to one callback on AboutAppControl. A preview
 * composes it inside NestApp with placeholder control values.
 */
package se.torlenor.android.myhemnet.ui.account.section

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.ui.components.verticalSpacer
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Holds no state of its own, so what each tap does is decided entirely by the caller that builds
 * the AboutAppControl.
 */
@Composable
internal fun AboutApp(aboutAppControl: AboutAppControl) {
    Column {
        NestSubheading(text = stringResource(StringRes.about_torlenor))

        verticalSpacer()

        // The first two rows use a plain accessory, while the licences row below uses a chevron.
        NestListItem(
            title = stringResource(StringRes.personal_data_policy),
            accessory = ListItemModel.createPlain { aboutAppControl.onTermsAndPolicies() },
            testTag = "settings_item_terms_and_policies"
        )

        NestListItem(
            title = stringResource(StringRes.app_terms),
            accessory = ListItemModel.createPlain { aboutAppControl.onAppTerms() },
            testTag = "settings_item_app_terms"
        )

        // Divider is turned off because this is the last row in the column.
        NestListItem(
            title = stringResource(StringRes.third_part_licenses),
            accessory = ListItemModel.createChevron { aboutAppControl.onLicences() },
            showDivider = false,
            testTag = "settings_item_licences"
        )
    }
}

@ThemesPreview
@Composable
fun AboutAppPreview() {
    // Preview data: debug mode on, fixed version, all callbacks no-ops
    val control = AboutAppControl(true, "1.1.0", {}, {}, {}, {}, {}, {}, {}, {})

    NestApp {
        AboutApp(control)
    }
}
