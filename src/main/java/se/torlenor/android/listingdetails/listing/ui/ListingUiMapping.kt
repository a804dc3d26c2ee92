/*
 * Turns listing-detail data objects into the UI state objects that the listing screen's sections
 * render, and resolves localized strings, icons and theme-dependent logo URLs along the way. Most
 * mappers are extension functions that copy fields across and wrap the caller's callbacks in
 * closures. Those closures capture the id, URL or source object that the callback needs, so a
 * section receives simpler click handlers. Functions marked @Composable must run during
 * composition because they read string resources, the system theme or remembered device
 * capabilities. getTitle, formatValue and getIcon together build each row in toInfoTableState.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.core.graphics.toColorInt

import com.google.android.gms.maps.model.LatLng

import java.util.Locale
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.extensions.persistentListOfNotNull
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.corelisting.model.compactBy
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.listingdetails.listing.HousingCooperativeAvailability
import se.torlenor.android.listingdetails.listing.ListingQuickActionsData
import se.torlenor.android.listingdetails.listing.TitleListingType
import se.torlenor.android.listingdetails.listing.ui.association.AssociationState
import se.torlenor.android.listingdetails.listing.ui.brf.BrfSectionState
import se.torlenor.android.listingdetails.listing.ui.brokeragencyusp.BrokerAgencyUspState
import se.torlenor.android.listingdetails.listing.ui.showings.ShowingsSectionState
import se.torlenor.android.ui.components.branding.BrandingState
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.rememberListingCardDataList
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.utils.rememberCanDialPhoneNumber
import se.torlenor.android.ui.utils.rememberCanSendSmsToPhoneNumber

import unnamed.ArticleDataItem
import unnamed.ArticlesData
import unnamed.BankData
import unnamed.BiddingData
import unnamed.BrandingData
import unnamed.BrfSummary as BrfData
import unnamed.BrokerAgencyUspDataState
import androidx.compose.foundation.isSystemInDarkTheme
import unnamed.DiscoverProjectData
import unnamed.DiscoverProjectSectionState
import unnamed.HousingCooperative
import unnamed.getIconAndTint
import unnamed.ListingDescriptionDataState
import unnamed.ListingMapState
import unnamed.MapData
import unnamed.PhotoAttributionDataState
import unnamed.PhotoAttributionState
import unnamed.PriceFormats
import unnamed.PriceTrendDataState
import unnamed.PriceTrendState
import unnamed.ProjectOverviewCard
import unnamed.ProjectUnitListDataState
import unnamed.ProjectUnitListState
import unnamed.R
import unnamed.RegularUnitItem
import se.torlenor.android.R.string as RestyleStrings
import unnamed.SellerInfoDataState
import unnamed.ShowingsDataState
import unnamed.SimilarListingsData
import unnamed.SimilarListingsState
import unnamed.SimilarSoldData
import unnamed.SimilarSoldListingsState
import unnamed.SoldInfoData
import unnamed.SoldInfoSectionState
import unnamed.SoldListingBrokerCardState
import unnamed.TeaserInfoBannerData
import unnamed.TeaserInfoBannerState
import unnamed.TeaserListing
import unnamed.TeaserListingsData
import unnamed.TitleDataState
import unnamed.formatOpenHouse

/**
 * Maps each info item type to its localized row title. The when has no else branch, so every
 * ItemType must be listed here. A new type needs a branch here and in getIcon, while formatValue
 * falls back to the raw value.
 */
@Composable
@NonRestartableComposable
internal fun getTitle(type: ListingInfoState.ItemType): String {
    return when (type) {
        ListingInfoState.ItemType.Balcony -> stringResource(id = R.string.amenity_balcony)
        ListingInfoState.ItemType.Patio -> stringResource(id = R.string.amenity_patio)
        ListingInfoState.ItemType.Fee -> stringResource(id = R.string.fee_short)
        ListingInfoState.ItemType.RunningCost -> stringResource(id = R.string.services_cost)
        ListingInfoState.ItemType.HousingForm -> stringResource(id = R.string.housing_form)
        ListingInfoState.ItemType.Tenure -> stringResource(id = R.string.tenure)
        ListingInfoState.ItemType.NumberOfRooms -> stringResource(id = R.string.total_rooms)
        ListingInfoState.ItemType.LivingArea -> stringResource(id = R.string.house_area)
        ListingInfoState.ItemType.LandArea -> stringResource(id = R.string.land_area)
        ListingInfoState.ItemType.Floor -> stringResource(id = R.string.floor)
        ListingInfoState.ItemType.EnergyClass -> stringResource(id = R.string.project_energy_class)
        ListingInfoState.ItemType.TimesViewed -> stringResource(id = R.string.total_visit)
        ListingInfoState.ItemType.PricePerSquareMeter -> stringResource(id = R.string.price_per_m2)
        ListingInfoState.ItemType.AskingPrice -> stringResource(id = R.string.asking_price)
        ListingInfoState.ItemType.PriceChange -> stringResource(id = R.string.price_change)
        ListingInfoState.ItemType.SupplementalArea -> stringResource(id = R.string.supplement_area)
        ListingInfoState.ItemType.ConstructionYear -> stringResource(id = R.string.year_construction)
        ListingInfoState.ItemType.HousingCooperative -> stringResource(id = R.string.association)
        ListingInfoState.ItemType.ArendeeFee -> stringResource(id = R.string.arrende_fee)
        ListingInfoState.ItemType.LeaseFee -> stringResource(id = R.string.lease_fee)
    }
}

/**
 * Produces the display text for one info row from the item's string value. Balcony and Patio carry
 * a textual boolean, and every other type is shown as received unless it gets a suffix below.
 */
@Composable
@NonRestartableComposable
private fun formatValue(item: ListingInfoState.Item): String {
    return when (item.type) {
        ListingInfoState.ItemType.Balcony, ListingInfoState.ItemType.Patio -> {
            // String.toBoolean is true only for "true", ignoring case. For example, "TRUE" gives
            // yes, while "1", "yes" or an empty string all give no.
            if (item.value.toBoolean()) {
                stringResource(R.string.common_yes)
            } else {
                stringResource(R.string.common_no)
            }
        }

        // Fee and RunningCost append a fixed period suffix to the value as received, without
        // reformatting it. For example, a fee value of 3500 is shown as 3500/mån.
        ListingInfoState.ItemType.Fee -> "${item.value}/mån"
        ListingInfoState.ItemType.RunningCost -> "${item.value}/år"
        else -> item.value
    }
}

/**
 * Chooses the leading icon for an info row, or null for types that are shown without one. The when
 * is exhaustive, so a new ItemType must be added here as well.
 */
@Composable
@NonRestartableComposable
fun getIcon(
    type: ListingInfoState.ItemType,
    group: HousingFormGroup,
    priceChangeIsNegative: Boolean?
): IconType? {
    return when (type) {
        ListingInfoState.ItemType.Balcony,
        ListingInfoState.ItemType.Patio,
        ListingInfoState.ItemType.SupplementalArea,
        ListingInfoState.ItemType.ConstructionYear,
        ListingInfoState.ItemType.HousingCooperative,
        ListingInfoState.ItemType.ArendeeFee,
        ListingInfoState.ItemType.LeaseFee -> null

        ListingInfoState.ItemType.Fee -> IconType.Receipt

        ListingInfoState.ItemType.RunningCost -> IconType.Coins

        // The housing form row borrows the icon from the group's icon-and-tint pair and drops the
        // tint.
        ListingInfoState.ItemType.HousingForm -> group.getIconAndTint().first

        ListingInfoState.ItemType.Tenure -> IconType.HandHouse

        ListingInfoState.ItemType.NumberOfRooms -> IconType.Door

        ListingInfoState.ItemType.LivingArea -> IconType.SquareArrow

        ListingInfoState.ItemType.LandArea -> IconType.SquareDottedArrow

        ListingInfoState.ItemType.Floor -> IconType.Staircase

        ListingInfoState.ItemType.EnergyClass -> IconType.HouseBolt

        ListingInfoState.ItemType.TimesViewed -> IconType.Eye

        ListingInfoState.ItemType.PricePerSquareMeter -> IconType.SquareCoins

        ListingInfoState.ItemType.AskingPrice -> IconType.Coins

        // The price change arrow follows the sign flag passed in from the info state. A null flag
        // gives the row no icon at all.
        ListingInfoState.ItemType.PriceChange -> when (priceChangeIsNegative) {
            true -> IconType.ChartDown

            false -> IconType.ChartUp

            null -> null
        }
    }
}

/**
 * Not composable, so the bank calculator state can be built outside composition. The three click
 * callbacks and the bank products pass through unchanged.
 */
internal fun BankData.toBankCalculatorState(
    onFeaturedBankItemClick: (
        listingId: String,
        destinationUrl: String
    ) -> Unit,
    onNonfeaturedBankItemClick: (
        listingId: String,
        destinationUrl: String
    ) -> Unit,
    onPremiumBankItemClick: (
        listingId: String,
        destinationUrl: String,
        abExperiment: Boolean
    ) -> Unit,
): BankCalculatorState {
    return BankCalculatorState(
        bankProducts = bankProducts,
        onFeaturedBankItemClick = onFeaturedBankItemClick,
        onNonfeaturedBankItemClick = onNonfeaturedBankItemClick,
        onPremiumBankItemClick = onPremiumBankItemClick
    )
}

/**
 * rememberListingCardDataList is a composable call, so this mapper has to run in composition. Its
 * result is copied into an immutable list, and both click callbacks are handed on unchanged.
 */
@Composable
@NonRestartableComposable
fun SimilarListingsData.toSimilarListingsState(
    onListingCardClick: (ListingCardData, Int) -> Unit,
    onListingCardSaveClick: (ListingCardData) -> Unit
): SimilarListingsState {
    val listingCardDataList = rememberListingCardDataList(items)
    return SimilarListingsState(
        items = listingCardDataList.toImmutableList(),
        onItemClick = onListingCardClick,
        onSaveClick = onListingCardSaveClick
    )
}

/**
 * This works the same way as toSimilarListingsState but has no save action, because sold listing
 * cards only take a click callback.
 */
@Composable
@NonRestartableComposable
fun SimilarSoldData.toSimilarSoldListingsState(
    onListingCardClick: (ListingCardData, Int) -> Unit
): SimilarSoldListingsState {
    val listingCardDataList = rememberListingCardDataList(items)
    return SimilarSoldListingsState(
        items = listingCardDataList.toImmutableList(),
        onItemClick = onListingCardClick
    )
}

/**
 * An available cooperative is bound into each URL-taking callback, so the association UI only has
 * to pass the URL back. A download click needs no argument at all. NotAvailable maps to a single
 * state that carries no callbacks.
 */
@Deprecated("Replaced by toBrfState() as part of the TIC BRF migration (android-use-tic-brf-data flag).")
fun HousingCooperativeAvailability.toAssociationState(
    onMoreInfoClicked: (url: String, housingCooperative: HousingCooperative) -> Unit,
    onBuyReportClicked: (url: String, housingCooperative: HousingCooperative) -> Unit,
    onReadMoreAndSubscribeClicked: (
        url: String,
        housingCooperative: HousingCooperative
    ) -> Unit,
    onDownloadReportClicked: (housingCooperative: HousingCooperative) -> Unit,
    onAssociationStatusInfoClicked: () -> Unit,
    onOwnershipInfoClicked: () -> Unit,
    onHighlightedSectionClicked: (showCta: Boolean) -> Unit,
    onRatingInfoClicked: () -> Unit,
    onReportErrorClicked: () -> Unit
): AssociationState {
    return when (this) {
        is HousingCooperativeAvailability.Available -> AssociationState.Available(
            housingCooperative = this.housingCooperative,
            onMoreInfoClicked = {
                onMoreInfoClicked(it, this.housingCooperative)
            },
            onBuyReportClicked = {
                onBuyReportClicked(it, this.housingCooperative)
            },
            onReadMoreAndSubscribeClicked = {
                onReadMoreAndSubscribeClicked(it, this.housingCooperative)
            },
            onDownloadReportClicked = {
                onDownloadReportClicked(this.housingCooperative)
            },
            onAssociationStatusInfoClicked = onAssociationStatusInfoClicked,
            onOwnershipInfoClicked = onOwnershipInfoClicked,
            onHighlightedSectionClicked = onHighlightedSectionClicked,
            onRatingInfoClicked = onRatingInfoClicked,
            onReportErrorClicked = onReportErrorClicked
        )

        is HousingCooperativeAvailability.NotAvailable -> AssociationState.NotAvailable
    }
}

/**
 * Builds the attribution line from the photographer and agency names, and makes it clickable only
 * when a website URL exists.
 */
@Composable
@NonRestartableComposable
internal fun PhotoAttributionDataState.toPhotoAttributionState(
    onWebsiteUrlClicked: (String) -> Unit
): PhotoAttributionState {
    // With no photographer name, a format string that holds only the agency name is used.
    // Otherwise both names are filled into the combined format.
    val formattedText = when (photographerName) {
        null -> stringResource(
            id = R.string.photo_attribution_only_agency,
            photoAgencyName
        )

        else -> stringResource(
            id = R.string.photographer_with_agency,
            photographerName,
            photoAgencyName
        )
    }

    return PhotoAttributionState(
        photographerName = formattedText,
        logoUrl = photoAgencyLogoUrl,
        onClick = websiteUrl.takeIf { it.isNotNullNorEmpty() }?.let {
            {
                onWebsiteUrlClicked(it)
            }
        }
    )
}

/**
 * The login handler is exposed only when the banner data asks for a login action. Otherwise it is
 * null.
 */
fun TeaserInfoBannerData.toTeaserInfoBannerState(
    onLoginClick: () -> Unit,
): TeaserInfoBannerState {
    return TeaserInfoBannerState(
        onLoginClick = if (showLoginAction) onLoginClick else null,
    )
}

/**
 * Each teaser listing becomes a card state. A card click is resolved back to the original
 * TeaserListing by matching the id, and the first listing with that id wins. If no listing
 * matches, the click is ignored. onShowOnMapClick defaults to a no-op and is wired to onItemShown.
 */
@Composable
internal fun TeaserListingsData.toTeaserListingsState(
    onListingClick: (TeaserListing) -> Unit,
    onShowOnMapClick: (TeaserListingCardState) -> Unit = {},
) = TeaserListingsState(
    items = this.items.map { it.toTeaserListingCardState() },
    onItemClick = { selected ->
        this.items.firstOrNull { it.id == selected.id }?.let { onListingClick(it) }
    },
    onItemShown = onShowOnMapClick
)

/**
 * The subtitle icon and tint come from the housing form. The details label combines the optional
 * formatted living area and room count with a middle-dot separator. Only the first image is used,
 * which is null when there are no images.
 */
@Composable
private fun TeaserListing.toTeaserListingCardState(): TeaserListingCardState {
    val (iconType, tint) = housingForm.getIconAndTint()
    return TeaserListingCardState(
        id = id,
        title = area,
        subtitle = municipality,
        subtitleIcon = TeaserListingCardState.SubtitleIcon(iconType, tint),
        detailsLabel = listOf(
            livingArea?.let { PriceFormats.formatArea(it) },
            numberOfRooms?.let { PriceFormats.formatRooms(it) }
        ).joinNotNull(separator = " · "),
        brokerLogo = this.getBrokerLogo(),
        brokerNameLabel = brokerAgencyName,
        image = images.firstOrNull(),
    )
}

/**
 * Picks the broker logo URL, and decides whether it needs a backdrop, from the current system
 * theme. It only reads composition state, which is why it is marked ReadOnlyComposable.
 */
@Composable
@ReadOnlyComposable
private fun TeaserListing.getBrokerLogo(): TeaserListingCardState.BrokerLogo {
    // In the light theme, the light logo is always used and never shown on a background.
    if (!isSystemInDarkTheme()) {
        return TeaserListingCardState.BrokerLogo(
            logoUrl = brokerLogoUrlLight,
            showBackground = false
        )
    }
    // In the dark theme, the dark logo is preferred; a light logo standing in for a missing dark
    // one is shown on a background.
    return TeaserListingCardState.BrokerLogo(
        logoUrl = brokerLogoUrlDark ?: this.brokerLogoUrlLight,
        showBackground = this.brokerLogoUrlDark == null
    )
}

/**
 * A missing asking price or square-meter price is replaced by a localized placeholder text. The
 * raw numeric values pass through untouched, including when they are null.
 */
@Composable
fun PriceTrendDataState.toPriceTrendState(): PriceTrendState {
    return PriceTrendState(
        priceTrend = priceTrend,
        askingPrice = askingPrice
            ?: stringResource(R.string.common_missing_price),
        squareMeterPrice = squareMeterPrice
            ?: stringResource(R.string.common_missing_price),
        askingPriceValue = askingPriceValue,
        squareMeterPriceValue = squareMeterPriceValue
    )
}

/**
 * Builds the listing title block. The displayed price comes from priceChangeFormatted, and the
 * original price is passed on under priceChangeFormatted, both as the fields stand.
 */
@Composable
@NonRestartableComposable
fun TitleDataState.toTitleState(
    onUpcomingClicked: () -> Unit,
    onTeaserLockClick: () -> Unit
): ListingTitleState {
    return ListingTitleState(
        address = address ?: stringResource(R.string.address_missing),
        area = area,
        housingFormGroup = housingFormGroup,
        price = priceChangeFormatted
            ?.let {
                // For projects, the price is inserted into the amortization_from format string.
                // Every other listing type shows the formatted price unchanged.
                if (listingType == TitleListingType.PROJECT) {
                    stringResource(R.string.amortization_from, it)
                } else {
                    it
                }
            },
        showPriceOnRequest = priceChangeFormatted == null && listingType != TitleListingType.SOLD,
        isTeaserLocked = isTeaserLocked,
        priceChangeFormatted = originalPrice,
        priceChangePercentageWithSign = priceChangePercentageWithSign,
        tag = if (isUpcoming) {
            ListingTitleState.Tag(
                label = stringResource(R.string.listing_detail_upcoming_tag),
                onClick = onUpcomingClicked
            )
        } else {
            null
        },
        onPriceOnRequestClick = onTeaserLockClick
    )
}

@Composable
@NonRestartableComposable
internal fun SoldInfoData.toSoldInfoSectionState(): SoldInfoSectionState {
    // A null soldAt leaves soldDate null, so no date line is shown.
    return SoldInfoSectionState(
        soldDate = soldAt?.let {
            val soldAtFormatted = DatetimeFormats.formatDayMonthYearShort(
                date = it
            )
            // If the date formatter returns null, an empty string is filled into the format, so
            // the label is still shown but without a date.
            stringResource(R.string.sold_at_format, soldAtFormatted ?: "")
        },
        soldPrice = sellingPrice
    )
}

/**
 * Builds the compact info table by limiting the rows to compactFilter. The question callback is
 * reused as the show-all-details handler.
 */
@Composable
@NonRestartableComposable
fun ListingInfoState.toInfoTableSectionState(
    onItemActionClick: (ListingInfoState.ItemAction) -> Unit,
    onQuestionClick: () -> Unit
): InfoTableSectionState {
    return InfoTableSectionState(
        infoTableState = toInfoTableState(
            itemTypes = compactFilter,
            onItemActionClick = onItemActionClick
        ),
        onShowAllDetailsClick = onQuestionClick
    )
}

/**
 * Passing null for itemTypes keeps all items in their stored order. A list of types is handed to
 * compactBy to pick the rows instead.
 */
@Composable
@NonRestartableComposable
internal fun ListingInfoState.toInfoTableState(
    itemTypes: List<ListingInfoState.ItemType>? = null,
    onItemActionClick: (ListingInfoState.ItemAction) -> Unit
): InfoTableState {
    val items = if (itemTypes != null) {
        this.items.compactBy(itemTypes)
    } else {
        this.items
    }
    // The housing form and the price-change sign are shared by every row. Each row's own action,
    // if present, becomes its click handler. Rows without an action get a null onClick and are not
    // tappable.
    return InfoTableState(
        items = items.map { item ->
            InfoTableState.Item(
                title = getTitle(item.type),
                value = formatValue(item),
                icon = getIcon(
                    type = item.type,
                    group = this.housingForm,
                    priceChangeIsNegative = this.isPriceChangeNegative
                ),
                onClick = item.action?.let { action ->
                    { onItemActionClick(action) }
                }
            )
        }
    )
}

/**
 * Picks the name and logo shown on a project card. The developer wins when both its name and logo
 * are non-empty, then the broker agency under the same rule, otherwise null. For example, a
 * developer with a name but an empty logo falls through to the agency.
 */
private fun extractBrokerAgencyInfo(
    developerName: String?,
    developerLogo: String?,
    brokerAgencyName: String?,
    brokerAgencyLogo: String?,
): ListingCardData.BrokerAgencyInfo? {
    return when {
        developerName.isNotNullNorEmpty() && developerLogo.isNotNullNorEmpty() ->
            ListingCardData.BrokerAgencyInfo(name = developerName!!, logo = developerLogo!!)

        brokerAgencyName.isNotNullNorEmpty() && brokerAgencyLogo.isNotNullNorEmpty() ->
            ListingCardData.BrokerAgencyInfo(name = brokerAgencyName!!, logo = brokerAgencyLogo!!)

        else -> null
    }
}

fun MapData.toMapState(
    onMapClick: () -> Unit,
    onShowDirectionsClick: (LatLng) -> Unit,
    onWaterCoastDistanceClick: () -> Unit
): ListingMapState {
    // Empty or null parts are dropped before joining. For example, address null and area "Centrum"
    // gives "Centrum", and both present give "address, area".
    val formattedAddress = listOf(address, area).filter { it.isNotNullNorEmpty() }.joinNotNull(separator = ", ")
    // The coordinates are built once and captured by the directions handler, so it reports the
    // same point the map shows.
    val location = LatLng(latitude, longitude)
    return ListingMapState(
        area = formattedAddress,
        waterDistance = distance,
        coastDistance = coastDistance,
        latLng = location,
        housingFormGroup = housingFormGroup,
        onMapClick = onMapClick,
        onShowDirectionsClick = { onShowDirectionsClick(location) },
        onWaterCoastDistanceClick = onWaterCoastDistanceClick
    )
}

fun DiscoverProjectData.toDiscoverProjectSectionState(
    onListingCardClick: (String) -> Unit,
    onProjectOverviewSaveClick: (
        listingId: String,
        projectIsSaved: Boolean,
        projectIsUpcoming: Boolean
    ) -> Unit
): DiscoverProjectSectionState {
    // The overview card is converted with toListingCardData. The save handler reports the card id,
    // whether the card is in any listing collection, and whether it is upcoming. These values are
    // read when the handler runs.
    return DiscoverProjectSectionState(
        projectListing = card.toListingCardData(),
        onListingCardClick = { onListingCardClick(card.id) },
        onProjectOverviewSaveClick = {
            onProjectOverviewSaveClick(
                card.id,
                card.listingCollectionIds.isNotEmpty(),
                card.isUpcoming
            )
        }
    )
}

/**
 * The project id fills both id and listingId. Price, living area range and room range become
 * primary information, with null entries left out by persistentListOfNotNull.
 */
fun ProjectOverviewCard.toListingCardData(): ListingCardData {
    return ListingCardData(
        id = id,
        listingId = id,
        title = address,
        subtitle = listOf(area, municipalityName).joinNotNull(),
        primaryInformation = persistentListOfNotNull(
            price,
            livingAreaRange,
            roomRange
        ),
        description = description?.let {
            // Descriptions are capped at three lines on the card.
            ListingCardData.Description(text = it, maxLines = 3)
        },
        housingFormGroup = housingForm.primaryGroup,
        isSaved = listingCollectionIds.isNotEmpty(),
        images = images.take(1).toPersistentList(),
        brokerAgencyInfo = extractBrokerAgencyInfo(
            developerName = propertyDeveloperName,
            developerLogo = propertyDeveloperLogo,
            brokerAgencyName = brokerAgencyName,
            brokerAgencyLogo = brokerAgencyLogo
        ),
    )
}

fun ProjectUnitListDataState.toProjectUnitListState(
    onFilterClick: (price: Double?) -> Unit,
    onItemShown: (item: RegularUnitItem, index: Int) -> Unit,
    onItemClick: (item: RegularUnitItem, index: Int) -> Unit,
    onItemFloorPlanClick: (item: RegularUnitItem, index: Int) -> Unit,
    onRegisterInterestClick: (deepLink: String) -> Unit,
    onRequestAllProjectUnits: (listingId: String, totalItems: Int) -> Unit
): ProjectUnitListState {
    // Items, filters and the total count pass through unchanged, and the per-item callbacks are
    // forwarded as they are.
    return ProjectUnitListState(
        items = this.items,
        filters = this.filters,
        totalItems = this.totalItems,
        showRegisterInterestPromotion = this.hasRegisterInterestPromotion,
        onRegisterInterestClick = {
            this.registerInterestPromotionUrl?.let { deepLink ->
                onRegisterInterestClick(deepLink)
            }
        },
        onFilterClick = onFilterClick,
        onItemShown = onItemShown,
        onItemClick = onItemClick,
        onItemFloorPlanClick = onItemFloorPlanClick,
        onRequestAllProjectUnits = {
            onRequestAllProjectUnits(
                listingId,
                totalItems
            )
        }
    )
}

@Composable
@NonRestartableComposable
fun ListingQuickActionsData.toQuickActionsState(
    onQuickActionClick: (ListingQuickActionsData.QuickActionItem) -> Unit
): QuickActionsState? {
    // Each quick action gets a localized title and an icon from two matching when expressions. A
    // new action type has to be added to both.
    return QuickActionsState(
        items = this.items.map { action ->
            QuickActionsState.Item(
                title = when (action) {
                    is ListingQuickActionsData.WatchSoldPrice -> stringResource(R.string.watch_sold_price)
                    is ListingQuickActionsData.Floorplan -> stringResource(R.string.property_details_floorplan)
                    is ListingQuickActionsData.ThreeD -> stringResource(R.string.property_details_three_d)
                    is ListingQuickActionsData.OpenMap -> stringResource(R.string.open_map)
                    is ListingQuickActionsData.Restyle -> stringResource(RestyleStrings.restyle)
                    is ListingQuickActionsData.Video -> stringResource(R.string.property_details_video)

                    is ListingQuickActionsData.SoldTimeline -> stringResource(R.string.property_details_sold_property_timeline)
                },
                icon = when (action) {
                    is ListingQuickActionsData.WatchSoldPrice -> IconType.Coins
                    is ListingQuickActionsData.Floorplan -> IconType.Floorplan
                    is ListingQuickActionsData.ThreeD -> IconType.Cube
                    is ListingQuickActionsData.OpenMap -> IconType.Map
                    is ListingQuickActionsData.Restyle -> IconType.ImageSparkle
                    is ListingQuickActionsData.Video -> IconType.Video
                    is ListingQuickActionsData.SoldTimeline -> IconType.HouseSign
                },

                badge = takeIf { action is ListingQuickActionsData.SoldTimeline && action.isNew }?.let {
                    NestDisplayTagParams(
                        label = stringResource(R.string.new_card_label),
                        style = NestDisplayTagParams.TagStyle.PROMOTED
                    )
                },
                highlightAsNew = action is ListingQuickActionsData.Restyle,
                onClick = {
                    onQuickActionClick(action)
                }
            )
        }
    )
}

@Composable
fun SellerInfoDataState.toSellerInfoSectionState(
    onCtaClick: (String) -> Unit,
    onShowMoreClick: () -> Unit,
    onShowLessClick: () -> Unit
): SellerInfoSectionState {
    // The seller page URL is built from a localized format with the base URL and the listing id.
    // Locale.US keeps the formatting the same whatever the device locale is.
    val userSellerPageUrlFormat = stringResource(R.string.sellers_page_url_format)
    val userSellerPageUrl = String.format(
        Locale.US,
        userSellerPageUrlFormat,
        this.baseUrl,
        this.listingId
    )
    return SellerInfoSectionState(
        visitsLabel = if (this.visitsCount > 0) {
            "${with(NumberFormats) { this@toSellerInfoSectionState.visitsCount.formatThousands() }} ${
                stringResource(R.string.sellers_page_views)
            }"
        } else {
            stringResource(R.string.sellers_page_view_unavailable)
        },
        showIllustration = false,
        showMaxBody = this@toSellerInfoSectionState.showMaxPackageUpdate,
        onSellerInfoClick = {
            onCtaClick(userSellerPageUrl)
        },
        onUpgradeReadMoreClick = onShowMoreClick,
        onTopListingReadMoreClick = onShowLessClick
    )
}

@Composable
fun ListingDescriptionDataState.toDescriptionState(
    onLoadMoreClicked: () -> Unit,
    onBrokerLinkClicked: (
        brokerLink: String,
        brokerAgencyName: String,
        ctaLabel: String
    ) -> Unit
): ListingDescriptionState {
    // A title is set only for new construction projects that have one, and it is inserted into the
    // project description format. All other listings get no title.
    return ListingDescriptionState(
        listingDescriptionTitle = if (isNewConstructionProject) {
            title?.let {
                stringResource(R.string.project_description_title, it)
            }
        } else {
            null
        },
        description = description,
        subtitle = if (isForeclosure) ListingDescriptionState.Subtitle.Foreclosure else null,
        ctaButton = brokerUrl?.let { brokerUrl ->
            val label = when {
                isForeclosure -> stringResource(
                    R.string.property_details_foreclosure_read_more
                )

                isNewConstructionProject -> stringResource(
                    R.string.project_read_more
                )

                else -> stringResource(R.string.read_more_about_agent)
            }

            ListingDescriptionState.CtaButton(
                label = label,
                onClick = {
                    onBrokerLinkClicked(brokerUrl, brokerAgencyName.orEmpty(), label)
                }
            )
        },
        onLoadMoreClicked = onLoadMoreClicked
    )
}

@Composable
fun SoldListingBrokerCardState.toBrokerCardState(
    onBrokerClick: () -> Unit,
    onAgencyClick: () -> Unit,
    onCallBrokerClick: (origin: BrokerContactOrigin.SoldListingBrokerContactOrigin) -> Unit,
    onSmsBrokerClick: () -> Unit,
    onEmailBrokerClick: (origin: BrokerContactOrigin.SoldListingBrokerContactOrigin) -> Unit
): BrokerCardState {
    // These remembered checks let the call and SMS buttons be hidden on devices that cannot dial
    // or send SMS.
    val canDialPhoneNumber = rememberCanDialPhoneNumber()
    val canSendSmsToPhoneNumber = rememberCanSendSmsToPhoneNumber()

    // Buttons are added in a fixed order: call, then SMS, then email. Email is the only button
    // with the primary variant.
    val contactButtons = buildList {
        if (hasPhoneNumber && canDialPhoneNumber) {
            add(
                BrokerCardState.ContactButton(
                    label = stringResource(R.string.broker_contact_call),
                    icon = IconType.Phone,
                    variant = ButtonVariant.Secondary,
                    onClick = {
                        onCallBrokerClick(
                            if (hasActiveBrokerProfile) {
                                BrokerContactOrigin.SoldListingBrokerContactOrigin.BROKER_SECTION
                            } else {
                                BrokerContactOrigin.SoldListingBrokerContactOrigin.INACTIVE_BROKER_SECTION
                            }
                        )
                    }
                )
            )
        }

        if (hasSms && canSendSmsToPhoneNumber) {
            add(
                BrokerCardState.ContactButton(
                    label = stringResource(R.string.broker_contact_sms),
                    icon = IconType.Mobile,
                    variant = ButtonVariant.Secondary,
                    onClick = onSmsBrokerClick
                )
            )
        }

        // Email does not depend on any device capability, so it is shown whenever the data has an
        // email.
        if (hasEmail) {
            add(
                BrokerCardState.ContactButton(
                    label = stringResource(R.string.broker_contact_email),
                    icon = IconType.Envelope,
                    variant = ButtonVariant.Primary,
                    onClick = {
                        onEmailBrokerClick(
                            if (hasActiveBrokerProfile) {
                                BrokerContactOrigin.SoldListingBrokerContactOrigin.BROKER_SECTION
                            } else {
                                BrokerContactOrigin.SoldListingBrokerContactOrigin.INACTIVE_BROKER_SECTION
                            }
                        )
                    }
                )
            )
        }
    }

    return BrokerCardState(
        brokerName = this.brokerName,
        brokerAvatarUrl = this.brokerAvatarUrl,
        brokerAgencyName = this.brokerAgencyName,
        showBrokerProfile = this.hasActiveBrokerProfile,
        contactButtons = contactButtons,
        awards = this.awards,
        brandingBanner = this.brandingBanner,
        brokerAgencyLogoUrl = if (isSystemInDarkTheme()) {
            this.brokerAgencyLogoUrlDark ?: this.brokerAgencyLogoUrlLight
        } else {
            this.brokerAgencyLogoUrlLight
        },
        onBrokerProfileClick = onBrokerClick,
        onBrokerAgencyClick = onAgencyClick
    )
}

/**
 * Returns an actionable card for ongoing bidding with a link, an informational card for verified
 * bidding that is no longer ongoing, and null otherwise. For example, ongoing bidding without a
 * URL shows no card.
 */
@Composable
fun toBiddingSectionState(
    biddingData: BiddingData,
    onReadMoreBiddingClick: (url: String) -> Unit
): InfoCardState? {
    return if (biddingData.isOngoing && biddingData.url.isNotNullNorEmpty()) {
        val text: String
        // Verified ongoing bidding gets its own body text. Unverified ongoing bidding uses the
        // generic ongoing state label.
        if (biddingData.isVerified) {
            text = stringResource(id = R.string.bidding_card_body_ongoing_verified_bidding)
        } else {
            text = stringResource(id = R.string.state_label_property_ongoing_bidding)
        }
        InfoCardState.Actionable(
            title = text,
            subtitle = stringResource(id = R.string.bidding_ongoing_read_more),
            onExternalLinkClick = {
                onReadMoreBiddingClick(biddingData.url!!)
            }
        )
    } else if (!biddingData.isOngoing && biddingData.isVerified) {
        val text =
            stringResource(id = R.string.bidding_card_body_verified_bidding_but_not_ongoing_bidding)
        InfoCardState.Informational(
            title = text
        )
    } else {
        null
    }
}

@Composable
internal fun ArticlesData.toArticlesState(
    onArticleClick: (ArticleDataItem) -> Unit
): ArticlesState {
    // Each article keeps its title, image and category, and sponsored articles get a localized
    // sponsored tag.
    return ArticlesState(
        articles = this.articles.map {
            ArticlesState.ArticleItemState(
                title = it.title,
                imageUrl = it.articleImageUrl,
                categoryName = it.categoryName,
                tag = if (it.sponsored) {
                    stringResource(id = R.string.articles_label_sponsored)
                } else {
                    null
                }
            )
        }.toImmutableList(),
        onArticleClick = { selectedItemIndex ->
            val selectedItem = this.articles[selectedItemIndex]
            onArticleClick(selectedItem)
        }
    )
}

/**
 * Returns null only when the non-enhanced branding has no logo at all. Otherwise a missing URL
 * becomes an empty string.
 */
fun BrandingData.toBrandingState(): BrandingState? {
    // These locals read the properties once. The enhanced one lets the else branch use
    // enhancedLogo as non-null through a smart cast.
    val darkLogo = darkLogo
    val enhancedLogo = enhancedBranding
    if (enhancedLogo == null) {
        // Without enhanced branding, each URL prefers lightLogo and then falls back to darkLogo.
        // For example, lightLogo null with darkLogo having only a dark-mode URL "d" gives "d" for
        // both modes and a constant light background.
        val logoUrlDarkMode = lightLogo?.darkModeUrl ?: darkLogo?.darkModeUrl
        val logoWideUrl = lightLogo?.lightModeUrl ?: darkLogo?.lightModeUrl
        if (logoUrlDarkMode == null && logoWideUrl == null) return null
        return BrandingState(
            darkModeLogoUrl = logoUrlDarkMode ?: "",
            lightModeLogoUrl = logoWideUrl ?: logoUrlDarkMode ?: "",
            darkModeBackgroundColor = null,
            lightModeBackgroundColor = null,
            backgroundType = if (logoUrlDarkMode != null && logoWideUrl == null) {
                BrandingState.BackgroundType.CONSTANT_LIGHT
            } else {
                BrandingState.BackgroundType.DYNAMIC
            }
        )
    } else {
        val darkMode = enhancedLogo.darkMode
        val lightMode = enhancedLogo.lightMode
        // Color strings are parsed with toColorInt. A string that Color.parseColor cannot parse
        // throws instead of producing null.
        val brandingColor = darkMode.color?.let { Color(it.toColorInt()) }
        val brandingColorLightMode = lightMode.color?.let { Color(it.toColorInt()) }
        // Dark mode uses the enhanced branded wide logo, then the plain logo, then the legacy
        // dark-mode URL, but only when a dark branding color exists. Without that color, only the
        // legacy dark-mode URL is used.
        val logoUrlDarkMode = darkMode.run {
            if (brandingColor != null) {
                brandedWideLogoUrl ?: logoUrl ?: darkLogo?.darkModeUrl
            } else {
                darkLogo?.darkModeUrl
            }
        }
        // Light mode also depends on the dark branding color. With no dark color, the legacy
        // light-mode URL is used. With a dark color, the branded logo is used if a light color
        // exists and the unbranded logo if not, each falling back to the plain logo and then the
        // dark-mode result.
        val logoWideUrl = lightMode.run {
            if (brandingColor != null) {
                if (brandingColorLightMode != null) {
                    brandedWideLogoUrl ?: logoUrl ?: logoUrlDarkMode
                } else {
                    unbrandedWideLogoUrl ?: logoUrl ?: logoUrlDarkMode
                }
            } else {
                darkLogo?.lightModeUrl
            }
        }
        return BrandingState(
            darkModeLogoUrl = logoUrlDarkMode ?: "",
            lightModeLogoUrl = logoWideUrl ?: "",
            darkModeBackgroundColor = brandingColor,
            lightModeBackgroundColor = brandingColorLightMode,
            backgroundType = if (lightMode.brandedWideLogoUrl == null &&
                lightMode.unbrandedWideLogoUrl == null &&
                lightMode.logoUrl == null &&
                brandingColorLightMode == null &&
                brandingColor == null
            ) {
                BrandingState.BackgroundType.CONSTANT_LIGHT
            } else {
                BrandingState.BackgroundType.DYNAMIC
            }
        )
    }
}

@Composable
internal fun BrfData.toBrfState(
    onAnnualReportClick: (String) -> Unit,
    onReadMoreAndSubscribeClicked: (BrfData) -> Unit,
    onBuyReportClicked: (BrfData) -> Unit,
    onDownloadReportClicked: () -> Unit
): BrfSectionState {
    // The annual report entry is built first so that the empty state and the data state share it.
    // Its click passes on the report's URL.
    val annualReport = this.annualReport?.let { report ->
        BrfSectionState.Report(
            year = report.year,
            onClick = {
                onAnnualReportClick(report.url)
            }
        )
    }

    // Without report data, the empty state is returned early with the name, any annual report and
    // the empty-state footer.
    val housingCooperative = this.reportData
        ?: return BrfSectionState.Empty(
            title = this.name,
            annualReport = annualReport,
            footer = stringResource(
                id = R.string.association_footer_empty
            ),
            onMoreClick = onDownloadReportClicked,
        )

    // All four rows are always present, since every InfoItem constructed here is non-null. A null
    // value, such as an unknown purity status, is passed on as a null value rather than removing
    // the row.
    val items = listOfNotNull(
        BrfSectionState.InfoItem(
            iconType = IconType.Document,
            title = stringResource(id = R.string.association_status),
            value = housingCooperative.isPure?.let {
                if (it) {
                    stringResource(id = R.string.association_status_pure_true_short)
                } else {
                    stringResource(id = R.string.association_status_pure_false_short)
                }
            },
            trailingIcon = IconType.CircleInfo,
            onClick = {
                onReadMoreAndSubscribeClicked.invoke(this)
            },
        ),
        BrfSectionState.InfoItem(
            iconType = IconType.HandHouse,
            title = stringResource(id = R.string.association_owns_the_land),
            value = housingCooperative.ownsProperty?.let {
                if (it) {
                    stringResource(id = R.string.common_yes)
                } else {
                    stringResource(id = R.string.common_no)
                }
            },
            trailingIcon = IconType.CircleInfo,
            onClick = {
                onBuyReportClicked.invoke(this)
            }
        ),
        BrfSectionState.InfoItem(
            iconType = IconType.PropertyApartment,
            title = stringResource(id = R.string.association_number_of_apartments),
            value = housingCooperative.numberOfApartments?.toString()
        ),
        BrfSectionState.InfoItem(
            iconType = IconType.PuttyShovel,
            title = stringResource(id = R.string.association_registration_year),
            value = this.registrationYear.toString()
        )
    )
    // Both economy values are per-square-meter figures inserted into the same square-meter price
    // format, for example an annual fee of 650 gives the 650-per-square-meter text.
    val financials = listOfNotNull(
        BrfSectionState.InfoItem(
            iconType = IconType.Receipt,
            title = stringResource(id = R.string.association_annual_fee),
            value = housingCooperative.annualFeePerSqm?.let {
                stringResource(
                    id = R.string.square_meter_price_value_format,
                    it
                )
            },
        ),
        BrfSectionState.InfoItem(
            iconType = IconType.Coins,
            title = stringResource(id = R.string.association_debt_level),
            value = housingCooperative.debtPerSqmResidential?.let {
                stringResource(
                    id = R.string.square_meter_price_value_format,
                    it
                )
            },
        )
    )
    return BrfSectionState.WithData(
        title = this.name,
        annualReport = annualReport,
        footer = stringResource(
            id = R.string.association_footer_data_format,
            housingCooperative.year
        ),
        onMoreClick = onDownloadReportClicked,
        aboutItems = items.toImmutableList(),
        economyItems = financials.toImmutableList()
    )
}

internal fun ShowingsDataState.toShowingsSectionState(
    onShowingItemClick: (OpenHouse) -> Unit
): ShowingsSectionState {
    // An upcoming listing with no showings yet gets the upcoming state; otherwise every showing is
    // one item, and an empty list gives an empty section.
    if (showings.isEmpty() && isUpcoming) {
        return ShowingsSectionState.Upcoming
    }
    return ShowingsSectionState.Available(
        showings.map { openHouse ->
            ShowingsSectionState.Item(openHouse.formatOpenHouse()) {
                onShowingItemClick(openHouse)
            }
        }
    )
}

/**
 * Each point carries its position in the list, so a click reports the URL, the call-to-action text
 * (empty when null) and that index. The branding is passed through unchanged.
 */
fun BrokerAgencyUspDataState.toUspState(
    onPointClick: (url: String, linkText: String, index: Int) -> Unit
): BrokerAgencyUspState {
    return BrokerAgencyUspState(
        points.mapIndexed { index, point ->
            val url = point.ctaLink
            BrokerAgencyUspState.Point(
                point.title,
                point.description,
                point.imageUrl,
                point.ctaText,
                // Only points with a link are clickable
                url?.let {
                    {
                        onPointClick(url, point.ctaText ?: "", index)
                    }
                }
            )
        }.toImmutableList(),
        branding
    )
}
