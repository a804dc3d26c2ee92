package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

/**
 * Reports that the "Sold by us" section was viewed on the valuation screen.
 */
class SoldByUsViewTracker(
    private val fragment: MyHomeFragment,
    private val soldByUsData: SoldByUsData
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Always reported against MY_HOME_VALUATION with the soldByUsData captured at
        // construction, which is never refreshed per call.
        fragment.ga4SoldByUsTracker.trackView(
            soldByUsData,
            SimplePage(Ga4Screen.MY_HOME_VALUATION)
        )
    }
}
