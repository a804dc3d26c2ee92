/*
 * Function object that forwards each no-argument call to the view model's valuation-expanded click
 * handler.
 */
package se.torlenor.android.myhome

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

class ValuationExpandedClickRef(
    @JvmField
    val receiver: MyHomeViewModel,
) : Function0<Unit> {

    override fun invoke() {
        expandValuation()
    }

    fun expandValuation() {
        receiver.onValuationExpandedClicked()
    }
}
