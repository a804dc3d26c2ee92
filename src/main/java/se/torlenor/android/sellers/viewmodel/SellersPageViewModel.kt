/*
 * Turns the repository's observed sellers-page URL into UI state: an empty state when the URL is
 * absent or unparseable, otherwise Loading followed by the fetched listing or an error. A retry
 * trigger is combined with the URL flow so the same URL can be fetched again on demand. On
 * creation the view model asks the repository to fetch and persist the seller URL, but only when
 * the user is logged in. Removal also goes through the repository.
 */
package se.torlenor.android.sellers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.trigger
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.sellers.data.SellersPageRepository

import unnamed.Logger2 as Logger
import unnamed.Resource
import unnamed.SellersPageUiState

@HiltViewModel
class SellersPageViewModel
    @Inject
    constructor(
        private val repository: SellersPageRepository,
        private val userDao: UserDao,
    ) : ViewModel() {
        // Each update emits on the trigger's flow, which makes combine pass on the latest URL
        // again and so restarts the fetch.
        private val retryTrigger = trigger()

        // transformLatest cancels an in-flight fetch when a new URL or a retry arrives, so only
        // the newest request's result is emitted.
        val uiState: StateFlow<SellersPageUiState> =
            combine(repository.observeSellersPageUrl(), retryTrigger.flow) { url, _ -> url }
                .transformLatest { url ->
                    val info = url?.let(repository::parseSellersPageUrl)
                    // A null URL, or one the parser turns into null, yields the default empty
                    // state and makes no fetch.
                    if (info == null) {
                        emit(SellersPageUiState())
                        return@transformLatest
                    }
                    emit(SellersPageUiState(Resource.Loading, sellersPageUrl = url))

                    // The fetch is wrapped so that a thrown error becomes an Error state carrying
                    // that exception instead of ending the flow.
                    runCatching {
                        repository.fetchSellersPageContent(info.first, info.second)
                    }.onSuccess { listingFilter ->
                        emit(
                            SellersPageUiState(
                                contentState = Resource.Data(listingFilter),
                                sellersPageUrl = url,
                            ),
                        )
                    }.onFailure { error ->
                        emit(
                            SellersPageUiState(
                                contentState = Resource.Error(error),
                                sellersPageUrl = url,
                            ),
                        )
                        // The log records only the listing id from the parsed pair, not the whole
                        // URL.
                        Logger.error("listingId= ${info.first}", error)
                    }
                }.stateIn(
                    scope = viewModelScope,
                    started = configurationChangeCompatibleSharingStarted,
                    initialValue = SellersPageUiState(),
                )

        init {
            fetchSellerUrlIfLoggedIn()
        }

        // Failures from the login check or from the fetch are logged and otherwise ignored.
        private fun fetchSellerUrlIfLoggedIn() {
            viewModelScope.launch {
                runCatching { if (userDao.isLoggedIn()) repository.fetchAndPersistSellerUrl() }
                    .onFailure { Logger.error("SellersPage: failed to fetch seller url", it) }
            }
        }

        fun removeSellersPage() {
            viewModelScope.launch { repository.removeSellersPageUrl() }
        }

        // Re-runs the fetch for the current URL without changing it.
        fun retrySellersPage() = retryTrigger.update()
    }
