/*
 * Lays out the broker profile screen as a Material 3 Scaffold on the surface color. It has a top
 * bar with back navigation, a bottom bar built from the screen result and the sheet-selection
 * callback, and the profile body in the content slot. Each slot creates a fresh content object and
 * invokes it directly with the current composer and a changed mask of 0. All the slots share the
 * activity and State objects passed in here.
 */
package se.torlenor.android.brokerprofile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import kotlin.jvm.functions.Function2
import domain.Result
import profile.BrokerProfileState
import service.BrokerProfileService.ProfileError
import stats.BrokerAgencyStatsData
import se.torlenor.android.brokerprofile.BrokerProfileActivity.BrokerSheetState

class ScaffoldContent(
    private val activity: BrokerProfileActivity,
    private val screenState: State<Result<BrokerProfileState, ProfileError>>,
    private val onSheetItemSelected: (BrokerSheetState) -> Unit,
    private val agencyStats: State<BrokerAgencyStatsData>,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // The content slot hands the Scaffold's inner padding to the body, which forwards it to
        // the profile screen.
        Scaffold(
            topBar = {
                TopBarContent(activity = activity).invoke(currentComposer, 0)
            },
            bottomBar = {
                ScaffoldBodyContent(
                    screenState = screenState,
                    activity = activity,
                    onSheetItemSelected = onSheetItemSelected,
                ).invoke(currentComposer, 0)
            },
            content = { paddingValues ->
                BrokerProfileContent(
                    activity = activity,
                    screenState = screenState,
                    agencyStats = agencyStats,
                ).invoke(paddingValues, currentComposer, 0)
            },
            containerColor = MaterialTheme.colorScheme.surface,
        )
    }
}
