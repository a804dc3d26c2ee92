package se.torlenor.android.listingdetails.ui

/** Forwards broker clicks to [onBrokerClick]; kept as a class so it can be remembered across recompositions. */
internal class BrokerClickAdapter(
    private val onBrokerClick: (brokerUrl: String?, brokerAgencyUrl: String?) -> Unit,
) : (String?, String?) -> Unit {
    override fun invoke(
        brokerUrl: String?,
        brokerAgencyUrl: String?,
    ) {
        // Both URLs pass through unchanged, nulls included, with no checks here.
        onBrokerClick(brokerUrl, brokerAgencyUrl)
    }
}
