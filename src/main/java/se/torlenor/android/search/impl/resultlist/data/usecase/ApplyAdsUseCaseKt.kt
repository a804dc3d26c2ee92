package se.torlenor.android.search.impl.resultlist.data.usecase

import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.domain.dtos.Card
import unnamed.AdsConfig
import unnamed.Article
import unnamed.ArticlesItem
import unnamed.BannerAdItem
import unnamed.BannerAdSpec
import unnamed.ResultList
import unnamed.ResultListItem
import unnamed.SearchHistoryCard
import unnamed.SoldByUsSection
import unnamed.TitleItem

private const val MIN_RECOMMENDATION_POSITION = 27

/**
 * Slots are handled in config order and each insert shifts the list, so later positions also count
 * banners and articles already added.
 */
fun applyAds(resultList: ResultList, config: AdsConfig): ResultList {
    val items = resultList.items.toMutableList()
    val articles = resultList.articles
    val soldByUsSection = resultList.soldByUsSection
    val nativeAdIdXOrNull = config.nativeAdIndex
    val shouldPlaceNatAd = resultList.soldByUsSection != null

    config.bannerAdIndices.forEachIndexed { index, position ->
        val insertPosition = calculateAdPositionInList(items, position - 1) // Banner ad index starts at 1

        when {
            // The banner spot before the native ad index is used for the sold by us section
            nativeAdIdXOrNull != null && index == (nativeAdIdXOrNull - 1) && shouldPlaceNatAd -> {
                val soldByUsPosition =
                    items.indexOfFirst { it is TitleItem }.let { soldByUsIndex ->
                        if (
                            soldByUsIndex in 0..MIN_RECOMMENDATION_POSITION
                        ) {
                            soldByUsIndex
                        } else {
                            insertPosition
                        }
                    }
                placeSoldByUs(items = items, section = soldByUsSection!!, defaultIndex = soldByUsPosition)
            }
            // With sold by us present, the articles take the native ad entry itself.
            articles.isNotEmpty() && nativeAdIdXOrNull != null && index == nativeAdIdXOrNull && shouldPlaceNatAd -> {
                placeArticles(items, articles, insertPosition)
            }
            // Without a sold by us section the articles take the native ad spot
            articles.isNotEmpty() && nativeAdIdXOrNull != null && index == (nativeAdIdXOrNull - 1) && !shouldPlaceNatAd -> {
                placeArticles(items, articles, insertPosition)
            }
            // A position of -1 means too few counted items or a slot below 1, so the banner is
            // skipped.
            insertPosition >= 0 -> {
                val adItem = BannerAdItem(
                    bannerAdSpec = BannerAdSpec(
                        adUnit = config.adUnit,
                        adTargeting = resultList.adTargeting,
                        debugTargeting = config.debugTargeting,
                        position = index + 1,
                    ),
                )
                items.add(index = insertPosition, element = adItem)
            }
        }
    }

    // A banner directly above the sold by us section is dropped so the two never sit next to each
    // other.
    val position = items.indexOfFirst { it is SoldByUsSection }
    if (position > 0 && items[position - 1] is BannerAdItem) {
        items.removeAt(position - 1)
    }

    // Without a native index, sold by us goes two items after the first banner (banner at 5 gives
    // 7), or at index 1 if there is none, clamped to the list size.
    if (nativeAdIdXOrNull == null && soldByUsSection != null) {
        val bannerIndex = items.indexOfFirst { it is BannerAdItem }
        items.add((bannerIndex + 2).coerceIn(0..items.size), soldByUsSection)
    }

    return resultList.copy(items = items.toImmutableList())
}

/**
 * We need to calculate the position in the list where the ad should be placed. We do this by counting the number of
 * cards in the list and then use that index to place the ad. This is needed because the list might contain items that
 * we don't want to count.
 */
private fun calculateAdPositionInList(items: List<ResultListItem>, zeroBasedBannerAdIndex: Int): Int {
    // Config slots start at 1, so a slot below 1 gets no placement.
    if (zeroBasedBannerAdIndex < 0) return -1

    val cardItems = items.withIndex().filter {
        it.value is ArticlesItem ||
            it.value is BannerAdItem ||
            it.value is Card ||
            it.value is SearchHistoryCard
    }
    // Example: zero-based 2 with counted items at list indices 0, 2 and 3 lands after index 3, so
    // the result is 4.
    val cardToInsertAfter = cardItems.getOrNull(zeroBasedBannerAdIndex) ?: return -1
    return cardToInsertAfter.index + 1
}

/**
 * A -1 or out-of-range index appends at the end.
 */
private fun placeArticles(items: MutableList<ResultListItem>, articles: List<Article>, defaultIndex: Int) {
    items.add(
        index = if (defaultIndex > items.size || defaultIndex == -1) items.size else defaultIndex,
        element = ArticlesItem(articles),
    )
}

private fun placeSoldByUs(items: MutableList<ResultListItem>, section: SoldByUsSection, defaultIndex: Int) {
    items.add(
        index = if (defaultIndex == -1 || items.size < defaultIndex) items.size else defaultIndex,
        element = section,
    )
}
