package unnamed

/**
 * How many brokers a recommended-brokers list holds, and how many of them are HQ partners.
 */
data class BrokersListContext(
    val total: Int,
    val hqPartnerCount: Int,
)
