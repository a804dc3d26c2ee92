/*
 * Draws an overflow icon in the top bar and the dropdown menu it opens, with edit, notifications
 * and delete entries. The icon toggles the menu's open state and a dismiss request closes it. Each
 * entry closes the menu before acting. Edit and delete call the caller's callbacks. Notifications
 * writes true into the caller-owned showValuationUpdates state.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarAction
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun MyHomeTopBarActions(
    showValuationUpdates: MutableState<Boolean>,
    onEditHome: () -> Unit,
    onDeleteHome: () -> Unit,
) {
    // Remembered here, so the menu's open state belongs to this composable and starts closed each
    // time it enters composition.
    var menuExpanded by remember { mutableStateOf(false) }
    NestTopAppBarAction(
        modifier = Modifier.testTag("my_home_menu"),
        type = IconType.EllipsisVertical,
        contentDescription = stringResource(R.string.my_torlenor_my_account),
        onClick = { menuExpanded = !menuExpanded },
    )

    // The menu is shown only when menuExpanded is true.
    DropdownMenu(
        containerColor = NestTheme.colors.background.menuContainer,
        expanded = menuExpanded,
        onDismissRequest = { menuExpanded = false }) {
        DropdownMenuItem(
            text = { Text(stringResource(R.string.my_home_edit)) },
            onClick = {
                menuExpanded = false
                onEditHome()
            },
        )
        DropdownMenuItem(
            text = { Text(stringResource(R.string.my_home_notifications)) },
            onClick = {
                menuExpanded = false
                showValuationUpdates.value = true
            },
        )
        DropdownMenuItem(
            text = { Text(stringResource(R.string.my_home_delete)) },
            onClick = {
                menuExpanded = false
                onDeleteHome()
            },
        )
    }
}
