/*
 * Holds a total count, several display strings and a BrokerSearchData object as one immutable
 * value.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.BrokerSearchData

data class AgenciesMetadata(
    val total: Int,
    val searchTitle: String,
    val verboseTitle: String,
    val verboseDescription: String,
    val locationsDescription: String,
    val timeInterval: String,
    val trackingSearchData: BrokerSearchData
)
