/*
 * Logs the agency click through the view model, then opens the broker's agency screen.
 */
package se.torlenor.android.brokerprofile

import kotlin.jvm.functions.Function0
import profile.BrokerProfileState
import se.torlenor.android.brokeragency.BrokerAgencyActivity

class OpenAgencyAction(
    private val activity: BrokerProfileActivity,
    private val state: BrokerProfileState,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onAgencyClicked(
            analytics = state.analytics,
        )
        // Without an agency id nothing opens, although the click has already been logged; the new
        // intent also replaces the activity's own intent.
        state.details.agency?.agencyId?.let { agencyId ->
            activity.intent = BrokerAgencyActivity.createIntent(
                activity = activity,
                agencyId = agencyId,
                false,
            )
            activity.startActivity(activity.intent)
        }
    }
}
