/*
 * No-argument callback that records an impression of the first-time-for-sale tooltip, using the
 * GA4 tooltip tracker the ref holds when it is invoked.
 */
package se.torlenor.android.resultlist.ui

import kotlin.jvm.internal.Ref
import se.torlenor.android.main.tracker.Ga4TooltipTracker

internal class FirstTimeForSaleTooltipAction(
    private val tracker: Ref.ObjectRef<Ga4TooltipTracker>
) : () -> Unit {

    override fun invoke() {
        tracker.element.trackImpression(Ga4TooltipTracker.TooltipId.FIRST_TIME_FOR_SALE)
    }
}
