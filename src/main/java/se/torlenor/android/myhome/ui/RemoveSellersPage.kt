/*
 * Zero-argument callback that casts its receiver to SellersPageViewModel and calls
 * removeSellersPage; any other receiver type throws ClassCastException.
 */
package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import se.torlenor.android.sellerspage.SellersPageViewModel

/**
 * Bound reference to [SellersPageViewModel.removeSellersPage].
 */
class RemoveSellersPage(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        (receiver as SellersPageViewModel).removeSellersPage()
    }
}
