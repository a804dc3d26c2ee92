package se.torlenor.brf.ui

import unnamed.Transformer

// Passes the sold listing's id to the click callback
internal class SoldListingClickAction(
    private val onClick: Transformer<String, Unit>,
    private val item: BrfScreenState.SoldItem,
) : () -> Unit {


    /**
     * Sends listingId of the item captured at construction; a kept instance reports that item
     * until rebuilt.
     */
    fun click() {
        onClick.invoke(item.listingId)
    }

    /**
     * Lets the action be passed wherever an Action<Unit> is expected.
     */
    override operator fun invoke() {
        click()
    }
}
