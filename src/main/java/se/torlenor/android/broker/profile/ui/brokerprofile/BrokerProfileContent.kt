/*
 * Renders a broker's profile page as one vertically scrolling column: a header with avatar, name
 * and agency logo, optional awards, the written presentation, a statistics card, then card
 * sections for listings for sale, upcoming and sold. All data comes in through uiState,
 * brokerStats and page, and every user action goes out through a callback. The only state held
 * here is UI state: whether the statistics info sheet is shown, and that sheet's animation state.
 * Tapping the statistics info icon sets the flag, which brings the sheet into composition.
 * Dismissing the sheet animates it out and then clears the flag. The preview functions feed sample
 * data into the same composable.
 */
package se.torlenor.android.broker.profile.ui.brokerprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil3.compose.rememberAsyncImagePainter
import kotlinx.coroutines.launch
import se.torlenor.android.broker.profile.tracking.rememberBrokerProfileTracker
import se.torlenor.android.broker.ui.BrokerStatisticsContainer
import se.torlenor.android.broker.ui.HorizontalCardSection
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.ui.components.award.AwardView
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.logo.NestLogoItem
import se.torlenor.android.ui.nest.components.logo.NestLogoItemProminence
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackBrokerImagePainter
import se.torlenor.android.ui.utils.fillWidthOrContentMaxSize
import se.torlenor.android.ui.utils.preview.DevicePreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.BrokerProfileInfo
import unnamed.BrokerStatsData
import unnamed.BrokerDetails
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import unnamed.brokerCustomizationName
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.StringResources

/**
 * Stateless apart from the info sheet. The three card sections share maxCardCount as their
 * show-all threshold, and each card or see-all tap is forwarded unchanged to the matching
 * callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BrokerProfileContent(
    uiState: BrokerDetails,
    onForSaleCardClick: (String) -> Unit,
    onUpcomingCardClick: (String) -> Unit,
    onSoldCardClick: (String) -> Unit,
    onForSaleSeeAll: () -> Unit,
    onUpcomingSeeAll: () -> Unit,
    onSoldSeeAll: () -> Unit,
    onBrokerClick: () -> Unit,
    maxCardCount: Int,
    brokerStats: BrokerStatsData,
    onSaleTimeDaysChanged: (days: Int) -> Unit,
    page: BrokerProfilePage,
    modifier: Modifier = Modifier,
) {
    // The tracker is remembered for the current app config and page, and is used only by the
    // agency logo click below.
    val tracker = rememberBrokerProfileTracker(LocalAppConfig.current, page)
    val scope = rememberCoroutineScope()
    // Passing true skips the partially expanded state, so the sheet opens fully expanded rather
    // than stopping halfway.
    val sheetState = rememberModalBottomSheetState(true)
    // Saveable, so an open sheet stays open after the activity is recreated, for example on
    // rotation.
    var showSheet by rememberSaveable { mutableStateOf(false) }

    val broker = uiState.profile

    // Only this outer column scrolls vertically; every section below is stacked inside it and
    // scrolls with it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),

    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(NestTheme.size.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.contentPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same fallback broker painter is shown while loading, on load error and when
                // the URL is null, so the avatar always shows some image.
                NestAvatar(
                    img = rememberAsyncImagePainter(
                        broker.profileImageUrl,
                        placeholder = fallbackBrokerImagePainter(),
                        error = fallbackBrokerImagePainter(),
                        fallback = fallbackBrokerImagePainter(),
                    ),
                    size = AvatarSize.Medium,
                    contentScale = ContentScale.Crop,
                    addBorder = false,
                )

                // A missing name renders as an empty heading instead of hiding the row.
                NestSectionHeading(text = broker.name.orEmpty())
            }

            // With no primary agency, the label falls back to an empty string.
            NestLogoItem(
                label = broker.primaryBrokerAgency?.name.orEmpty(),
                imageUrl = broker.primaryBrokerAgency.brokerCustomizationName.orEmpty(),
                prominence = NestLogoItemProminence.Small,
                showBorder = false,
                onClick = {
                    tracker.enableBrokerProfileTracking()
                    onBrokerClick()
                },
            )
        }

        // The award block is composed only when awards is non-null; an empty list is still passed
        // to AwardView.
        broker.awards?.let { awards ->
            Box(
                modifier = Modifier
                    .fillWidthOrContentMaxSize()
                    .align(Alignment.Start),
            ) {
                AwardView(
                    awards = awards,
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start),
        ) {
            // The description is passed as is; this box always renders, even when there is no
            // description.
            BrokerWrittenPresentation(writtenPresentation = broker.description)
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
        ) {
            // The info icon only flips showSheet, and the sheet below reacts to it. The period
            // selector forwards its value straight to onSaleTimeDaysChanged without conversion.
            BrokerStatisticsContainer(
                title = stringResource(id = StringResources.broker_statistics_header_title),
                onInfoClick = { showSheet = true },
                data = brokerStats,
                onSelectedMonthsChanged = onSaleTimeDaysChanged,
            )
        }
        // A large heading that introduces the three listing sections below it.
        NestSectionHeading(
            text = stringResource(StringResources.broker_heading_listings),
            modifier = Modifier.padding(start = NestTheme.size.headingPadding),
            prominence = NestSectionHeadingProminence.Large,
        )
        // Each section gets its own empty message, so an empty list still shows a titled section
        // instead of disappearing.
        HorizontalCardSection(
            title = stringResource(StringResources.broker_for_sale_section_title),
            cards = uiState.forSale,
            onCardClick = onForSaleCardClick,
            onShowAllClick = onForSaleSeeAll,
            emptyMessage = stringResource(StringResources.broker_for_sale_section_empty),
            showAllThreshold = maxCardCount,
            context = ListingCardContext.BROKER_PROFILE,
            page = page,
        )

        HorizontalCardSection(
            title = stringResource(StringResources.broker_upcoming_section_title),
            cards = uiState.upcoming,
            onCardClick = onUpcomingCardClick,
            onShowAllClick = onUpcomingSeeAll,
            emptyMessage = stringResource(StringResources.broker_upcoming_section_empty),
            showAllThreshold = maxCardCount,
            context = ListingCardContext.BROKER_PROFILE,
            page = page,
        )

        // Only the sold section turns on the sold disclaimer, and only its empty message takes a
        // format argument.
        HorizontalCardSection(
            title = stringResource(StringResources.broker_sold_section_title),
            cards = uiState.sold,
            onCardClick = onSoldCardClick,
            onShowAllClick = onSoldSeeAll,
            emptyMessage = stringResource(StringResources.broker_sold_section_empty, 12),
            showAllThreshold = maxCardCount,
            context = ListingCardContext.BROKER_PROFILE,
            page = page,
            showSoldDisclaimer = true,
        )
    }

    // The sheet is in composition only while showSheet is true, so it starts hidden again after
    // each open and close cycle.
    if (showSheet) {
        NestBottomSheet(
            showDragHandle = true,
            sheetState = sheetState,
            dismissAction = {
                scope.launch {
                    // hide() suspends until the closing animation ends. The flag is cleared only
                    // after that, so the sheet slides out instead of vanishing when it leaves
                    // composition.
                    sheetState.hide()
                    showSheet = false
                }
            },
            title = stringResource(StringResources.broker_statistics_info_sheet_title),
        ) { ComposableSingletonsBrokerProfileContentKt.`lambda$-1916176978`(this) }
    }
}

/**
 * Renders the showcase for each configuration that the device and theme preview annotations
 * define.
 */
@DevicePreview
@ThemesPreview
@Composable
fun BrokerProfileScreenPreview() {
    // The showcase is wrapped in NestApp, so the preview renders inside the app's own wrapper.
    NestApp {
        BrokerProfileScreenShowcase()
    }
}

@Composable
fun BrokerProfileScreenShowcase() {
    // Positional arguments fill, in order, maxCardCount with 3, brokerStats with the empty stats
    // data and the days callback with a no-op. Each listing list holds one example card, enough to
    // render every section with content.
    BrokerProfileContent(
        BrokerDetails(
            BrokerProfileInfo.SAMPLE,
            listOf(ListingCard.example),
            listOf(ListingCard.example),
            listOf(SaleCard.Example),
            BrokerProfilePage(brokerData = BrokerData()),
        ),
        onForSaleCardClick = {},
        onUpcomingCardClick = {},
        onSoldCardClick = {},
        onForSaleSeeAll = {},
        onUpcomingSeeAll = {},
        onSoldSeeAll = {},
        onBrokerClick = {},
        3,
        BrokerStatsData.EMPTY,
        {},
        BrokerProfilePage(brokerData = BrokerData()),
    )
}
