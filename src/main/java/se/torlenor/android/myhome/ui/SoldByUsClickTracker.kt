package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

/**
 * Reports a click in the "Sold by us" section on the valuation screen.
 */
class SoldByUsClickTracker(
    private val fragment: MyHomeFragment,
    private val soldByUsData: SoldByUsData
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Uses the soldByUsData captured at construction and always reports against
        // MY_HOME_VALUATION.
        fragment.ga4SoldByUsTracker.trackClick(
            soldByUsData,
            SimplePage(Ga4Screen.MY_HOME_VALUATION)
        )
    }
}
