/*
 * Inserts banner ads and one nested articles section into a mutable result list, at indices read
 * from remote config. populateAds walks the configured banner indices in order and counts them as
 * groups. The group whose number equals the native ad index gets an articles section, and the
 * other groups get banners. Banners only load with personalized-ads consent. Impression and
 * end-of-list tracking fire at most once per section, through flags stored on the section.
 */
package se.torlenor.android.v2.resultlist.forsale.ads

import android.app.Application
import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.AdSize
import se.torlenor.android.R
import se.torlenor.android.apollo.fragment.GraphArticle
import se.torlenor.android.bannerad.BannerAd
import se.torlenor.android.common.extensions.graph.toDtoArticles
import se.torlenor.android.common.ui.recyclerview.OnNestedListEndReached
import se.torlenor.android.common.ui.recyclerview.OnNestedListItemClicked
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.consent.ConsentSettingsRepository
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.core.models.TargetingParams
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.v2.resultlist.sections.articles.ArticlesSection
import se.torlenor.android.v2.resultlist.sections.articles.ListArticlesTracker
import se.torlenor.android.v2.resultlist.sections.bannerad.BannerAdItem

class AdsViewModelImpl(
    val user: User,
    val app: Application,
    val debugOptions: DebugOptions,
    val remoteConfigManager: RemoteConfigManager,
    val consentSettingsRepository: ConsentSettingsRepository,
    val articlesTracker: ListArticlesTracker
) : AdsViewModel {

    /**
     * The sizes read from integer resources go through BannerAd.filterInvalidAdSizes, so the
     * returned list may hold fewer than the two entries built here.
     */
    private fun createMobileAdSizes(): List<AdSize> {
        val preferredSizes = mutableListOf(
            AdSize(
                app.resources.getInteger(R.integer.mobile_ad_320x320_width),
                app.resources.getInteger(R.integer.mobile_ad_320x320_height)
            ),
            AdSize(1, 1)
        )

        return BannerAd.filterInvalidAdSizes(app.resources, preferredSizes)
    }

    private fun createTargetingParams(bannerAdPosition: Int, adTargeting: String?): TargetingParams? {
        // A negative position yields null, and populateBannerAds then adds nothing.
        return if (bannerAdPosition >= 0) {
            TargetingParams.createTargetingParams(
                app.resources.getString(R.string.ad_unit_ma_p_search),
                app.resources,
                TargetingParams.mapTargeting(adTargeting),
                debugOptions.adTargetingParams,
                createMobileAdSizes(),
                bannerAdPosition
            )
        } else {
            null
        }
    }

    private fun trackArticleItemClicked(article: Article, position: Int) {
        articlesTracker.trackItemClicked(article, position)
    }

    /**
     * The flag makes end-of-list tracking fire at most once per section, however often the nested
     * list reports its end.
     */
    private fun trackArticleListEndReached(section: ArticlesSection) {
        if (section.hasReachedEndOfList.not()) {
            section.hasReachedEndOfList = true
            articlesTracker.trackEndOfListReached(section.articles)
        }
    }

    @VisibleForTesting
    override fun populateAds(
        items: MutableList<ListItem>,
        adTargeting: String?,
        articles: List<GraphArticle>,
        onArticleClicked: (String) -> Unit
    ) {
        val bannerAdPositions = remoteConfigManager.getPropertyListBannerAdIndices()

        // Can be null and -1 in case we don't want articles or native ads
        val articlesAdPosition = remoteConfigManager.getPropertyListNativeAdIndex()
        // The group counter starts at 0 and rises once per configured index, whether or not
        // anything was inserted for it.
        var indexAdGroup = 0
        // Each insertion goes into the list as already grown by earlier ones. For example, with
        // indices [3, 10] and native index 1, a banner goes in at 3 first, and then the articles
        // section goes in at 10 of the list that now holds that banner.
        bannerAdPositions.forEach { bannerAdIndex ->
            if (articlesAdPosition != null && indexAdGroup == articlesAdPosition && articles.isNotEmpty()) {
                populateNativeAds(items, articles, bannerAdIndex, onArticleClicked)
            } else if (!app.resources.getBoolean(R.bool.is_big_screen) && bannerAdIndex < items.size) {
                populateBannerAds(items, indexAdGroup, bannerAdIndex, adTargeting)
            }
            indexAdGroup++
        }
    }

    @VisibleForTesting
    fun populateBannerAds(items: MutableList<ListItem>, indexAdGroup: Int, bannerAdIndex: Int, adTargeting: String?) {
        // The targeting position is 1-based: group 0 gets position 1.
        createTargetingParams(indexAdGroup + 1, adTargeting)?.let {
            // A null consent value counts as not given.
            val adLoadEnabled = consentSettingsRepository.personalizedAds == true

            val bannerAd = BannerAd(it, adLoadEnabled)
            items.add(bannerAdIndex, BannerAdItem(bannerAd))
        }
    }

    @VisibleForTesting
    fun populateNativeAds(
        items: MutableList<ListItem>,
        articles: List<GraphArticle>?,
        defaultIndex: Int,
        onArticleClicked: (String) -> Unit
    ) = articles?.let {
        val clamped: Boolean
        // Example: a defaultIndex of 25 with 20 items inserts at 20 and marks the section as last.
        // A defaultIndex equal to the size also appends, but leaves isLastItem false.
        val index = if (defaultIndex > items.size) {
            clamped = true
            items.size
        } else {
            clamped = false
            defaultIndex
        }
        val atFirstPosition = index == 0
        items.add(
            index,
            ArticlesSection(
                articles = it.toDtoArticles(),
                isFirstItem = atFirstPosition,
                isLastItem = clamped,
                onListItemClicked = object : OnNestedListItemClicked {
                    // Items that are not Articles are ignored. For an Article, the click is
                    // tracked with its position before the URL goes to onArticleClicked.
                    override fun <T> onItemClicked(item: T, position: Int) {
                        (item as? Article)?.run {
                            absoluteUrl.let {
                                trackArticleItemClicked(this, position)
                                onArticleClicked(it)
                            }
                        }
                    }
                },
                onListEndReached = object : OnNestedListEndReached {
                    override fun <T : ListItem> onEndReached(listItem: T) {
                        when (listItem) {
                            is ArticlesSection -> trackArticleListEndReached(listItem)
                        }
                    }
                }
            )
        )

        // Makes the let block yield Unit, so the function returns Unit when articles is non-null
        // and null otherwise.
        Unit
    }

    /**
     * A null item, or one already marked visible, is skipped, so each section reports its
     * impression once.
     */
    override fun trackArticlesSectionImpression(item: ArticlesSection?, listingSearch: ListingSearch) {
        if (item != null && item.hasBeenVisible.not()) {
            item.hasBeenVisible = true
            articlesTracker.trackImpression(item.articles, listingSearch)
        }
    }
}
