package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda
import se.torlenor.android.apollo.type.HomeValuationConfidenceLevelValue

/**
 * Passes the valuation confidence level to the view model once the valuation is ready.
 */
class ValuationReadyHandler(private val fragment: MyHomeFragment) :
    Lambda<Unit>(1), Function1<HomeValuationConfidenceLevelValue?, Unit> {
    override fun invoke(p1: HomeValuationConfidenceLevelValue?) {
        onValuationConfidenceChanged(p1)
    }

    fun onValuationConfidenceChanged(value: HomeValuationConfidenceLevelValue?) {
        // A null confidence level is forwarded unchanged; no default or filtering is applied here.
        fragment.viewModel.setValuationIsReady(value)
    }
}
