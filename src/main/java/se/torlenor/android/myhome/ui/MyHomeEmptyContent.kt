/*
 * Composable content for the empty My Home state, rendering MyHomeEmptyScreen with two
 * fragment-bound callbacks. One opens the sellers page. The other routes account taps to
 * registration or login, depending on login state. The nested callback classes hold only the
 * fragment and read its members when invoked, not when created.
 */
package se.torlenor.android.myhome.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.myhome.ui.empty.MyHomeEmptyScreen

private class MyHomeEmptyContent(
    private val fragment: MyHomeFragment,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // The body runs unless the masked change flags equal 2 and the composer reports skipping.
        if ((`$changed` and 0x0000000b) != 2 || !`$composer`!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    313933507,
                    `$changed`,
                    -1,
                    "se.torlenor.android.myhome.ui.MyHomeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyHomeFragment.kt:361)",
                )
            }
            MyHomeEmptyScreen(
                OpenSellersPage(
                    fragment = fragment,
                ),
                OpenAccountPage(
                    fragment = fragment,
                ),
                `$composer`,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips this group without calling MyHomeEmptyScreen again.
            `$composer`.skipToGroupEnd()
        }
    }

    private class OpenSellersPage(
        private val fragment: MyHomeFragment,
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.sellersPageViewModel.openSellersPage(true)
        }
    }

    private class OpenAccountPage(
        private val fragment: MyHomeFragment,
    ) : Function0<Unit> {
        override fun invoke() {
            // The click is tracked before branching, so it is recorded whether the user goes to
            // registration or to login.
            fragment.ga4MyHomeTracker.trackAccountClicked()
            if (fragment.viewModel.isLoggedIn()) {
                fragment.openRegisterHome()
            } else {
                fragment.openLoginPage()
            }
        }
    }
}
