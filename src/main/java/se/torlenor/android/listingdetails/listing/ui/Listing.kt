/*
 * Builds the listing screen as one LazyColumn in which each non-null section state becomes one
 * item. It also renders two of those sections, the title and the description, in padded Columns.
 * Each state object carries both its text and its click callbacks, so these composables keep no
 * state of their own: they only read what they are given, and taps go straight back through the
 * state's lambdas.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.listingdetails.listing.ui.association.AssociationState
import se.torlenor.android.listingdetails.listing.ui.association.ListingAssociationNotAvailable
import se.torlenor.android.listingdetails.listing.ui.association.ListingAssociationTablet
import se.torlenor.android.listingdetails.listing.ui.brf.BrfSection
import se.torlenor.android.listingdetails.listing.ui.brf.BrfSectionState
import se.torlenor.android.listingdetails.listing.ui.brokeragencyusp.BrokerAgencyUniqueSellingPointSection
import se.torlenor.android.listingdetails.listing.ui.brokeragencyusp.BrokerAgencyUspState
import se.torlenor.android.listingdetails.listing.ui.imagegallery.DeactivatedListingImage
import se.torlenor.android.listingdetails.listing.ui.imagegallery.GalleryOverlayState
import se.torlenor.android.listingdetails.listing.ui.imagegallery.ListingImageGallery
import se.torlenor.android.listingdetails.listing.ui.project.DiscoverProjectSection
import se.torlenor.android.listingdetails.listing.ui.project.ProjectUnitSection
import se.torlenor.android.listingdetails.listing.ui.showings.ShowingsSection
import se.torlenor.android.listingdetails.listing.ui.showings.ShowingsSectionState
import se.torlenor.android.listingdetails.listing.ui.teaser.TeaserInfoBanner
import se.torlenor.android.ui.components.branding.BrandingState
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.DiscoverProjectSectionState
import unnamed.ListingMapState
import unnamed.PhotoAttributionState
import unnamed.PriceTrendState
import unnamed.ProjectUnitListState
import unnamed.SimilarListingsState
import unnamed.SimilarSoldListingsState
import unnamed.SoldInfoSectionState
import unnamed.StringResources
import androidx.compose.ui.res.stringResource

/**
 * The listing screen's sections, shared by the listing and the sold listing: each section shows
 * when its state is given, in this order. The screens pass the states positionally and null for
 * the sections they do not have.
 */
@Composable
internal fun Listing(
    modifier: Modifier,
    listingId: String,
    imageGallery: GalleryOverlayState?,
    branding: BrandingState?,
    title: ListingTitleState?,
    soldInfo: SoldInfoSectionState?,
    bidding: InfoCardState?,
    discoverProject: DiscoverProjectSectionState?,
    quickActions: QuickActionsState?,
    infoTable: InfoTableSectionState?,
    showings: ShowingsSectionState?,
    description: ListingDescriptionState?,
    photoAttribution: PhotoAttributionState?,
    brokerCard: BrokerCardState?,
    bankCalculator: BankCalculatorState?,
    association: AssociationState?,
    brf: BrfSectionState?,
    map: ListingMapState?,
    priceTrend: PriceTrendState?,
    similarListings: SimilarListingsState?,
    similarSoldListings: SimilarSoldListingsState?,
    projectUnits: ProjectUnitListState?,
    brokerAgencyUsp: BrokerAgencyUspState?,
    articles: ArticlesState?,
    teaserListings: TeaserListingsState?,
    teaserInfoBanner: unnamed.TeaserInfoBannerState?,
    sellerInfo: SellerInfoSectionState?,
) {
    // Keyed by the listing, so a new listing starts at the top.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Only the gallery item gets an explicit key, built from listingId, so switching listing
        // gives it a new identity. Every later item is keyed by its position, so when an earlier
        // optional section appears or disappears, the items after it move to new positions.
        imageGallery?.let { state ->
            item(key = "gallery_$listingId") {
                when (state) {
                    is GalleryOverlayState.Activated -> ListingImageGallery(state)
                    is GalleryOverlayState.Deactivated -> DeactivatedListingImage(state = state)
                }
            }
        }
        // From here on the calls run in the same order as the parameters, and that order is the
        // order on screen. Each let adds one item only when its state is non-null, so a sold
        // listing that passes null for bidding has no bidding row, with no gap or placeholder.
        branding?.let { item { BrandingBanner(state = it) } }
        title?.let { item { ListingTitle(state = it) } }
        soldInfo?.let { item { SoldInfoSection(state = it) } }
        bidding?.let { item { BiddingSection(it) } }
        discoverProject?.let { item { DiscoverProjectSection(state = it) } }
        quickActions?.let { item { QuickActions(state = it) } }
        infoTable?.let { item { InfoTableSection(state = it) } }
        showings?.let { item { ShowingsSection(state = it) } }
        description?.let { item { ListingDescription(state = it) } }
        photoAttribution?.let { item { PhotoAttributionSection(state = it) } }
        brokerCard?.let { item { BrokerCard(state = it) } }
        bankCalculator?.let { item { BankCalculator(state = it) } }
        // Available is matched by type and NotAvailable by equality, since it is a single object.
        // The item is added whenever any association state is given, so NotAvailable still takes a
        // row with its own content.
        association?.let { state ->
            item {
                when (state) {
                    is AssociationState.Available -> ListingAssociationTablet(state)
                    AssociationState.NotAvailable -> ListingAssociationNotAvailable()
                }
            }
        }
        brf?.let { item { BrfSection(it) } }
        map?.let { item { ListingMap(state = it) } }
        priceTrend?.let { item { PriceTrend(priceTrendState = it) } }
        similarListings?.let { item { SimilarListings(it) } }
        similarSoldListings?.let { item { SimilarSoldListings(it) } }
        projectUnits?.let { item { ProjectUnitSection(state = it) } }
        brokerAgencyUsp?.let { item { BrokerAgencyUniqueSellingPointSection(state = it) } }
        articles?.let { item { Articles(state = it) } }
        teaserListings?.let { item { TeaserListings(it) } }
        // Only the state's onLoginClick reaches TeaserInfoBanner; no other field of the state is
        // passed on.
        teaserInfoBanner?.let { item { TeaserInfoBanner(onLoginClick = it.onLoginClick) } }
        // This is the last item, so the seller info ends the list whenever it is present.
        sellerInfo?.let { item { SellerInfoSection(it) } }
    }
}

/**
 * The listing's address, area and price; a locked teaser shows no price, and a listing with its
 * price on request (a locked teaser too, as the flagged preview shows) has the button that asks for it.
 */
@Composable
fun ListingTitle(state: ListingTitleState, modifier: Modifier = Modifier) {
    // The edge padding is set on the Column, so every row below shares the same horizontal inset.
    // spacedBy puts the small spacing between rows but not before the first row or after the last.
    Column(
        modifier = modifier.padding(horizontal = NestTheme.size.edgePadding),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacingSmall),
    ) {
        // The tag is the only clickable text in the title; both its label and its click come from
        // the state.
        state.tag?.let { tag ->
            Text(
                text = tag.label,
                modifier = Modifier.clickable(onClick = tag.onClick),
                style = NestTheme.typography.bodyMediumStrong,
                color = NestTheme.colors.text.primary,
            )
        }
        // Address and area are shown unconditionally, in this order, even for a locked teaser.
        Text(text = state.address, style = NestTheme.typography.heading, color = NestTheme.colors.text.primary)
        Text(text = state.area, style = NestTheme.typography.body, color = NestTheme.colors.text.secondary)
        // The lock hides the price and the price change line together; the price-on-request check
        // further down sits outside this block.
        if (!state.isTeaserLocked) {
            state.price?.let { price ->
                Text(text = price, style = NestTheme.typography.title, color = NestTheme.colors.text.primary)
            }
            // Joins whichever change parts are present with one space: "−100 000 kr" and "−3 %"
            // give "−100 000 kr −3 %". With only one part, that part shows alone. With neither,
            // takeIf turns the empty list into null and no Text is emitted, so no empty line takes
            // up spacing.
            listOfNotNull(state.priceChangeFormatted, state.priceChangePercentageWithSign)
                .takeIf { it.isNotEmpty() }
                ?.let { change ->
                    Text(
                        text = change.joinToString(" "),
                        style = NestTheme.typography.bodyMedium,
                        color = NestTheme.colors.text.secondary,
                    )
                }
        }
        if (state.showPriceOnRequest) {
            // The label is read from string resources, while the click goes back to the state's
            // onPriceOnRequestClick.
            NestButton(
                label = stringResource(StringResources.common_price_on_request),
                variant = ButtonVariant.Secondary,
                onClick = state.onPriceOnRequestClick,
            )
        }
    }
}

/**
 * The listing's description under its title, with a foreclosure note, the load-more link and the
 * broker's call to action when given.
 */
@Composable
fun ListingDescription(state: ListingDescriptionState, modifier: Modifier = Modifier) {
    // Same padding and spacing as ListingTitle, so the two sections line up.
    Column(
        modifier = modifier.padding(horizontal = NestTheme.size.edgePadding),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacingSmall),
    ) {
        state.listingDescriptionTitle?.let { title ->
            Text(text = title, style = NestTheme.typography.title, color = NestTheme.colors.text.primary)
        }
        // Compared with ==, so a null subtitle, or any other Subtitle value, shows no foreclosure
        // prefix.
        if (state.subtitle == ListingDescriptionState.Subtitle.Foreclosure) {
            Text(
                text = stringResource(StringResources.property_details_foreclosure_info_prefix),
                style = NestTheme.typography.bodyMediumStrong,
                color = NestTheme.colors.text.primary,
            )
        }
        // The whole description is one tap target for onLoadMoreClicked. No maxLines is set here,
        // so how much text shows depends only on the string the state carries.
        Text(
            text = state.description,
            modifier = Modifier.clickable(onClick = state.onLoadMoreClicked),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.primary,
        )
        // Shown only when the state has a CTA; the label and the click both come from it.
        state.ctaButton?.let { cta ->
            NestButton(label = cta.label, variant = ButtonVariant.Secondary, onClick = cta.onClick)
        }
    }
}
