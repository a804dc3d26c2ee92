/*
 * Refresh callback that asks the broker profile view model to retry loading.
 */
package se.torlenor.android.brokerprofile

import kotlin.jvm.functions.Function0

class RefreshHandler(private val activity: BrokerProfileActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.retry()
    }
}
