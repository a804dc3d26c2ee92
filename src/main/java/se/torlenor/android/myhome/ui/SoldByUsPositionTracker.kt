package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

/**
 * Reports a click at a position in the "Sold by us" section; the position is sent one-based.
 */
class SoldByUsPositionTracker(
    private val fragment: MyHomeFragment,
    private val soldByUsData: SoldByUsData
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        onPositionClicked(p1)
    }

    fun onPositionClicked(position: Int) {
        // The position arrives zero-based and is reported one-based: a click on the first item (0)
        // is sent as 1.
        fragment.ga4SoldByUsTracker.trackPositionClick(
            position + 1,
            soldByUsData,
            SimplePage(Ga4Screen.MY_HOME_VALUATION)
        )
    }
}
