/*
 * Binds one sale card and its position to a shared (SaleCard, Int) callback, so it can be used as
 * a no-argument click handler.
 */
package se.torlenor.android.listingdetails.ui

import kotlin.Unit
import se.torlenor.android.domain.dtos.SaleCard

internal class SoldListingCardClickAction(
    private val onSaleCardClick: (SaleCard, Int) -> Unit,
    private val saleCard: SaleCard,
    private val index: Int,
) : () -> Unit {

    override fun invoke() = onSaleCardClick(
        saleCard,
        index,
    )
}
