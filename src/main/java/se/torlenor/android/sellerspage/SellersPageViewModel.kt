/*
 * Loads a seller's page for the current listing, opens it or an info page, removes it, and reports
 * these actions to GA4, emitting every UI change through one LiveEvent of UiState.
 * showSellersPageLogin must run first. It stores the page and contexts used by the tracking calls
 * and by retry, reads the stored url, and starts the fetch when the repository can derive ids from
 * that url. The fetch result sets isActive, which later button-click tracking sends along.
 */
package se.torlenor.android.sellerspage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import se.torlenor.android.core.network.dtos.SellersPage
import se.torlenor.android.settings.sellerspage.network.SellersPageService
import tracking.Ga4SellersPageTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.ErrorLogger
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent.ItemContext
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent.LinkContext.SellersPageLink.Context
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import urls.formatUrl

@HiltViewModel
class SellersPageViewModel @Inject constructor(
        private val sellersPageService: SellersPageService,
        private val sellersPageRepository: SellersPageRepository,
        private val ga4SellersPageTracker: Ga4SellersPageTracker,
) : ViewModel() {

    /**
     * These lateinit fields are assigned only in showSellersPageLogin, so calling retry or any
     * tracking method before that throws UninitializedPropertyAccessException.
     */
    private lateinit var page: Page
    private lateinit var itemImpressionContext: ItemContext
    private lateinit var sellersPageContext: Context

    private var sellersPageUrl: String? = null
    private var isActive: Boolean = false
    private val _sellersPageEvent = LiveEvent<UiState>()
    val sellersUiState: LiveEvent<UiState> = _sellersPageEvent

    /**
     * Emits Loading, then Success with the fetched page or ErrorRetry on any exception, logging
     * the failure with the listing id. isActive is set from the page before Success is emitted.
     */
    private fun getSellersPage(listingId: String, token: String) {
        _sellersPageEvent.value = UiState.Loading
        viewModelScope.launch {
            runCatching { sellersPageService.fetch(listingId, token) }
                    .onSuccess { isActive = !it.isClosed(); _sellersPageEvent.value = UiState.Success(it) }
                    .onFailure { _sellersPageEvent.value = UiState.ErrorRetry("failed to load sellers page");
                        ErrorLogger.logError("listingId= $listingId", it) }
        }
    }

    private fun trackRemoveSellersPageButtonClicked() {
        ga4SellersPageTracker.trackRemoveClick(page)
    }

    private fun trackSellerPageRetryButtonClicked() {
        ga4SellersPageTracker.trackRetryClick(page)
    }

    private fun trackSellersPageButtonClicked(url: String) {
        ga4SellersPageTracker.trackButtonClick(url, isActive, sellersPageContext, page)
    }

    /**
     * Three cases are checked in order. If a url is stored, it emits OpenSellersPage with the
     * formatted url while tracking the raw one. Otherwise, when showSellersPageInfo is true, it
     * tracks and opens the fixed info page. Otherwise it emits ErrorRetry with a message key.
     */
    fun openSellersPage(showSellersPageInfo: Boolean = false) {
        if (isNotNullOrEmpty(sellersPageUrl)) {
            sellersPageUrl?.let {
                _sellersPageEvent.value = UiState.OpenSellersPage(it.formatUrl())
                trackSellersPageButtonClicked(it)
            }
        } else if (showSellersPageInfo) {
            trackSellersPageButtonClicked(SELLERS_PAGE_INFO)
            _sellersPageEvent.value = UiState.OpenSellersPage(SELLERS_PAGE_INFO)
        } else {
            _sellersPageEvent.value = UiState.ErrorRetry("sellers_info_no_url_error")
        }
    }

    /**
     * Emits Empty before clearing the repository and tracking the removal; the tracking reads
     * page, so showSellersPageLogin must have run.
     */
    fun removeSellersPage() {
        _sellersPageEvent.value = UiState.Empty(null)
        sellersPageRepository.clear()
        trackRemoveSellersPageButtonClicked()
    }

    /**
     * Replays showSellersPageLogin with the page and contexts saved by the previous call, which
     * also rereads the url from the repository.
     */
    fun retryLoadingSellersPage() {
        this.showSellersPageLogin(page, itemImpressionContext, sellersPageContext)
        trackSellerPageRetryButtonClicked()
    }

    fun showSellersPageLogin(currentPage: Page, currentItemContext: ItemContext, currentSellersPageContext: Context) {
        page = currentPage
        itemImpressionContext = currentItemContext
        sellersPageContext = currentSellersPageContext
        // If the repository has no url, or yields no ids for it, no fetch starts and no state is
        // emitted.
        sellersPageUrl = sellersPageRepository.getSellersPageUrl()
        sellersPageUrl?.let {
            sellersPageRepository.getSellersPageIds(it)?.let { (listingId, token) ->
                getSellersPage(listingId, token)
            }
        }
    }

    /**
     * App can have several states and is handled through this sealed class
     */
    sealed class UiState {
        /**
         * Holds the loaded sellers page
         */
        data class Success(val data: SellersPage) : UiState()

        /**
         * Represents an empty state.
         */
        data class Empty(val message: String?) : UiState()

        /**
         * Opens the sellers page at the given url
         */
        data class OpenSellersPage(val url: String) : UiState()

        /**
         * When error show message and retry button
         */
        data class ErrorRetry(val message: String? = null) : UiState()

        /**
         * Shown while the sellers page is loading.
         */
        data object Loading : UiState()
    }
    /**
     * SELLERS_PAGE_INFO is the fixed page opened and tracked when no sellers page url is stored
     * and the caller asks for the info page.
     */
    companion object {
        const val SELLERS_PAGE_INFO  = "https://www.homes.example/salja-bostad/saljkollen"
    }
}
