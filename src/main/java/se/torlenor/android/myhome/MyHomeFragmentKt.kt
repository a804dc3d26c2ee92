/*
 * Draws an overflow icon whose taps flip a locally remembered flag, and that flag decides whether
 * the dropdown is shown. Each menu item closes the menu first, then either calls the caller's edit
 * or delete callback or sets the caller-owned notification-sheet state to true.
 */
@file:JvmName("MyHomeFragmentKt")

package se.torlenor.android.myhome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

// Menu icon in the top bar that opens a dropdown with edit, notification and delete actions.
@Composable
fun TopBarActions(openNotificationSheet: MutableState<Boolean>, editMyHome: () -> Unit, deleteMyHome: () -> Unit) {

    // Kept with remember so the open/closed flag survives recomposition; it starts closed and only
    // this composable can change it.
    val showDropDown = remember { mutableStateOf(false) }

    // The click flips the flag rather than setting it, so the same icon both opens and closes the
    // menu; the test tag lets UI tests find it.
    Icon(painter = painterResource(IconType.EllipsisVertical.mediumResource),
        contentDescription = stringResource(FilterStringResources.my_torlenor_my_account),
        modifier = Modifier
            .size(NestTheme.size.iconSize)
            .clip(CircleShape)
            .clickable { showDropDown.value = !showDropDown.value }
            .testTag("my_home_menu"),
        tint = NestTheme.colors.icon.primary)

    // Dismissing, for example by tapping outside, only resets the flag and runs none of the
    // callbacks.
    DropdownMenu(expanded = showDropDown.value,
        onDismissRequest = { showDropDown.value = false },
        containerColor = NestTheme.colors.background.menuContainer) {
        DropdownMenuItem(text = { Text(stringResource(FilterStringResources.my_home_edit)) }, onClick = {
            showDropDown.value = false
            editMyHome()
        })

        // This item calls no callback; it writes the shared state, so the parent decides how the
        // sheet appears.
        DropdownMenuItem(text = { Text(stringResource(FilterStringResources.my_home_notifications)) }, onClick = {
            showDropDown.value = false
            openNotificationSheet.value = true
        })

        DropdownMenuItem(text = { Text(stringResource(FilterStringResources.my_home_delete)) }, onClick = {
            showDropDown.value = false
            deleteMyHome()
        })
    }
}
