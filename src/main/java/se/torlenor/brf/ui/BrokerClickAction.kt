package se.torlenor.brf.ui

import unnamed.Transformer

// Passes the broker's id to the click callback
internal class BrokerClickAction(
    private val onClick: Transformer<String, Unit>,
    private val item: BrfScreenState.BrokerItem,
) : () -> Unit {


    /**
     * Sends brokerId of the item captured at construction; a kept instance reports that item until
     * rebuilt.
     */
    fun click() {
        onClick.invoke(item.brokerId)
    }

    /**
     * Lets the action be passed wherever an Action<Unit> is expected.
     */
    override operator fun invoke() {
        click()
    }
}
