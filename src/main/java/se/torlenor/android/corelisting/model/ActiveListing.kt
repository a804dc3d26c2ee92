package se.torlenor.android.corelisting.model

import kotlinx.collections.immutable.ImmutableList

import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.corelisting.model.fragments.PhotoAttribution

import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.imageloading.Image

import unnamed.Amenity
import unnamed.BankProducts
import unnamed.BiddingInfo
import unnamed.BrfSummary
import unnamed.HousingCooperative
import unnamed.ListingHousingForm
import unnamed.ListingLike
import unnamed.ListingMap
import unnamed.ListingMedia
import unnamed.Money
import unnamed.PriceChange
import unnamed.PriceTrend
import unnamed.SellerInfo
import unnamed.TeaserListing

/**
 * A listing that is for sale now. The ListingLike part comes first, in the order the other listing
 * types use; the rest is what only an active listing carries, in the order the listing mapper
 * passes it.
 */
data class ActiveListing(
    override val address: String?,
    override val municipality: String?,
    override val area: String,
    override val askingPrice: Money?,
    override val awards: List<Award>,
    override val broker: ListingBroker,
    override val constructionYear: String?,
    override val fee: Money?,
    override val formattedLivingArea: String?,
    override val formattedSupplementalArea: String?,
    override val formattedLandArea: String?,
    override val hasFloorPlan: Boolean,
    override val housingForm: ListingHousingForm,
    override val labels: List<Label>,
    override val listingTorlenorUrl: String?,
    override val listingId: String,
    override val listingPage: ListingPage,
    override val map: ListingMap,
    override val numberOfRooms: Double?,
    override val photoAttribution: PhotoAttribution?,
    override val priceTrend: PriceTrend?,
    override val relevantAmenities: List<Amenity>,
    override val runningCosts: Money?,
    override val similarListings: List<ListingCard>,
    override val similarSoldListings: List<SaleCard>,
    override val squareMeterPrice: Money?,
    override val tenure: String,
    override val tenureSymbol: TenureEnum,
    override val title: String,
    override val yearlyArendeeFee: String?,
    override val yearlyLeaseFee: String?,
    override val isForeclosure: Boolean,
    override val isUpcoming: Boolean,
    val energyClass: String?,
    val articles: List<Article>,
    val bidding: BiddingInfo,
    val description: String?,
    val videoUrl: String?,
    val shortDescription: String?,
    val housingCooperative: HousingCooperative?,
    val brf: BrfSummary?,
    override val images: List<Image>,
    val isNewConstructionProject: Boolean,
    val media: ListingMedia,
    val priceChange: PriceChange?,
    val bankProducts: BankProducts?,
    val sellerInfo: SellerInfo,
    val showings: List<OpenHouse>,
    val savedCount: Int?,
    val timesViewed: Int?,
    override val listingCollectionIds: List<String>,
    val isTeaser: Boolean,
    val teaserListings: ImmutableList<TeaserListing>,
    val soldPricesCount: Int,
    val thumbnailUrl: String? = null,
) : ListingLike
