/*
 * A callback that forwards each invocation to the view model's valuation-expanded click handler.
 */
package se.torlenor.android.myhome.ui

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

private class ValuationExpandedAction(
    val receiver: MyHomeViewModel,
) : Function0<Unit> {
    override fun invoke() = receiver.onValuationExpandedClicked()
}
