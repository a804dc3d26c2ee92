package unnamed

import se.torlenor.android.common.analytics.ga4.model.BrokerSearchData

/**
 * The broker half of the broker search metadata; it mirrors AgenciesMetadata field by field.
 */
data class BrokersMetadata(
    val total: Int,
    val searchTitle: String,
    val verboseTitle: String,
    val verboseDescription: String,
    val locationsDescription: String,
    val timeInterval: String,
    val trackingSearchData: BrokerSearchData
)
