package unnamed

import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.ui.components.branding.BrandingState

/**
 * Data of the listing screens' sections, mapped from a listing or sold listing before the screen
 * turns them into section states; the screens' mappers read them under the shorter XData names.
 */
data class MapDataState(
    val area: String?,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val coastDistance: String?,
    val distance: String?,
    val housingFormGroup: HousingFormGroup,
)

typealias MapData = MapDataState

/** soldAt is the sale time in epoch milliseconds. */
data class SoldInfoDataState(
    val soldAt: Double?,
    val sellingPrice: String?,
)

typealias SoldInfoData = SoldInfoDataState

data class SimilarListingsDataState(
    val items: ImmutableList<ListingCard>,
)

typealias SimilarListingsData = SimilarListingsDataState

data class SimilarSoldListingsDataState(
    val items: ImmutableList<SaleCard>,
)

typealias SimilarSoldData = SimilarSoldListingsDataState

/**
 * The agency's logos; enhancedBranding is set only when the agency has that entitlement.
 */
data class BrandingDataState(
    val darkLogo: BrokerAgencySection.Logo?,
    val lightLogo: BrokerAgencySection.Logo?,
    val enhancedBranding: BrokerAgencySection.Entitlement.EnhancedBranding?,
)

typealias BrandingData = BrandingDataState

/**
 * What the sold listing's broker card shows: the call button needs hasPhoneNumber, the SMS button
 * hasSms, the email button hasEmail.
 */
data class SoldListingBrokerCardState(
    val brokerName: String?,
    val brokerAvatarUrl: String?,
    val brokerAgencyName: String?,
    val hasActiveBrokerProfile: Boolean,
    val hasPhoneNumber: Boolean,
    val hasSms: Boolean,
    val hasEmail: Boolean,
    val awards: ImmutableList<Award>,
    val brandingBanner: BrandingState?,
    val brokerAgencyLogoUrlLight: String?,
    val brokerAgencyLogoUrlDark: String?,
)

data class ArticlesDataState(
    val articles: ImmutableList<Article>,
)

typealias ArticlesData = ArticlesDataState

/** One article of the articles section: the domain Article as the listing hands it on. */
typealias ArticleDataItem = Article

data class BankCalculatorDataState(
    val bankProducts: BankProducts,
)

typealias BankData = BankCalculatorDataState

/** showLoginAction is true for a logged-out user, who is offered the login button. */
data class TeaserInfoBannerDataState(
    val showLoginAction: Boolean,
)

typealias TeaserInfoBannerData = TeaserInfoBannerDataState

data class TeaserListingsDataState(
    val items: List<TeaserListing>,
)

typealias TeaserListingsData = TeaserListingsDataState

/** The project a project unit belongs to, shown as one card. */
data class DiscoverProjectDataState(
    val card: ProjectOverviewCard,
)

typealias DiscoverProjectData = DiscoverProjectDataState

/**
 * The bidding card's data: isVerified when a verified bidding provider runs the bidding, url the
 * broker's page that the card's read-more opens.
 */
data class BiddingDataState(
    val isVerified: Boolean,
    val isOngoing: Boolean,
    val url: String?,
)

typealias BiddingData = BiddingDataState
