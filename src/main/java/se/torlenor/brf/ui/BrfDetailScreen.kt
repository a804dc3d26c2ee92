/*
 * Turns a housing association's loaded details into a screen state that is ready to render, and
 * draws the detail screen from it. rememberScreenState maps each BrfUiState case to a
 * BrfScreenState. It builds the about, economy, sold-listing and broker sections through private
 * builders that read string resources, so they must run in composition. BrfDetailScreen shows a
 * loading indicator, a retry view or the loaded content, and it holds the info event that is
 * currently open. List rows and buttons send a BrfEvent up through onEvent, and that event keeps
 * the bottom sheet controller on screen until it is dismissed.
 */
package se.torlenor.brf.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.LatLng

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.components.listingcard.small.ListingCarousel
import se.torlenor.android.ui.components.scaffold.ScaffoldWithTheming
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarVariant
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import coil.compose.rememberAsyncImagePainter
import se.torlenor.android.R
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewLong
import se.torlenor.mapsui.components.TorlenorMapForListing

import unnamed.AssociationDetails
import unnamed.LoginLoadingIndicator
import unnamed.NestPreviewTheme
import se.torlenor.android.ui.components.ComponentSpacers.HeightL as SpacerLarge
import se.torlenor.android.ui.components.ComponentSpacers.VerticalSpacer as SpacerMedium
import se.torlenor.android.ui.components.ComponentSpacers.FieldSpacer as SpacerNormal
import se.torlenor.android.ui.components.ComponentSpacers.SectionSpacer as SpacerXLarge

/**
 * Maps the UI state to the screen state. Loading and error map to their matching objects. For
 * loaded data, each section is resolved to text here, and it is set to null when its source data
 * is absent so the screen can skip it. String lookups run on each composition, but remember(this)
 * keeps the first Loaded object built for an equal receiver. A new Loaded instance therefore
 * appears only when the UI state changes.
 */
@Composable
fun BrfUiState.rememberScreenState(): BrfScreenState = when (this) {
    is BrfUiState.Error -> BrfScreenState.Error
    BrfUiState.Loading -> BrfScreenState.Loading
    is BrfUiState.Loaded -> {
        // Both builders return null when the data has no status, and each absent section is
        // handled separately by the loaded content.
        val aboutItems = buildAboutItems(data)
        val economyItems = buildEconomyItems(data)
        // Built only when the data has an annual report. The label embeds the report year through
        // a format string.
        val annualReport = data.annualReport?.let { annualReport ->
            BrfScreenState.AnnualReport(
                label = stringResource(R.string.association_annual_report_document, annualReport.year),
                url = annualReport.url,
            )
        }
        // The footer names the report data's year when there is status data. Otherwise the
        // empty-footer text is used.
        val footer = data.status?.year?.let { year ->
            stringResource(R.string.association_footer_data_format, year)
        } ?: stringResource(R.string.association_footer_empty)
        // The carousel shows at most ten listings, the title counts all of them
        val forSaleListings = data.listings
            .take(10)
            .takeIf { it.isNotEmpty() }
            ?.let { listings ->
                BrfScreenState.ForSaleListings(
                    title = stringResource(R.string.brf_detail_listings_title, data.listings.size),
                    subtitle = stringResource(R.string.brf_detail_listings_subtitle, data.brfName),
                    items = listings
                        .map { listing -> listing.toListingCardData() }
                        .toImmutableList(),
                )
            }
        val soldListings = buildSoldListings(data)
        val topBrokers = buildTopBrokers(data)
        // Without coordinates there is no map state, so the map section is left out entirely.
        val map = data.coordinates?.let {
            BrfScreenState.MapState(
                coordinates = LatLng(it.lat, it.long),
                housingFormGroup = data.housingFormGroup,
            )
        }
        // The report-error action is offered only when status data exists. It carries the
        // association name and the listingId in scope, and a null here hides the report button.
        val errorAction = if (data.status != null) {
            BrfEvent.ReportError(
                brfName = data.brfName,
                listingId = listingId,
            )
        } else {
            null
        }

        // Keyed on the UI state receiver. While the state stays equal, the same Loaded object is
        // returned, even though the values above were recomputed.
        remember(this) {
            BrfScreenState.Loaded(
                description = data.description,
                aboutItems = aboutItems,
                economyItems = economyItems,
                annualReport = annualReport,
                footer = footer,
                forSaleListings = forSaleListings,
                soldListings = soldListings,
                topBrokers = topBrokers,
                map = map,
                reportError = errorAction,
            )
        }
    }
}

/**
 * Builds the four About rows, or returns null when there is no status data; the loaded content
 * answers null with a fixed-height placeholder. Only the first two rows carry an info sheet event.
 * Those events receive false when the flag is null because they compare with == true, while the
 * row value itself stays null and renders as missing data. The registration-year row is always
 * filled from the data.
 */
@Composable
@ReadOnlyComposable
private fun buildAboutItems(data: AssociationDetails): ImmutableList<BrfScreenState.InfoItem>? = data.status?.let { status ->
    persistentListOf(
        BrfScreenState.InfoItem(
            title = stringResource(R.string.association_status),
            subtitle = null,
            value = when (status.isPure) {
                // A null flag gives no value text, so the row falls back to the missing-data label
                // instead of yes or no.
                true -> stringResource(R.string.association_status_pure_true_short)
                false -> stringResource(R.string.association_status_pure_false_short)
                null -> null
            },
            trailingIcon = IconType.CircleInfo,
            infoSheet = BrfEvent.PureAssociation(
                brfName = data.brfName,
                isPure = status.isPure == true,
            ),
        ),
        BrfScreenState.InfoItem(
            title = stringResource(R.string.association_owns_the_land),
            subtitle = null,
            value = when (status.ownsLand) {
                true -> stringResource(R.string.common_yes)
                false -> stringResource(R.string.common_no)
                null -> null
            },
            trailingIcon = IconType.CircleInfo,
            infoSheet = BrfEvent.OwnsProperty(
                brfName = data.brfName,
                ownsProperty = status.ownsLand == true,
            ),
        ),
        BrfScreenState.InfoItem(
            title = stringResource(R.string.association_number_of_apartments),
            subtitle = null,
            value = status.apartmentCount?.toString(),
            trailingIcon = null,
        ),
        BrfScreenState.InfoItem(
            title = stringResource(R.string.association_registration_year),
            subtitle = null,
            value = data.registrationYear.toString(),
            trailingIcon = null,
        ),
    )
}

/**
 * Builds the fee and debt rows from status data, or returns null without it. Both values use the
 * square-meter price format. A null amount leaves the value null, so that row shows the
 * missing-data label.
 */
@Composable
@ReadOnlyComposable
private fun buildEconomyItems(data: AssociationDetails): ImmutableList<BrfScreenState.InfoItem>? = data.status?.let { status ->
    persistentListOf(
        BrfScreenState.InfoItem(
            title = stringResource(R.string.association_annual_fee),
            subtitle = stringResource(R.string.brf_detail_annual_fee_subtitle),
            value = status.annualFee?.let { stringResource(R.string.square_meter_price_value_format, it) },
            trailingIcon = null,
        ),
        BrfScreenState.InfoItem(
            title = stringResource(R.string.association_debt_level),
            subtitle = stringResource(R.string.brf_detail_debt_subtitle),
            value = status.debtLevel?.let { stringResource(R.string.square_meter_price_value_format, it) },
            trailingIcon = null,
        ),
    )
}

/**
 * Returns null when there are no sold listings, which hides the whole section. Otherwise rows are
 * ordered newest sale first by soldAt. The plural subtitle receives the count twice: once to pick
 * the plural form and once as its format argument. For example, 3 sales selects the plural form
 * with 3 filled in.
 */
@Composable
private fun buildSoldListings(data: AssociationDetails): BrfScreenState.SoldListings? = if (data.soldListings.isEmpty()) {
    null
} else {
    // Looked up once and reused for every sold row that has no address.
    val addressMissingText = stringResource(R.string.address_missing)
    BrfScreenState.SoldListings(
        title = stringResource(R.string.brf_detail_sold_title),
        subtitle = pluralStringResource(
            id = R.plurals.brf_detail_sold_subtitle,
            count = data.soldListings.size,
            formatArgs = arrayOf(data.soldListings.size),
        ),
        items = data.soldListings
            .sortedWith(compareByDescending { it.soldAt })
            .map {
                // A missing listingId falls back to the entry's own id, so every row has an id to
                // pass to onSoldListingClick.
                BrfScreenState.SoldItem(
                    listingId = it.listingId ?: it.id,
                    title = it.address ?: addressMissingText,
                    subtitle = it.soldAtLabel,
                    price = it.finalPrice,
                )
            }
            .toImmutableList(),
    )
}

/**
 * Maps every top broker to a row. When there are no brokers it returns an empty list, and the
 * loaded content then hides the broker section.
 */
@Composable
@ReadOnlyComposable
private fun buildTopBrokers(data: AssociationDetails): ImmutableList<BrfScreenState.BrokerItem> = data.topBrokers.map {
    // The subtitle joins the agency name and the sales count with a middle dot, dropping a null
    // agency. Agency "A" with 3 sales gives "A · " followed by the 3-sales plural text, while no
    // agency gives only the plural text.
    BrfScreenState.BrokerItem(
        brokerId = it.brokerId,
        name = it.name,
        subtitle = listOfNotNull(
            it.agencyName,
            pluralStringResource(
                id = R.plurals.brf_detail_top_broker_sales,
                count = it.sales,
                formatArgs = arrayOf(it.sales),
            ),
        ).joinToString(" · "),
        imageUrl = it.imageUrl,
    )
}.toImmutableList()

/**
 * Hosts the top bar and the body that depends on state, and shows the info bottom sheet whenever
 * an event is held. Click callbacks pass straight through to the loaded content. onBrfInfoEvent
 * goes only to the sheet controller, which supplies recipient, subject and body for a report
 * email.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BrfDetailScreen(
    screenState: BrfScreenState,
    onBack: () -> Unit,
    onForSaleListingClick: (String) -> Unit,
    onListingCardClick: (ListingCardData) -> Unit,
    onSoldListingClick: (String) -> Unit,
    onBrokerClick: (String) -> Unit,
    onMapClick: () -> Unit,
    onRetry: () -> Unit,
    onBrfInfoEvent: (recipient: String, subject: String, body: String) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Skips the half-expanded stop, so the sheet is either fully open or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The open event; null means no sheet is shown. Assigning it through onEvent is what opens the
    // sheet.
    var currentEvent: BrfEvent? by remember { mutableStateOf(null) }

    // Every row, button and report action in the loaded content reports through this one setter. A
    // new event replaces any event already held.
    val onEvent: (BrfEvent) -> Unit = {
        currentEvent = it
    }

    // Runs the hide animation first and clears the event afterwards, so the sheet is not removed
    // from composition in the middle of the animation. The event is cleared only if the sheet
    // reports it is no longer visible once hide returns.
    val dismissSheet: () -> Unit = {
        coroutineScope.launch {
            sheetState.hide()
            if (!sheetState.isVisible) {
                currentEvent = null
            }
        }
    }

    // The scaffold padding is applied to every body state, so none of them draws under the
    // transparent top bar.
    ScaffoldWithTheming(
        topBar = {
            NestTopAppBar(
                variant = NestTopAppBarVariant.Transparent,
                onNavigationClick = onBack,
            )
        },
    ) { innerPadding ->
        when (screenState) {
            is BrfScreenState.Loading -> LoginLoadingIndicator(modifier = Modifier.padding(innerPadding))
            is BrfScreenState.Error -> ErrorRetryView(modifier = Modifier.padding(innerPadding), onRetry = onRetry)
            is BrfScreenState.Loaded -> BrfDetailLoadedContent(
                loaded = screenState,
                onForSaleListingClick = onForSaleListingClick,
                onListingCardClick = onListingCardClick,
                onSoldListingClick = onSoldListingClick,
                onBrokerClick = onBrokerClick,
                onMapClick = onMapClick,
                onEvent = onEvent,
                modifier = Modifier.padding(innerPadding),
            )
        }
    }

    // The controller stays composed for as long as an event is held, and it leaves composition
    // once dismissSheet clears the event.
    when (val event = currentEvent) {
        null -> Unit
        else -> {
            BrfInfoBottomSheetController(
                state = sheetState,
                event = event,
                onDismiss = dismissSheet,
                onSendReportEmail = onBrfInfoEvent,
            )
        }
    }
}

/**
 * Lays out the loaded sections in one lazy column, in a fixed order: description, about rows,
 * economy rows, annual report, footer, report-error button, for-sale carousel, map, sold listings
 * and top brokers. Each optional section emits no items when its state is null or empty.
 */
@Composable
private fun BrfDetailLoadedContent(
    loaded: BrfScreenState.Loaded,
    onForSaleListingClick: (String) -> Unit,
    onListingCardClick: (ListingCardData) -> Unit,
    onSoldListingClick: (String) -> Unit,
    onBrokerClick: (String) -> Unit,
    onMapClick: () -> Unit,
    onEvent: (BrfEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uriHandler = LocalUriHandler.current
    val listState = rememberLazyListState()
    // The number of sold rows shown. It starts at four and grows by four per show-more tap. It is
    // remembered here without a key, so it survives recomposition but resets if this content
    // leaves composition.
    var loadedSoldItems by remember { mutableIntStateOf(4) }

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(bottom = NestTheme.size.sectionPadding),
    ) {
        // The heading and description form one item, followed by a large spacer, even when there
        // is no description.
        item {
            NestSectionHeading(
                modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                text = stringResource(R.string.brf_detail_title),
            )

            // The description passes through TranslationProvider, and the text that the provider
            // supplies is what gets displayed.
            loaded.description?.let {
                TranslationProvider(unTranslatedString = it) { translatedText ->
                    Text(
                        text = translatedText,
                        modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.body,
                    )
                }
            }

            SpacerLarge()
        }

        // Rows are separated by dividers, with none after the last row. With no status data, a
        // fixed 115 dp spacer takes the place of the rows.
        if (loaded.aboutItems != null) {
            itemsIndexed(loaded.aboutItems) { index, item ->
                InfoListItem(
                    infoItem = item,
                    chevron = item.infoSheet != null,
                    onInfoClick = onEvent,
                )
                if (index < loaded.aboutItems.lastIndex) {
                    HorizontalDivider()
                }
            }
        } else {
            item {
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = NestTheme.size.horizontalPadding)
                        .height(115.dp),
                )
            }
        }

        // Economy rows reuse InfoListItem but always with the chevron turned off. A spacer item
        // precedes them only when they exist.
        loaded.economyItems?.let { items ->
            item {
                SpacerNormal()
            }

            itemsIndexed(items) { index, item ->
                InfoListItem(
                    infoItem = item,
                    chevron = false,
                    onInfoClick = onEvent,
                )

                if (index < items.lastIndex) {
                    HorizontalDivider()
                }
            }
        }

        item {
            SpacerLarge()
        }

        // The button opens the report URL through the platform URI handler instead of in-app
        // navigation.
        loaded.annualReport?.let { annualReport ->
            item {
                NestButton(
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    label = annualReport.label,
                    icon = ButtonIcon.LeadingIcon(IconType.Document),
                    variant = ButtonVariant.Secondary,
                    onClick = { uriHandler.openUri(annualReport.url) },
                )
                SpacerMedium()
            }
        }

        item {
            Text(
                modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                text = loaded.footer,
                color = NestTheme.colors.content.subtle,
                style = NestTheme.typography.footnote,
            )
        }

        // Present only when status data existed. Tapping it sends the report event, which opens
        // the bottom sheet.
        loaded.reportError?.let { errorAction ->
            item {
                NestPlainButton(
                    modifier = Modifier.padding(horizontal = NestTheme.size.spaceMedium),
                    text = stringResource(R.string.association_report_error),
                    icon = ButtonIcon.LeadingIcon(IconType.BubbleExclamationMark),
                    size = PlainButtonSize.Small,
                    onClick = { onEvent(errorAction) },
                )
            }
        }

        // Title, subtitle and carousel share one lazy item, so they scroll in and out together.
        loaded.forSaleListings?.let { forSaleListings ->
            item {
                SpacerNormal()
                NestSectionHeading(
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    text = forSaleListings.title,
                )
                Text(
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    text = forSaleListings.subtitle,
                    color = NestTheme.colors.content.subtle,
                    style = NestTheme.typography.footnote,
                )
                // Clicks on cards without a listingId are ignored. The save action receives the
                // whole card data.
                ListingCarousel(
                    items = forSaleListings.items,
                    onItemClick = { listingData, _ ->
                        listingData.listingId?.let {
                            onForSaleListingClick(it)
                        }
                    },
                    onSaveClick = onListingCardClick,
                )
            }
        }

        // The map section has a fixed 200 dp height. Clicks are forwarded to onMapClick without
        // the coordinates.
        loaded.map?.let { mapState ->
            item {
                SpacerXLarge()
                NestSectionHeading(
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    text = stringResource(R.string.map),
                )
                TorlenorMapForListing(
                    modifier = Modifier
                        .padding(horizontal = NestTheme.size.horizontalPadding)
                        .height(200.dp),
                    lng = mapState.coordinates,
                    group = mapState.housingFormGroup,
                    onMapClick = {
                        onMapClick()
                    },
                )
            }
        }

        loaded.soldListings?.let { soldListings ->
            item {
                SpacerXLarge()
                NestSectionHeading(
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    text = soldListings.title,
                )
                Text(
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    text = soldListings.subtitle,
                    color = NestTheme.colors.content.subtle,
                    style = NestTheme.typography.footnote,
                )
            }

            // Clamps the count to the list size. With 10 sold listings, taps show 4, then 8, then
            // 10, after which the show-more button is no longer emitted.
            val visibleSoldItems = minOf(
                loadedSoldItems,
                soldListings.items.size,
            )

            val itemsToDisplay = soldListings.items.take(visibleSoldItems)

            // Every row except the last visible one draws a divider, judged against the visible
            // count rather than the full list.
            itemsIndexed(itemsToDisplay) { index, item ->
                NestListItem(
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    title = item.title,
                    subtitle = item.subtitle,
                    accessory = ListItemModel.createText(
                        onClick = { onSoldListingClick(item.listingId) },
                        label = item.price,
                    ),
                    showDivider = index < visibleSoldItems - 1,
                )
            }

            // Shown only while rows remain hidden. The tap raises the count by four, capped at the
            // list size.
            if (visibleSoldItems < soldListings.items.size) {
                item {
                    SpacerNormal()
                    NestButton(
                        modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                        label = stringResource(R.string.show_more_text),
                        variant = ButtonVariant.Secondary,
                        onClick = {
                            loadedSoldItems = minOf(
                                soldListings.items.size,
                                loadedSoldItems + 4,
                            )
                        },
                    )
                }
            }
        }

        // The heading is emitted only when there are brokers, so an empty list leaves no trace of
        // the section.
        if (loaded.topBrokers.isNotEmpty()) {
            item {
                SpacerXLarge()
                NestSectionHeading(
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    text = stringResource(R.string.brf_detail_top_brokers_title),
                )
            }

            val brokerItems = loaded.topBrokers

            // Each broker image loads asynchronously. A null URL is passed as an empty string, and
            // the fallback avatar is set for both the error and the fallback cases.
            items(items = brokerItems) { item ->
                val fallback = fallbackAvatarImagePainter()
                NestFloatingListItem(
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    artwork = Artwork.Avatar(
                        rememberAsyncImagePainter(model = item.imageUrl ?: "", error = fallback, fallback = fallback)
                    ),
                    title = item.name,
                    subtitle = item.subtitle,
                    accessory = FloatingListItem.chevron(onClick = { onBrokerClick(item.brokerId) }),
                )

                // No divider is drawn after the last broker. The check is by equality, so any
                // entry equal to the last one also gets no divider.
                if (brokerItems.last() != item) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Renders one info row. A null value shows the missing-data label with no click handler. Otherwise
 * the value is shown with the row's trailing icon, and the row sends its info sheet event to
 * onInfoClick when tapped. The row draws no divider of its own, because callers add dividers
 * between rows.
 */
@Composable
private fun InfoListItem(
    infoItem: BrfScreenState.InfoItem,
    chevron: Boolean,
    onInfoClick: (BrfEvent) -> Unit,
) {
    // Null when the item has no info sheet, so the accessory then gets no click action.
    val onClick = infoItem.infoSheet?.let { { onInfoClick(it) } }
    NestListItem(
        title = infoItem.title,
        subtitle = infoItem.subtitle,
        accessory = when (val value = infoItem.value) {
            null -> ListItemModel.createText(
                label = stringResource(R.string.common_missing_data),
            )
            else -> ListItemModel.createValueIcon(
                onClick = onClick,
                value = value,
                iconType = infoItem.trailingIcon,
            )
        },
        showDivider = false,
    )
}

/**
 * Previews the error state across themes, with every callback left empty.
 */
@ThemesPreview
@Composable
private fun BrfDetailScreenEmptyPreview() {
    NestPreviewTheme {
        BrfDetailScreen(
            screenState = BrfScreenState.Error,
            onBack = {},
            onForSaleListingClick = {},
            onListingCardClick = {},
            onSoldListingClick = {},
            onBrokerClick = {},
            onMapClick = {},
            onRetry = {},
            onBrfInfoEvent = { _, _, _ -> },
        )
    }
}

/**
 * Previews a loaded screen with one about row, no economy or sold sections, an annual report, a
 * carousel, a map and three brokers. Section skipping and broker dividers are all visible in one
 * render.
 */
@ThemesPreviewLong
@Composable
private fun BrfDetailScreenLoadedPreview() {
    NestPreviewTheme {
        BrfDetailScreen(
            screenState = BrfScreenState.Loaded(
                description = "Large buildings to calmly enjoy city life with great neighbors.",
                aboutItems = persistentListOf(
                    BrfScreenState.InfoItem(
                        title = "Construction year",
                        subtitle = null,
                        value = "9999",
                        trailingIcon = null,
                    ),
                ),
                economyItems = null,
                annualReport = BrfScreenState.AnnualReport(
                    label = "Annual Report 2025",
                    url = "https://google.com",
                ),
                footer = stringResource(R.string.association_footer_missing_largely),
                forSaleListings = BrfScreenState.ForSaleListings(
                    title = "Lägenheter till salu",
                    subtitle = "I denna BRF fanns det 19 lägenheter till salu",
                    items = persistentListOf(ListingCardData.Example),
                ),
                soldListings = null,
                topBrokers = persistentListOf(
                    BrfScreenState.BrokerItem(
                        brokerId = "broker-1",
                        name = "Kim Example",
                        subtitle = "Stockholm Estates" + " · " + "12 recent sales",
                        imageUrl = null,
                    ),
                    BrfScreenState.BrokerItem(
                        brokerId = "broker-2",
                        name = "Robin Example",
                        subtitle = "Gothenburg Properties" + " · " + "5 recent sales",
                        imageUrl = null,
                    ),
                    BrfScreenState.BrokerItem(
                        brokerId = "broker-3",
                        name = "Sam Example",
                        subtitle = "Malmö Homes" + " · " + "8 recent sales",
                        imageUrl = null,
                    ),
                ),
                map = BrfScreenState.MapState(
                    coordinates = LatLng(59.3293, 18.0686),
                    housingFormGroup = HousingFormGroup.APARTMENTS,
                ),
                reportError = BrfEvent.ReportError(
                    brfName = "BRF Exempel",
                    listingId = "12345",
                ),
            ),
            onBack = {},
            onForSaleListingClick = {},
            onListingCardClick = {},
            onSoldListingClick = {},
            onBrokerClick = {},
            onMapClick = {},
            onRetry = {},
            onBrfInfoEvent = { _, _, _ -> },
        )
    }
}
