/*
 * Declares suspending, paged searches (limit, offset) for brokers and for broker agencies, each
 * with an optional filter and sorting; only the broker search may return null.
 */
package unnamed

import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting

interface BrokerSearchService {
    suspend fun getBrokerSearchList(brokerSearchInput: BrokerSearchInput?, sorting: BrokerSorting?, limit: Int, offset: Int): BrokerSearchResult?

    suspend fun getBrokerAgencySearchList(brokerAgencySearchInput: BrokerAgencySearchInput?, sorting: BrokerAgencySorting?, limit: Int, offset: Int): BrokerAgencySearchResult
}
