package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.AdaptedFunctionReference
import se.torlenor.android.sellerspage.SellersPageViewModel

/**
 * Bound reference to [SellersPageViewModel.openSellersPage], called with its default argument.
 */
class OpenSellersPage(private val receiver: Any) : Function0<Unit> {
    /**
     * No argument is passed, so openSellersPage runs with the default for its Boolean parameter.
     */
    override fun invoke() {
        (receiver as SellersPageViewModel).openSellersPage()
    }
}
