/*
 * Draws the top app bar with a localized title and a single icon action; clicking it sets the
 * shared dialog flag to true, so whatever reads that state can open the dialog.
 */
package se.torlenor.android.myhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.ui.nest.components.appbar.NestTopAppBar
import se.torlenor.android.ui.nest.components.appbar.NestTopAppBarAction
import se.torlenor.android.ui.nest.icons.IconType

internal class TopAppBarContent(
    private val shouldShowDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The remember wrapper keeps one click lambda across recompositions, so the action does
        // not receive a new onClick instance each time.
        NestTopAppBar(
            title = stringResource(StringRes2.menu_navigation_my_home),
            actions = {
                NestTopAppBarAction(
                    painter = painterResource(IconType.EllipsisVertical.mediumResource),
                    contentDescription = stringResource(StringRes2.my_torlenor_my_account),
                    onClick = remember { { shouldShowDialog.value = true } },
                )
            },
        )
    }
}
