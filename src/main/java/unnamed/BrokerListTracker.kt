package unnamed

/**
 * What a broker list reports when one of its brokers is clicked; each page that shows the list
 * tracks the click against itself.
 */
interface BrokerListTracker {
    fun trackBrokerClick()
}
