/*
 * Decorates result-list states with per-user extras: saved-collection ids on listing cards, the
 * new-listing flag, a saved-search promotion and a teaser promotion card. applyOverlays combines
 * six flows and reruns applyListingOverlays on each Content state whenever any of them emits. The
 * ResultListTab given through the assisted factory decides which promotions can appear.
 */
package se.torlenor.android.search.impl.resultlist.data.usecase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.core.featureconfig.isPresent
import se.torlenor.android.featuresearch.api.FeatureConfigKeys
import se.torlenor.android.search.impl.resultlist.data.ResultListTab
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.TopListingCard
import se.torlenor.android.domain.dtos.LocationInfo
import unnamed.ListState
import unnamed.ListingCollectionRepository
import unnamed.ResultList
import unnamed.ResultListItem
import unnamed.SavedSearchPromotionItem
import unnamed.TeaserPromotion

class ApplyExtrasUseCase @AssistedInject constructor(
    @Assisted private val resultListTab: ResultListTab,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val listingCollectionRepository: ListingCollectionRepository,
    private val userDao: UserDao,
    private val featureConfigManager: FeatureConfigManager,
) {

    /**
     * The vararg combine overload hands values back as an untyped array, so the casts below depend
     * on the flows staying in exactly this order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun applyOverlays(resultListState: Flow<ListState>): Flow<ListState> {
        return combine(
            listingCollectionRepository.getListingCollectionsSavedCollectionIdsMap(),
            if (resultListTab == ResultListTab.FOR_SALE) {
                // Only the FOR_SALE tab can show the saved-search promotion; other tabs get a
                // constant false so the combine still receives all six sources.
                savedSearchUseCase.shouldShowSaveSearchPromotion()
            } else {
                flowOf(false)
            },
            teaserPromotionFlow(),
            savedSearchUseCase.savedSearchIdFlow,
            savedSearchUseCase.visitedListingIds,
            resultListState,
        ) { values ->
            val savedCollectionIdsMap = values[0] as Map<String, Set<String>>
            val showSaveSearchPromotion = values[1] as Boolean
            val teaserPromotion = values[2] as TeaserPromotion?
            val savedSearchId = values[3] as String?
            val visitedListingIds = values[4] as Set<String>
            val listState = values[5] as ListState
            if (listState is ListState.Content) {
                listState.copy(
                    resultList = listState.resultList.applyListingOverlays(
                        savedCollectionIdsMap,
                        savedSearchId,
                        visitedListingIds,
                        showSaveSearchPromotion,
                        teaserPromotion,
                    ),
                )
            } else {
                listState
            }
        }
    }

    private fun teaserPromotionFlow(): Flow<TeaserPromotion?> {
        // Tabs other than UPCOMING never show the teaser, so a single null is emitted instead.
        if (resultListTab != ResultListTab.UPCOMING) return flowOf(null)
        // A teaser is produced only when the user has not dismissed the card and the toggle is
        // present, carrying the login state; distinctUntilChanged keeps repeated equal results
        // from re-running the overlays.
        return combine(
            userDao.loggedIn(),
            userDao.userProperties.map { it.usageMarkers.hasDismissedTeaserPromotionCard },
            featureConfigManager.getFeatureConfig<FeatureConfig.Toggle>(FeatureConfigKeys.TEASER_PROMOTION_CARD),
        ) { loggedIn, hasDismissedCard, teaserPromotionCardTest ->
            if (!hasDismissedCard && teaserPromotionCardTest.isPresent()) {
                TeaserPromotion(loggedIn)
            } else {
                null
            }
        }.distinctUntilChanged()
    }

    operator fun invoke(
        resultListState: Flow<ListState>,
    ): Flow<ListState> {
        return applyOverlays(
            resultListState = resultListState,
        )
    }

    @AssistedFactory
    interface ApplyExtrasFactory {
        fun create(
            resultListTab: ResultListTab,
        ): ApplyExtrasUseCase
    }
}

/**
 * Returns a copy of the list with updated listing cards and any promotions inserted; items that
 * are not LocationInfo are passed through as they are.
 */
internal fun ResultList.applyListingOverlays(
    savedListings: Map<String, Set<String>>,
    savedSearchId: String?,
    visitedListings: Set<String>,
    showSavedSearchPromo: Boolean,
    teaserPromotion: TeaserPromotion?
): ResultList {
    val newItems = items.mapTo(mutableListOf<ResultListItem>()) { item ->
        when (item) {
            is LocationInfo -> {
                // A map entry for the listing's id replaces its collection ids; without one the
                // card keeps its own.
                val newSelections = savedListings[item.id] ?: item.listingCollectionIds

                when (item) {
                    // A listing stays marked as new unless it was already visited within the saved search.
                    is ListingCard -> item.copy(
                        listingCollectionIds = newSelections.toList(),
                        markedAsNew = item.markedAsNew &&
                            !(savedSearchId != null && visitedListings.contains(item.id))
                    )

                    is TopListingCard -> item.copy(
                        listingCollectionIds = newSelections.toList()
                    )

                    is BrokerTipListingCard -> item.copy(
                        listingCollectionIds = newSelections.toList()
                    )
                }
            }

            else -> item
        }
    }

    if (showSavedSearchPromo) {
        // The promotion goes in front of the third card, or at the end of the list
        // when there are fewer cards.
        val listingAt2: IndexedValue<ResultListItem>? = newItems
            .withIndex()
            .filter { it.value is Card }
            .getOrNull(2)

        // Example: for items [Title, Card, Banner, Card, Card] the cards sit at 1, 3 and 4, so the
        // promotion goes in at 4 and pushes the third card to 5; with fewer than three cards it is
        // appended at the list's size.
        val promotionIndex: Int = listingAt2?.index ?: newItems.size

        // The stored position is the index before the teaser below is inserted, so it can end up
        // one less than the item's final index.
        newItems.add(promotionIndex, SavedSearchPromotionItem(position = promotionIndex))
    }

    teaserPromotion?.let {
        // The teaser promotion always goes at index 1.
        newItems.add(1, it)
    }

    // toList copies the working list, so the returned ResultList does not share the mutable buffer
    // built here.
    return copy(items = newItems.toList())
}
