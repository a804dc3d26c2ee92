/*
 * Shows a bottom sheet where the user switches each notification channel on or off with a toggle.
 * The outer function wraps the content in a titled sheet with a close button in the footer. Both
 * dismissing the sheet and pressing that button call the same onClose. The content function draws
 * one list item per map entry, in the map's iteration order, and sends each toggle change to
 * onToggle with the channel and its new value. A preview renders the content with push on and
 * email off.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.corehome.domain.dto.MyHomeNotificationType
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.multiScreenPadding
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.StringResources

@Composable
internal fun NotificationOptionsBottomSheet(
    map: Map<MyHomeNotificationType, Boolean>,
    onToggle: (MyHomeNotificationType, Boolean) -> Unit,
    onClose: () -> Unit,
) {
    NestBottomSheet(
        false,
        title = stringResource(StringResources.my_home_notifications_bottom_sheet_title),
        subtitle = stringResource(StringResources.my_home_notifications_bottom_sheet_description),
        dismissAction = onClose,
        footer = {
            NestButton(
                modifier = Modifier
                    .padding(this)
                    .padding(horizontal = NestTheme.size.defaultSpacing),
                label = stringResource(StringResources.common_close),
                variant = ButtonVariant.Secondary,
                onClick = onClose,
            )
        }
    ) {
        NotificationOptionsBottomSheetContent(map, onToggle)
    }
}

@Composable
fun NotificationOptionsBottomSheetContent(
    map: Map<MyHomeNotificationType, Boolean>,
    onToggle: (MyHomeNotificationType, Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(NestTheme.colors.background.primary)
            .multiScreenPadding()
            .padding(NestTheme.size.defaultSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each toggle shows the map's value and keeps no local state, so a switch only looks
        // flipped once the caller passes in an updated map.
        map.forEach { (notificationType, isEnabled) ->
            NestListItem(
                title = stringResource(
                    id = when (notificationType) {
                        MyHomeNotificationType.PUSH -> StringResources.my_home_valuation_notification_push_option
                        MyHomeNotificationType.EMAIL -> StringResources.my_home_valuation_notification_email_option
                    }
                ),
                accessory = ListItemModel.createToggle(isChecked = isEnabled) { onToggle(notificationType, it) },
                showDivider = false,
                testTag = "notifications_options_notification_type"
            )
        }
    }
}

@ThemesPreview
@Composable
fun NotificationOptionsBottomSheetPreview() {
    NestApp {
        NotificationOptionsBottomSheetContent(
            map = mapOf(
                MyHomeNotificationType.PUSH to true,
                MyHomeNotificationType.EMAIL to false,
            ),
            onToggle = { _, _ -> },
        )
    }
}
