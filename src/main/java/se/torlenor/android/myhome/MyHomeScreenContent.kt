/*
 * Draws the home's top app bar only when the UI state holds loaded MyHomeData. Edit passes the
 * loaded details to the fragment, and delete only raises the shared dialog flag.
 */
package se.torlenor.android.myhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import uistate.UiState
import se.torlenor.android.main.MainActivity
import se.torlenor.android.myhome.data.MyHomeData
import se.torlenor.android.ui.nest.components.appbar.NestTopAppBar

@Composable
internal fun MyHomeScreenContent(
    uiState: UiState,
    fragment: MyHomeFragment,
    openNotificationSheet: MutableState<Boolean>,
    shouldShowDialog: MutableState<Boolean>
) {
    val data = (uiState as? UiState.LoadedState)?.data
    // Returns early and emits nothing when the state isn't loaded or its data isn't MyHomeData.
    val myHome = data as? MyHomeData ?: return
    val title = stringResource(FilterStringResources.my_home_title)

    NestTopAppBar(
        title = title,
        onBackPressed = if (fragment.activity != null && fragment.activity !is MainActivity) {
            { fragment.activity?.onBackPressed() }
        } else {
            // Used when the fragment has no activity or is hosted by MainActivity; any other host
            // activity gets the back press forwarded.
            null
        },
        actions = {
            TopBarActions(
                openNotificationSheet = openNotificationSheet,
                editMyHome = { fragment.editMyHome(myHome.details) },
                deleteMyHome = { shouldShowDialog.value = true }
            )
        }
    )
}
