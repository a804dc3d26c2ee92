/*
 * Builds a listing detail screen as one lazy column whose rows depend on which ListingForm subtype
 * is passed, plus a top bar with share and favorite buttons. Listing reads subtype-specific values
 * through `when` blocks that fall back to null, false or an empty list for other subtypes, then
 * emits rows in a fixed order from the live-stream banner down to articles. Every user action is
 * passed upward through the callback parameters. The only state held here is whether the
 * sold-listing cards are expanded. ListingToolbar is independent of Listing and shows its icon
 * buttons only once a listing is non-null.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng
import listingform.AgencyListingForm
import listingform.BrokerListingForm
import listingform.ListingForm
import listingform.ListingSoldForm
import listingform.ListingSoldListForm
import listingform.ProjectListingForm
import listingform.ProjectUnitModel
import se.torlenor.android.domain.models.SoldListingItem
import listingform.SoldListingType
import se.torlenor.android.listingdetails.ui.LiveShowing
import contactbroker.ContactBrokerEvent
import unnamed.Listing2
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.apollo.type.VerifiedBiddingProvider
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.topbar.TorlenorTopAppBar
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.OpenHouse

/**
 * The order of the item calls below is the order on screen, so moving a block moves its section.
 * projectUnits reaches only the project unit row and initialGalleryScrollIndex only the gallery;
 * every other parameter is passed to a child item unchanged.
 */
@Composable
fun Listing(
    listing: ListingForm,
    padding: PaddingValues,
    projectUnits: List<ProjectUnitModel>,
    initialGalleryScrollIndex: Int,
    onImageClick: (index: Int) -> Unit,
    onReadMoreClick: (imageUrl: String?, title: String?) -> Unit,
    onBrokerClick: (brokerUrl: String, brokerName: String?) -> Unit,
    onBrokerAgencyClick: (agencyUrl: String, agencyName: String?) -> Unit,
    onContactBrokerEvent: (contactBrokerEvent: ContactBrokerEvent) -> Unit,
    onSaleCardClick: (saleCard: SaleCard, position: Int) -> Unit,
    onSoldListingsListExpandClick: () -> Unit,
    onOssClick: (action: OssClickAction.Button, email: String) -> Unit,
    onTopListingPromotionClick: (listingId: String) -> Unit,
    onArticleClick: (article: Article, position: Int) -> Unit,
    onListingCardClick: (article: Listing2, position: Int) -> Unit,
    onAddShowingToCalendarClick: (openHouse: OpenHouse, position: Int) -> Unit,
    onSellerInfoClick: (url: String) -> Unit,
    onBrfInfoClick: (url: String) -> Unit,
    onBuyBrfReportClick: (url: String) -> Unit,
    onPhotoAttributionClick: () -> Unit,
    onWatchSoldPriceClick: (url: String) -> Unit,
    onMapClick: () -> Unit,
    onVideoClick: (videoUrl: String) -> Unit,
    onThreeDClick: (threeDUrl: String) -> Unit,
    onFloorPlanClick: (floorPlanUrl: String) -> Unit,
    onBankItemClick: (bankInfoLabel: String, bankInfoUrl: String, position: Int, linkContext: OutboundLinkClickEvent.LinkContext.Bank.Type) -> Unit,
    onBankGridExpandClick: () -> Unit,
    onShowSoldListingClick: (soldListing: SoldListingItem, frontImage: String?, listingType: SoldListingType, listingId: String) -> Unit,
    onLiveShowingClick: (liveShowing: LiveShowing) -> Unit,
    onOnlineShowingInfoClick: () -> Unit,
    onLiveStreamBannerClick: (bannerUrl: String) -> Unit,
    onBiddingClick: () -> Unit,
    onBiddingInfoClick: (VerifiedBiddingProvider) -> Unit,
    onProjectUnitClick: (projectUnit: ProjectUnitModel, position: Int) -> Unit,
    onRequestAllProjectUnitsClick: (projectId: String, totalCount: Int) -> Unit,
    onShowDirectionsClick: (LatLng) -> Unit,
    onWaterDistanceClick: () -> Unit,
    onListingMapClick: () -> Unit,
    onPriceTrendInfoDialogClick: () -> Unit,
    onPriceTrendPeriodChange: (Int) -> Unit,
) {

    // Starts collapsed and is changed only through the onExpandedChange lambda of the expand row;
    // remember keeps it across recompositions but not across a configuration change.
    var soldListingsExpanded by remember { mutableStateOf(false) }

    // Only the top and bottom insets of padding are applied; its start and end values are ignored.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = padding.calculateTopPadding(),
                bottom = padding.calculateBottomPadding(),
            )
    ) {
        // The same value drives both the banner at the top and the live showing section further
        // down; subtypes other than broker and agency forms yield null, which skips both.
        val liveShowingUrls: List<LiveShowing>? = when (listing) {
            is BrokerListingForm -> listing.F()
            is AgencyListingForm -> listing.F()
            else -> null
        }

        // The `!!` below depends on this check having excluded null.
        if (liveShowingUrls.isNotNullNorEmpty()) {
            item {
                // The banner's clicked value is forwarded unchanged to onLiveStreamBannerClick.
                LiveShowingBannerItem(liveShowingUrls!!) {
                    onLiveStreamBannerClick(it)
                }
            }
        }

        // Only these three subtypes get a gallery; the inner else branch cannot be reached under
        // this guard, but the `when` needs it to produce a value.
        if (listing is BrokerListingForm || listing is AgencyListingForm || listing is ProjectListingForm) {
            val imageUrls = when (listing) {
                is BrokerListingForm -> listing.N()
                is AgencyListingForm -> listing.M()
                is ProjectListingForm -> listing.H()
                else -> emptyList()
            }

            // Keyed by the image list itself, so an unequal list gives the gallery a new item
            // identity and fresh item state, while an equal list keeps the existing one.
            item(key = imageUrls) {
                ListingGalleryItem(
                    listing = listing,
                    imageUrls = imageUrls,
                    initialScrollIndex = initialGalleryScrollIndex,
                    onImageClick = onImageClick
                )
            }
        }

        // ListingSoldForm and ListingSoldListForm are distinct subtypes rendered by the similarly
        // named SoldListingItems and SoldListingsItems.
        if (listing is ListingSoldForm) {
            item {
                SoldListingItems(
                    listing = listing,
                    onShowSoldListingClick = onShowSoldListingClick,
                )
            }
        }

        if (listing is ListingSoldListForm) {
            item {
                SoldListingsItems(
                    listing = listing,
                    onShowSoldListingClick = onShowSoldListingClick,
                )
            }
        }

        // The header, like the action, summary and details rows after it, is emitted for every
        // subtype.
        item {
            ListingHeaderItem(
                listing = listing,
            )
        }

        // isBidding, biddingProvider and isVerifiedBidding all come from the same I() value on
        // broker and agency forms. Other subtypes give false, null and false, so no bidding row
        // appears for them.
        val isBidding = when (listing) {
            is BrokerListingForm -> listing.I().b()
            is AgencyListingForm -> listing.I().b()
            else -> false
        }

        val biddingProvider = when (listing) {
            is BrokerListingForm -> listing.I().a()
            is AgencyListingForm -> listing.I().a()
            else -> null
        }

        val isVerifiedBidding = when (listing) {
            is BrokerListingForm -> listing.I().c()
            is AgencyListingForm -> listing.I().c()
            else -> false
        }

        // Case table: bidding and verified gives BiddingItem with the provider; bidding only gives
        // BiddingButtonItem; verified only gives BiddingInfoItem below the broker contact row;
        // neither adds nothing.
        if (isBidding && isVerifiedBidding) {
            item {
                // biddingProvider is passed as is and may still be null in this branch.
                BiddingItem(
                    onBiddingClick = onBiddingClick,
                    onBiddingInfoClick = onBiddingInfoClick,
                    biddingProvider = biddingProvider,
                )
            }
        } else if (isBidding) {
            item {
                BiddingButtonItem(
                    onBiddingClick = onBiddingClick,
                )
            }
        }

        item {
            ListingActionsItem(
                listing = listing,
                onMapClick = onMapClick,
                onVideoClick = onVideoClick,
                onThreeDClick = onThreeDClick,
                onWatchSoldPriceClick = onWatchSoldPriceClick,
                onFloorPlanClick = onFloorPlanClick,
            )
        }

        item {
            ListingSummaryItem(
                listing = listing
            )
        }

        item {
            ListingDetailsItem(
                listing = listing
            )
        }

        // ListingSoldListForm has a description source here, while ListingSoldForm falls through
        // to null.
        val description = when (listing) {
            is BrokerListingForm -> listing.K()
            is AgencyListingForm -> listing.K()
            is ProjectListingForm -> listing.G()
            is ListingSoldListForm -> listing.F()
            else -> null
        }

        // isMarketedByBroker and isProject only affect the description row; the bank section below
        // checks C() on the base type itself instead of reusing isProject.
        val isMarketedByBroker = when (listing) {
            is BrokerListingForm -> listing.T()
            is AgencyListingForm -> listing.R()
            else -> false
        }

        val isProject = when (listing) {
            is BrokerListingForm -> listing.C()
            is AgencyListingForm -> listing.C()
            else -> false
        }

        // The description row and its divider are added together, so the divider appears only when
        // a description exists.
        description?.let {
            item {
                ListingDescriptionItem(
                    listing = listing,
                    description = it,
                    isMarketedByBroker = isMarketedByBroker,
                    isProject = isProject,
                    onReadMoreClick = onReadMoreClick,
                )
            }
            item {
                ListingSectionDivider()
            }
        }

        // Any non-null value from f() on the base type adds the attribution row and a divider.
        listing.f()?.let { photoAttribution ->
            item {
                PhotoAttributionItem(photoAttribution, onPhotoAttributionClick)
            }
            item {
                ListingSectionDivider()
            }
        }

        if (listing is ProjectListingForm) {
            item {
                // Project units come from the projectUnits parameter, not from the listing; both
                // are handed to the row.
                ProjectUnitListItem(
                    listing = listing,
                    onProjectUnitClick = onProjectUnitClick,
                    onRequestAllProjectUnitsClick = onRequestAllProjectUnitsClick,
                    projectUnits = projectUnits,
                )
            }
        }

        // Open house
        val openHouses = when (listing) {
            is BrokerListingForm -> listing.R()
            is AgencyListingForm -> listing.P()
            is ProjectListingForm -> listing.K()
            else -> null
        }
        // Example: no open houses and A() false skips the section; no open houses and A() true
        // gives header, NoOpenHouseItem and divider; two open houses give header, two rows at
        // positions 0 and 1, and divider.
        if (openHouses.isNotNullNorEmpty() || (listing.A())) {
            item {
                OpenHouseHeader()
            }
            if (openHouses.isNotNullNorEmpty()) {
                // The index from itemsIndexed becomes the position argument of each
                // OpenHouseListItem.
                itemsIndexed(openHouses!!) { index, openHouse ->
                    OpenHouseListItem(
                        openHouse = openHouse,
                        position = index,
                        onAddShowingToCalendarClick = onAddShowingToCalendarClick,
                    )
                }
            } else {
                item {
                    NoOpenHouseItem()
                }
            }
            item {
                ListingSectionDivider()
            }
        }
        // Live showing
        if (liveShowingUrls.isNotNullNorEmpty()) {
            item {
                LiveShowingHeader()
            }
            // One unkeyed item per live showing, in list order.
            liveShowingUrls!!.forEach { liveShowing ->
                item {
                    LiveShowingItem(
                        liveShowing = liveShowing,
                        onLiveShowingClick = onLiveShowingClick,
                        onOnlineShowingInfoClick = onOnlineShowingInfoClick,
                    )
                }
            }
        }

        // Emitted for every subtype.
        item {
            BrokerContactItem(listing, onBrokerClick, onBrokerAgencyClick, onContactBrokerEvent)
        }

        // Covers only the verified-but-not-bidding case; the verified-and-bidding case already
        // showed BiddingItem near the top.
        if (!isBidding && isVerifiedBidding) {
            item {
                BiddingInfoItem(
                    onBiddingInfoClick = onBiddingInfoClick,
                    biddingProvider = biddingProvider
                )
            }
        }

        val bankInfo = when (listing) {
            is BrokerListingForm -> listing.H()
            is AgencyListingForm -> listing.H()
            else -> null
        }

        // The bank header and grid are emitted only when bank info exists and C() on the listing
        // is false.
        bankInfo?.let { bankInfo ->
            if (!listing.C()) {
                item {
                    BankHeader()
                }
                item {
                    BankItem(
                        bankInfo,
                        onBankItemClick,
                        onBankGridExpandClick,
                    )
                }
            }
        }

        // Emitted for every subtype.
        item {
            ListingMapItems(listing, onListingMapClick, onShowDirectionsClick, onWaterDistanceClick)
        }

        // u() is used without a null check here, so an empty result is the only case that hides
        // the card row.
        if (listing.u().isNotEmpty()) {
            item {
                ListingCardItem(listing, onListingCardClick)
            }
        }

        // Seller info exists only for broker forms.
        if (listing is BrokerListingForm) {
            item {
                SellerInfoItem(listing, onSellerInfoClick)
            }
        }

        // OSS packages, the top listing promotion and a closing divider are added as one group for
        // the three subtypes that also get a gallery.
        if (listing is BrokerListingForm || listing is AgencyListingForm || listing is ProjectListingForm) {
            item { OssPackagesItem(onOssClick, listing = listing) }

            item {
                TopListingPromotionItem(onTopListingPromotionClick, listing)
            }

            item {
                ListingSectionDivider()
            }
        }

        // The inner else branch is unreachable under this guard but keeps the `when` an
        // expression.
        if (listing is BrokerListingForm || listing is AgencyListingForm) {
            val brfInfo = when (listing) {
                is BrokerListingForm -> listing.M()
                is AgencyListingForm -> listing.L()
                else -> null
            }

            brfInfo?.let { brfInfo ->
                if (brfInfo.c().isNotNullNorBlank()) {
                    item {
                        BrfItem(brfInfo, onBrfInfoClick, onBuyBrfReportClick)
                    }
                    item {
                        ListingSectionDivider()
                    }
                }
            }
        }

        // Requires both a non-null m() and a non-empty c() on it before the price trend row and
        // divider are added.
        if (listing.m() != null && listing.m()?.c().isNotNullNorEmpty()) {
            item {
                PriceTrendItem(listing, onPriceTrendInfoDialogClick, onPriceTrendPeriodChange)
            }
            item {
                ListingSectionDivider()
            }
        }

        if (listing.h().isNotNullNorEmpty()) {
            // When collapsed, at most two sold listings are shown
            val maxSoldListingsCount =
                if (soldListingsExpanded) listing.h().size else minOf(2, listing.h().size)
            item {
                // SaleCardItem receives the whole listing plus the count, so the list is not
                // trimmed here.
                SaleCardItem(listing, maxSoldListingsCount, onSaleCardClick)
            }
            // The toggle is emitted whenever there are more sold listings than the collapsed
            // cap, so the list can be expanded and collapsed again.
            if (listing.h().size > 2) {
                // Local state changes only through onExpandedChange; onExpandClick is forwarded
                // separately to the caller.
                item {
                    SoldListingsExpandItem(
                        isExpanded = soldListingsExpanded,
                        onExpandedChange = { soldListingsExpanded = it },
                        onExpandClick = onSoldListingsListExpandClick
                    )
                }
            }
            item {
                ListingSectionDivider()
            }
        }
        // Article
        val articles = when (listing) {
            is BrokerListingForm -> listing.G()
            is AgencyListingForm -> listing.G()
            is ProjectListingForm -> listing.F()
            else -> null
        }?.let {
            // An empty article list is turned into null, so ArticleItem is never emitted with
            // nothing to show.
            if (it.isNotNullNorEmpty()) it else null
        }
        articles?.let {
            item {
                ArticleItem(it, onArticleClick)
            }
        }
    }
}

@Composable
fun ListingToolbar(
    onBackPressed: () -> Unit,
    onShare: () -> Unit,
    onFavorite: () -> Unit,
    listing: ListingForm?,
    isFavorite: Boolean,
) {
    // The title argument is null; the trailing lambda supplies the action buttons.
    TorlenorTopAppBar(
        null,
        onBackPressed = onBackPressed,
    ) {
        // While listing is null, only back navigation is available.
        if (listing != null) {
            // Share is hidden for ListingSoldForm; favorite is shown for every non-null listing.
            if (listing !is ListingSoldForm) {
                IconButton(
                    onClick = onShare
                ) {
                    ShareIcon()
                }
            }
            IconButton(
                onClick = onFavorite
            ) {
                // The icon reflects isFavorite from the caller; tapping only calls onFavorite and
                // changes no state here.
                FavoriteIcon(isFavorite)
            }
        }
    }
}
