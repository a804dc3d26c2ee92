/*
 * Lays out the settings part of the settings screen as one subheading followed by list rows, each
 * with a fixed test tag for UI tests. The block of three rows depends only on isLoggedIn, while
 * the rows below it are always drawn. Navigation rows use a chevron accessory that runs the given
 * callback. The notifications row uses a toggle whose state and handler both come from
 * profileDetails. The last row is drawn by SettingsDarkmodeSection rather than by a NestListItem
 * here.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as SharedStrings
import se.torlenor.android.core.models.Language
import se.torlenor.android.settings.settings.SettingsDarkmodeSection
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.subheading.NestSubheading

/**
 * The settings rows of MySettingsScreen. Signed-in users get login and security (onEditEmail),
 * account communication (onEditPassword) and the notifications switch; everyone gets language,
 * cookie settings (onUiAction) and the appearance row, which opens display settings through
 * onEditName (the settings screen hands its display-settings callback in that slot).
 */
@Composable
fun ButtonsSection(
    isLoggedIn: Boolean,
    language: Language?,
    onUiAction: () -> Unit,
    onEditName: () -> Unit,
    onEditEmail: () -> Unit,
    onEditPassword: () -> Unit,
    profileDetails: SettingsDataState,
) {
    NestSubheading(title = stringResource(SharedStrings.settings))
    if (isLoggedIn) {
        NestListItem(
            title = stringResource(SharedStrings.account_login_and_security),
            accessory = ListItemModel.createChevron(onEditEmail),
            testTag = "settings_item_login_and_security"
        )
        NestListItem(
            title = stringResource(SharedStrings.account_communication_title),
            subtitle = stringResource(SharedStrings.account_communication_subtitle),
            accessory = ListItemModel.createChevron(onEditPassword),
            testTag = "settings_item_communication"
        )
        // The toggle shows profileDetails.notificationsAllowed and hands every change to
        // profileDetails.onSwitchCheckedChange, so this row keeps no state of its own and shows a
        // change only once profileDetails itself changes.
        NestListItem(
            title = stringResource(SharedStrings.account_enable_notification),
            accessory = ListItemModel.createToggle(
                isChecked = profileDetails.notificationsAllowed,
                onCheckedChange = profileDetails.onSwitchCheckedChange
            ),
            testTag = "settings_item_allow_notifications"
        )
    }
    // The chevron calls profileDetails.onOpenSettingsClick rather than a parameter of this
    // function.
    NestListItem(
        title = stringResource(SharedStrings.language_settings_header),
        subtitle = when (language) {
            // A null language, or any value other than SWEDISH or ENGLISH, falls to else and gives
            // a null subtitle, so the row then shows only its title.
            Language.SWEDISH -> stringResource(SharedStrings.swedish)
            Language.ENGLISH -> stringResource(SharedStrings.english)
            else -> null
        },
        accessory = ListItemModel.createChevron(profileDetails.onOpenSettingsClick),
        testTag = "settings_item_language"
    )
    NestListItem(
        title = stringResource(SharedStrings.cookie_settings),
        accessory = ListItemModel.createChevron(onUiAction),
        testTag = "settings_item_cookie"
    )
    // copy leaves profileDetails itself untouched and replaces only onAppearanceClick, so any
    // onAppearanceClick it already carried is not used by this row, while every other value passes
    // through unchanged.
    SettingsDarkmodeSection(profileDetails.copy(onAppearanceClick = onEditName))
}
