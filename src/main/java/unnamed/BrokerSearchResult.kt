/*
 * Pairs a total count with a broker result list that may be null.
 */
package unnamed

data class BrokerSearchResult(val total: Int, val brokerResult: List<BrokerResult>?)
