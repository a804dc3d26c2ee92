/*
 * Keeps the counts needed to report analytics for two paged result lists, brokers and agencies,
 * and turns them into BrokerBatchData. Totals come from search metadata, while page size, offset
 * and upgraded count come from each loaded batch; -1 marks a value not known yet. Setting or
 * resetting a total also clears that list's page, so metadata must arrive before a page is
 * recorded for a batch to be built. The short lifecycle methods at the end only forward to the
 * core setters and resets, and pending is only ever set back to false.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.BrokerBatchData

/**
 * Tracks the state of broker search and agency pagination state.
 */
class BrokerSearchTracker {

    /**
     * Broker result total. It stays 0 until set, a reset makes it -1, and buildSearchBatch needs
     * it above 0.
     */
    private var searchTotal = 0

    private var agencyTotal = 0

    // Uninitialized state of batch offset and size for brokers
    private var searchPageSize = -1
    private var searchPageOffset = -1
    private var searchUpgradedCount = -1

    // Uninitialized state of batch offset and size for agencies
    private var agencyPageSize = -1
    private var agencyPageOffset = -1
    private var agencyUpgradedCount = -1

    private var pending = false

    /**
     * Unlike setSearchTotal, this marks the total itself as unknown, so no broker batch can be
     * built until new metadata arrives.
     */
    private fun onSearchTotalReset() {
        searchTotal = -1
        clearSearchPageFields()
    }

    private fun clearSearchPageFields() {
        searchPageSize = -1
        searchPageOffset = -1
        searchUpgradedCount = -1
    }

    private fun onAgencyTotalReset() {
        agencyTotal = -1
        clearAgencyPageFields()
    }

    private fun clearAgencyPageFields() {
        agencyPageSize = -1
        agencyPageOffset = -1
        agencyUpgradedCount = -1
    }

    /**
     * Sets state from search results.
     *
     * @param brokerSearchMetadata search metadata
     */
    fun updateFromMetadata(brokerSearchMetadata: BrokerSearchMetadata) {
        // Each setter clears its own page fields, so page data recorded before this call is
        // dropped and must be recorded again.
        setSearchTotal(brokerSearchMetadata.brokers.total)
        setAgencyTotal(brokerSearchMetadata.agencies.total)
    }

    /**
     * Resets search page but keeps totals.
     */
    fun completeSearchPage() {
        clearSearchPageFields()
    }

    /**
     * Resets agency page but keeps totals.
     */
    fun completeAgencyPage() {
        clearAgencyPageFields()
    }

    /**
     * Routes one loaded batch to the agency or broker page fields. Values are stored as given, and
     * a negative one makes the matching build method return null.
     */
    fun recordPage(isAgency: Boolean, itemCount: Int, offset: Int, upgraded: Int) {
        if (isAgency) {
            setAgencyPage(itemCount, offset, upgraded)
        } else {
            setSearchPage(itemCount, offset, upgraded)
        }
    }

    fun setSearchPage(itemCount: Int, offset: Int, upgraded: Int) {
        this.searchPageOffset = offset
        this.searchPageSize = itemCount
        this.searchUpgradedCount = upgraded
    }

    fun setAgencyPage(itemCount: Int, offset: Int, upgraded: Int) {
        this.agencyPageOffset = offset
        this.agencyPageSize = itemCount
        this.agencyUpgradedCount = upgraded
    }

    fun setSearchTotal(total: Int) {
        this.searchTotal = total
        clearSearchPageFields()
    }

    fun setAgencyTotal(total: Int) {
        this.agencyTotal = total
        clearAgencyPageFields()
    }

    fun resetSearchTotal() {
        onSearchTotalReset()
    }

    fun resetAgencyTotal() {
        onAgencyTotalReset()
    }

    /**
     * Agency state is reset before broker state; the two are independent, so the order has no
     * effect on the result.
     */
    fun resetForNewSearch() {
        onAgencyTotalReset()
        onSearchTotalReset()
    }

    fun clearPending() {
        pending = false
    }

    /**
     * Builds broker search batch data from current state.
     * @return batch data or null if not all required values are present
     */
    fun buildSearchBatch(): BrokerBatchData? {
        if (searchTotal <= 0 || searchPageSize < 0 || searchPageOffset < 0 || searchUpgradedCount < 0) {
            return null
        }
        // Page numbers count from 1 with a fixed page size of 30. An offset of 60 gives page
        // 60/30+1 = 3. A total of 61 gives 2 full pages plus one partial page, so 3 pages, while a
        // total of 60 gives exactly 2.
        val currentPage = (searchPageOffset / PAGE_SIZE) + 1
        val totalPages = (searchTotal / PAGE_SIZE) + if (searchTotal % PAGE_SIZE == 0) 0 else 1
        return BrokerBatchData(
            resultType = "broker_search",
            resultPageIndex = currentPage,
            resultPageCountTotal = totalPages,
            resultCountTotal = searchTotal,
            resultCountPage = searchPageSize,
            resultBrokerUpgradedCount = searchUpgradedCount,
        )
    }

    /**
     * Builds an agency batch data from current state.
     * @return batch data or null if not all required values are present
     */
    fun buildAgencyBatch(): BrokerBatchData? {
        // Applies the same checks and page arithmetic as buildSearchBatch to the agency fields,
        // tagged with a different result type.
        if (agencyTotal <= 0 || agencyPageSize < 0 || agencyPageOffset < 0 || agencyUpgradedCount < 0) {
            return null
        }
        val currentPage = (agencyPageOffset / PAGE_SIZE) + 1
        val totalPages =
          (agencyTotal / PAGE_SIZE) + if (agencyTotal % PAGE_SIZE == 0) 0 else 1
        return BrokerBatchData(
            resultType = "broker_agency_search",
            resultPageIndex = currentPage,
            resultPageCountTotal = totalPages,
            resultCountTotal = agencyTotal,
            resultCountPage = agencyPageSize,
            resultBrokerUpgradedCount = agencyUpgradedCount,
        )
    }

    fun resetState() = resetForNewSearch()

    fun resetAll() = resetForNewSearch()

    fun resetAgencyPageOnly() = clearAgencyPageFields()

    fun resetSearchPageOnly() = clearSearchPageFields()

    fun resetAgencyPage() = completeAgencyPage()

    fun clearSearchPage() = completeSearchPage()

    /**
     * The names the broker search view model calls; each forwards to the methods above.
     */
    fun clearPages() {
        completeSearchPage()
        completeAgencyPage()
    }

    fun onFetchBrokerSearch() = resetForNewSearch()

    fun onSearchEventTracked() = clearPending()

    fun brokerBatchData(): BrokerBatchData? = buildSearchBatch()

    fun agencyBatchData(): BrokerBatchData? = buildAgencyBatch()

    /**
     * Arguments follow the same order as recordPage: batch size is the item count, then offset,
     * then upgraded count.
     */
    fun onBatchResult(isAgencies: Boolean, batchSize: Int, batchOffset: Int, upgradedCount: Int) =
        recordPage(isAgencies, batchSize, batchOffset, upgradedCount)

    fun onBrokersListPagerCreated() = resetSearchPageOnly()

    fun onAgenciesListPagerCreated() = resetAgencyPageOnly()

    fun onMetadataSuccess(brokerSearchMetadata: BrokerSearchMetadata) = updateFromMetadata(brokerSearchMetadata)

    fun onMetadataFailed() = clearPending()

    fun onPullToRefreshBrokers() = clearSearchPage()

    fun onPullToRefreshAgencies() = resetAgencyPage()

    fun onBrokerSortingChanged() = clearSearchPage()

    fun onAgencySortingChanged() = resetAgencyPage()

    companion object {
        // The page index and page count are derived from this value, not from the recorded batch
        // size.
        private const val PAGE_SIZE = 30
    }
}
