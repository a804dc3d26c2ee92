/*
 * Function object that forwards each no-argument call to the view model's valuation feedback
 * impression tracking.
 */
package se.torlenor.android.myhome

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

class ValuationFeedbackImpressionRef(
    @JvmField
    val receiver: MyHomeViewModel,
) : Function0<Unit> {

    override fun invoke() {
        trackImpression()
    }

    fun trackImpression() {
        receiver.trackValuationFeedbackImpression()
    }
}
