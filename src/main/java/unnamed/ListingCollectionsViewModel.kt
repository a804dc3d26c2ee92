/*
 * Merges the repository's collection stream and the stored tooltip flag into one hot ViewState
 * stream. It also forwards tooltip dismissal and refresh requests to the DAO and the repository on
 * viewModelScope. The merged stream emits again whenever either source emits. It starts as Loading
 * and is shared under configurationChangeCompatibleSharingStarted.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.domain.models.ListingCollectionPreview

@HiltViewModel
class ListingCollectionsViewModel @Inject constructor(
    private val userDao: UserDao,
    private val listingCollectionsRepository: ListingCollectionRepository,
) : ViewModel() {

    val savedListingCollections = combine(
        listingCollectionsRepository.getListingCollections(),
        userDao.shouldShowMyTorlenorListingCollectionTooltip()
    ) { result, showMyTorlenorListingCollectionTooltipToast ->
        when (result) {
            is ResultWrapper.Loading -> ViewState.Loading
            is ResultWrapper.Empty -> ViewState.ErrorRetry
            is ResultWrapper.WrappedSuccess -> {
                // Compares by isDefault, then createdAt, and reverses the whole order, so the
                // default collection comes first and newer ones follow. For example, A(default,
                // 1), B(5) and C(3) sort as A, B, C.
                val sortedListingCollections = result.data
                    .sortedWith(
                        compareBy<ListingCollectionPreview>(
                            ListingCollectionPreview::isDefault,
                            ListingCollectionPreview::createdAt
                        ).reversed()
                    )

                ViewState.Loaded(
                    items = sortedListingCollections,
                    showTooltip = showMyTorlenorListingCollectionTooltipToast
                )
            }

            is ResultWrapper.WrappedError -> {
                // Like Empty above, an error shows ErrorRetry, and the tooltip flag is only used
                // in Loaded.
                ViewState.ErrorRetry
            }
        }
    }.stateIn(
        viewModelScope,
        configurationChangeCompatibleSharingStarted,
        ViewState.Loading
    )

    fun onDismissListingCollectionTooltip() {
        viewModelScope.launch {
            // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared
            // first.
            userDao.addMyTorlenorListingCollectionTooltipImpression()
        }
    }

    fun refreshCollections() {
        viewModelScope.launch {
            // The result is ignored here, and the screen only sees new data through
            // getListingCollections() above.
            listingCollectionsRepository.refreshListingCollections()
        }
    }
}
