package unnamed

/**
 * One page of the agency search: the agencies in response order. Unlike BrokerSearchResult it
 * carries no total.
 */
data class BrokerAgencySearchResult(val brokerAgencies: List<BrokerAgencyResult>)
