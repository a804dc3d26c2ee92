package se.torlenor.android.ui.components.login

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.icons.IconType

/**
 * One login choice of the login selection screen: a row with its text and a trailing icon. The row
 * is the button, so the icon itself is not announced, whatever [trailingIconDescription] says.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LoginButton(
    headlineText: String,
    trailingIcon: IconType,
    trailingIconDescription: Boolean,
    onClick: () -> Unit,
) {
    NestListItem(
        title = headlineText,
        accessory = ListItemModel.createIcon(onClick, trailingIcon),
        testTag = headlineText,
    )
}
