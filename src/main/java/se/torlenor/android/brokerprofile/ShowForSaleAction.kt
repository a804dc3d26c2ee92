/*
 * Opens the show-all list of this broker's for-sale listings. It passes the broker id and the
 * analytics broker data from the profile state that was captured when the action was built.
 */
package se.torlenor.android.brokerprofile

import kotlin.jvm.functions.Function0
import profile.BrokerProfileState
import se.torlenor.android.brokerprofile.model.BrokerListType

class ShowForSaleAction(
    private val state: BrokerProfileState,
    private val activity: BrokerProfileActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(
            BrokerProfileShowAllActivity.createIntent(
                activity = activity,
                brokerData = state.analytics.brokerData,
                brokerId = state.details.brokerId,
                brokerType = BrokerListType.FOR_SALE,
            ),
        )
    }
}
