/*
 * Closes the broker profile activity and serves as the top bar's back navigation callback.
 */
package se.torlenor.android.brokerprofile

import kotlin.jvm.functions.Function0

class FinishAction(
    private val activity: BrokerProfileActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
