package unnamed

/**
 * The sold-by-us section of the search result list: a broker agency that sold in the searched
 * area, its brokers' images and its recent sales. isMyHome marks a match on the user's own home.
 */
data class SoldByUsSection(
    val brokerProfileImages: List<String>,
    val brokersCount: Int,
    val brokerAgencyId: String,
    val brokerAgencyName: String,
    val brokerAgencyLogoUrl: String?,
    val areaId: String,
    val advertisementId: String,
    val isMyHome: Boolean,
    val listings: List<SoldByUsListing>,
) : ResultListItem
