/*
 * Draws the broker profile body for whichever Result the screen state holds, acting as the
 * Scaffold content lambda that receives the inner padding. On success it updates the contact form
 * view model with the broker's identity, registers a resume effect and draws BrokerProfileScreen.
 * That screen gets one small action object per callback, each holding the activity and the current
 * state. On error it shows a retry view backed by RefreshHandler.
 */
package se.torlenor.android.brokerprofile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlin.jvm.functions.Function3
import domain.Result
import profile.BrokerProfileState
import service.BrokerProfileService.ProfileError
import stats.BrokerAgencyStatsData
import se.torlenor.android.brokerprofile.ui.brokerprofile.BrokerProfileScreen
import se.torlenor.android.common_compose.components.LoadingProgress
import se.torlenor.android.common_compose.components.common.TorlenorErrorView

class BrokerProfileContent(
    private val activity: BrokerProfileActivity,
    private val screenState: State<Result<BrokerProfileState, ProfileError>>,
    private val agencyStats: State<BrokerAgencyStatsData>,
) : Function3<PaddingValues, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        p1: PaddingValues,
        p2: Composer?,
        p3: Int,
    ) {
        when (screenState.value) {
            is Result.Loading -> LoadingProgress()
            is Result.Success -> {
                // A State getter cannot be smart cast, so the value already matched as Success is
                // cast explicitly.
                val state = (screenState.value as Result.Success<BrokerProfileState, ProfileError>).data
                // Runs on each composition of this branch; with no agency, the id and name become
                // empty strings and the logo becomes null.
                activity.contactFormViewModel.setBrokerData(
                    state.details.name,
                    state.details.brokerId,
                    state.details.title,
                    state.details.agency?.agencyId ?: "",
                    state.details.agency?.name ?: "",
                    state.details.agency?.customization?.logoUrl,
                    state.analytics,
                )
                // With no keys, the effect is not restarted by key changes and runs its block on
                // each lifecycle resume while this branch stays composed.
                LifecycleResumeEffect(
                    *emptyArray<Any?>(),
                    effects = ProfileResumeEffect(
                        activity = activity,
                        state = state,
                    ),
                )
                // The callbacks capture the state of this composition, so clicks act on the
                // details and analytics shown at that moment.
                BrokerProfileScreen(
                    state = state,
                    onVisibilityChange = activity::onListingVisibilityChange,
                    onViewTracked = activity::onListingTracked,
                    onListingClicked = ListingClickAction(
                        activity = activity,
                        state = state,
                    ),
                    onShowForSaleClicked = ShowForSaleAction(
                        state = state,
                        activity = activity,
                    ),
                    onShowUpcomingClicked = ShowUpcomingAction(
                        state = state,
                        activity = activity,
                    ),
                    onShowSoldClicked = ShowSoldAction(
                        state = state,
                        activity = activity,
                    ),
                    onOpenAgencyClicked = OpenAgencyAction(
                        activity = activity,
                        state = state,
                    ),
                    10,
                    stats = agencyStats.value,
                    onPageSelected = PageSelectedAction(activity = activity),
                    onSliderRange = SliderRangeHandler(
                        activity = activity,
                        state = state,
                    ),
                    paddingVales = p1,
                )
            }
            is Result.Error -> TorlenorErrorView(
                onRetry = RefreshHandler(activity = activity),
            )
        }
    }
}
