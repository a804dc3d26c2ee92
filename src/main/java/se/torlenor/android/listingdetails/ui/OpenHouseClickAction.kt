/*
 * Binds an open house and its index to a callback, giving a no-argument action that passes both.
 */
package se.torlenor.android.listingdetails.ui

import se.torlenor.android.domain.dtos.OpenHouse

internal class OpenHouseClickAction(
    private val onOpenHouseClick: (openHouse: OpenHouse, index: Int) -> Unit,
    private val house: OpenHouse,
    private val index: Int,
) : Function0<Unit>
{
        override fun invoke(): Unit = onOpenHouseClick(house, index)
}
