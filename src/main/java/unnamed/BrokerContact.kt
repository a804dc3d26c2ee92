package unnamed

/**
 * The broker of a listing, as the listing broker section carries it (see ListingBroker). The
 * listing mapper builds it from the query's broker: name, email, phone number, text-message number,
 * whether the broker takes leads, id and profile URL.
 */
data class BrokerContact(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val authLoginPhoneNumber: String?,
    val hasLeads: Boolean,
    val id: String?,
    val url: String?,
)
