package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.AdaptedFunctionReference
import se.torlenor.android.sellerspage.SellersPageViewModel

/**
 * Bound reference to [SellersPageViewModel.openSellersPage], called with its default argument.
 */
class OpenSellersPage(receiver: Any) : AdaptedFunctionReference(
    0,
    receiver,
    SellersPageViewModel::class.java,
    "openSellersPage",
    "openSellersPage(Z)V",
    0
), Function0<Unit> {
    /**
     * No argument is passed, so openSellersPage runs with the default for its Boolean parameter.
     */
    override fun invoke() {
        (receiver as SellersPageViewModel).openSellersPage()
    }
}
