/*
 * Draws the top app bar with the my-home menu title. Its navigation icon only raises the shared
 * exit-dialog flag instead of navigating.
 */
package se.torlenor.android.myhome.ui.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar

internal class TopBarContent(private val shouldShowDialog: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        TorlenorTopAppBar(
            title = stringResource(id = ResourceIds.menu_navigation_my_home),
            navigationIcon = remember { { shouldShowDialog.value = true } }
        )
    }
}
