package se.torlenor.android.myhome.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay

import se.torlenor.android.common.analytics.ga4.model.ItemType
import se.torlenor.android.corehome.domain.dto.MyHomeNotificationType
import se.torlenor.android.corehome.domain.extensions.getHouseTypePluralString
import se.torlenor.android.corehome.domain.extensions.getHouseTypeSingularString
import se.torlenor.android.corehome.domain.extensions.joinStreetAndStreetNumber
import se.torlenor.android.corehome.domain.extensions.shouldHaveLandArea
import se.torlenor.android.corehome.domain.extensions.shouldHaveMonthlyFee
import se.torlenor.android.corehome.domain.extensions.shouldHaveSupplementalArea
import se.torlenor.android.corehome.domain.extensions.toDisplayString
import se.torlenor.android.corehome.domain.model.HomeOptionalField
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.myhome.ui.details.sections.DaysToSellBottomSheet
import se.torlenor.android.myhome.ui.details.sections.FollowHomeIntentCard
import se.torlenor.android.myhome.ui.details.sections.HistoricalValuationBottomSheet
import se.torlenor.android.myhome.ui.details.sections.HomeAddressSection
import se.torlenor.android.myhome.ui.details.sections.HomeDaysToSell
import se.torlenor.android.myhome.ui.details.sections.HomeDetailsEnableNotifications
import se.torlenor.android.myhome.ui.details.sections.HomeValuationNotice
import se.torlenor.android.myhome.ui.details.sections.HomeValuation
import se.torlenor.android.myhome.ui.details.sections.HomeInfoBottomSheet
import se.torlenor.android.myhome.ui.details.sections.NotificationOptionsBottomSheet
import se.torlenor.android.myhome.ui.details.sections.SimilarListingSection
import se.torlenor.android.myhome.ui.details.sections.ValuationDetailsBottomSheet
import se.torlenor.android.myhome.ui.details.sections.ValuationFeedbackBottomSheet
import se.torlenor.android.myhome.ui.details.sections.buyerdemand.BuyerDemandDetailBottomSheet
import se.torlenor.android.myhome.ui.details.sections.buyerdemand.HomeBuyerDemandCard
import se.torlenor.android.myhome.ui.details.sections.recommendedbrokers.RecommendedBrokersBottomSheet
import se.torlenor.android.myhome.viewmodel.RecommendedBrokersUiState
import se.torlenor.android.ui.utils.preview.FullPreview

import unnamed.BrokerItem
import se.torlenor.android.R.string as DesignStrings
import unnamed.FollowHomeIntentState
import unnamed.FollowHomeUiState
import unnamed.HomeDetailsScaffoldPreview
import unnamed.ListingCarousels
import unnamed.MyHome
import unnamed.NotificationSettings
import unnamed.Spacer16
import unnamed.Spacer32
import unnamed.Spacer48
import unnamed.ValuationCallbacks
import unnamed.ValuationDetailsUiModel
import unnamed.ValuationState

/**
 * Milliseconds: 2000 is two seconds.
 */
private const val RETRY_DELAY = 2000L

@Composable
internal fun HomeDetailsContent(
    openNotificationOptions: Boolean = false,
    valuationRetryable: Boolean,
    contentPadding: PaddingValues,
    home: MyHome,
    valuation: ValuationState,
    callbacks: NotificationSettings,
    valuationCallbacks: ValuationCallbacks,
    listingCarousel: ListingCarousels,
    uiState: RecommendedBrokersUiState,
    onSheetDismissed: () -> Unit,
    onLoadBrokers: () -> Unit,
    onNoBrokers: () -> Unit,
    onBrokerClick: (BrokerItem, Int) -> Unit,
    onValuationEdit: () -> Unit,
    onValuationRetry: () -> Unit,
    onHomeInfoEdit: () -> Unit,
    followHomeIntent: FollowHomeIntentState,
    onNotice: (String, String) -> Unit = { _, _ -> },
) {
    // Both values are saveable, so an open sheet survives recreation. MyHomeDetailsBottomSheet
    // must therefore be storable in a Bundle.
    var sheetOpenState by rememberSaveable { mutableStateOf(false) }
    var sheetState by rememberSaveable { mutableStateOf<MyHomeDetailsBottomSheet?>(null) }

    // Every sheet close clears both values and reports the permission dialog as dismissed,
    // whichever sheet was open.
    val onSheetClosed = {
        sheetOpenState = false
        sheetState = null
        callbacks.onNotificationPermissionDialogDismissed()
    }

    // Only one sheet exists at a time. Selecting a sheet replaces whatever was open.
    val onSheetSelected = { sheet: MyHomeDetailsBottomSheet ->
        sheetState = sheet
        sheetOpenState = true
    }

    // Lists home fields still unset, rebuilt only when home changes. For example, a home missing
    // kitchen condition and construction year gives [KITCHEN_CONDITION, CONSTRUCTION_YEAR]. When
    // every field is set, the list is empty.
    val shouldHaveFields = remember(home) {
        // Supplemental area, monthly fee and land area count as missing only for homes whose type
        // calls for them. The order of entries follows this list.
        listOfNotNull(
            HomeOptionalField.BATHROOM_CONDITION.takeIf { home.details.conditions.bathroom == null },
            HomeOptionalField.KITCHEN_CONDITION.takeIf { home.details.conditions.kitchen == null },
            HomeOptionalField.OTHER_ROOMS_CONDITION.takeIf { home.details.conditions.otherRooms == null },
            HomeOptionalField.ROOMS.takeIf { home.details.rooms == null },
            HomeOptionalField.SUPPLEMENTAL_AREA.takeIf { home.shouldHaveSupplementalArea() && home.details.supplementalArea == null },
            HomeOptionalField.MONTHLY_FEE.takeIf { home.shouldHaveMonthlyFee() && home.details.monthlyFee == null },
            HomeOptionalField.LAND_AREA.takeIf { home.shouldHaveLandArea() && home.details.landArea == null },
            HomeOptionalField.CONSTRUCTION_YEAR.takeIf { home.details.constructionYear == null },
        ).toImmutableList()
    }

    if (sheetOpenState) {
        // If the sheet is open but none is selected, nothing is drawn.
        sheetState?.let { sheet ->
            when (sheet) {
                is MyHomeDetailsBottomSheet.RecommendedBrokers -> {
                    // Restarts whenever uiState changes. When a Success arrives with no brokers,
                    // the sheet is closed first and the caller is told afterwards, so an empty
                    // sheet is never left open.
                    LaunchedEffect(uiState) {
                        if (uiState is RecommendedBrokersUiState.Success && uiState.data.brokers.isEmpty()) {
                            onSheetClosed()

                            onNoBrokers()
                        }
                    }

                    RecommendedBrokersBottomSheet(
                        uiState = uiState,
                        onErrorRetry = {
                            onSheetClosed()
                            onNoBrokers()
                        },
                        onBrokerClick = { brokerItem, index ->
                            if (brokerItem.broker.id.isNotBlank()) {
                                // Clicks on brokers with a blank id are dropped.
                                onBrokerClick(brokerItem, index)
                            }
                        },
                        onPaginationTriggered = {},
                        onDismiss = onSheetClosed
                    )
                }
                is MyHomeDetailsBottomSheet.BuyerDemand ->
                    home.buyerDemand?.let { buyerDemand ->
                        BuyerDemandDetailBottomSheet(
                            buyerDemand = buyerDemand,
                            onDismiss = onSheetClosed,
                        )
                    }
                is MyHomeDetailsBottomSheet.HomeInfo ->
                    HomeInfoBottomSheet(
                        myHome = home,
                        onCancel = onSheetClosed,
                        onConfirm = {
                            onSheetClosed()
                            onHomeInfoEdit()
                        },
                    )
                is MyHomeDetailsBottomSheet.HistoricalValuation ->
                    HistoricalValuationBottomSheet(
                        onCancel = onSheetClosed,
                    )
                is MyHomeDetailsBottomSheet.NotificationOptions ->
                    NotificationOptionsBottomSheet(
                        options = mapOf(
                            MyHomeNotificationType.PUSH to (callbacks.isRegistered && callbacks.notificationsEnabled),
                            MyHomeNotificationType.EMAIL to callbacks.isEmailSubscribed,
                        ),
                        onNotificationSelected = { notificationType, enabled ->
                            when (notificationType) {
                                // The toggle in the sheet reports ItemType.TOGGLE, while the
                                // banner below reports ItemType.BUTTON for the same callback.
                                MyHomeNotificationType.PUSH ->
                                    callbacks.onNotificationClicked(enabled, ItemType.TOGGLE)
                                MyHomeNotificationType.EMAIL ->
                                    callbacks.onEmailSubscribe(enabled)
                            }
                        },
                        onCancel = onSheetClosed,
                    )
                is MyHomeDetailsBottomSheet.DaysToSell ->
                    DaysToSellBottomSheet(
                        max = home.daysToSell?.max ?: "",
                        price = home.daysToSell?.price ?: "",
                        min = home.daysToSell?.min ?: "",
                        houseType = stringResource(id = home.getHouseTypePluralString()),
                        city = home.daysToSell?.daysUntilSold ?: "",
                        onCancel = onSheetClosed,
                    )
                is MyHomeDetailsBottomSheet.Feedback ->
                    ValuationFeedbackBottomSheet(
                        onResponseProvided = { response ->
                            valuationCallbacks.onFeedbackSent(response)
                        },
                        onCancel = onSheetClosed,
                    )
                is MyHomeDetailsBottomSheet.Valuation ->
                    if (valuation is ValuationState.Success) {
                        // Drawn only for a Success valuation. In any other state, the selected
                        // sheet shows nothing.
                        ValuationDetailsBottomSheet(
                            valuation = ValuationDetailsUiModel(valuation, valuationCallbacks.soldListingsEnabled, shouldHaveFields),
                            onRateUs = {
                                valuationCallbacks.clickedHouseInfo(home.id)
                            },
                            onShare = {
                                valuationCallbacks.onHomeUnlisted(home.id)
                                onSheetSelected(MyHomeDetailsBottomSheet.Feedback)
                            },
                            onValuationEdit = onValuationEdit,
                            onCancel = onSheetClosed,
                        )
                    }
            }
        }
    }

    // Runs on every composition while the flag is true, so the notification options sheet stays
    // selected until the caller passes false again.
    if (openNotificationOptions) {
        onSheetSelected(MyHomeDetailsBottomSheet.NotificationOptions)
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = contentPadding.calculateBottomPadding(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Width is capped at 980dp. Content stays aligned to the start rather than centred on wide
        // screens.
        Column(
            modifier = Modifier.widthIn(min = 0.dp, max = 980.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Enabling from this banner always passes true.
            HomeDetailsEnableNotifications(
                notificationsEnabled = callbacks.notificationsEnabled,
                onClick = {
                    callbacks.onNotificationClicked(true, ItemType.BUTTON)
                },
            )

            Spacer16()

            HomeAddressSection(
                address = home.joinStreetAndStreetNumber(),
                houseType = stringResource(id = home.getHouseTypeSingularString()),
                rooms = home.details.rooms?.let {
                    // A null room count passes null, and no room text is shown.
                    stringResource(id = DesignStrings.number_of_bedrooms_value_format, it.toDisplayString())
                },
                squareMeters = home.details.livingArea?.let {
                    // A null living area passes null, and no area text is shown.
                    stringResource(id = DesignStrings.square_meter_value_format, it.toDisplayString())
                },
                onHomeInfoEdit = { onSheetSelected(MyHomeDetailsBottomSheet.HomeInfo) },
            )

            // The spacer sits inside the check, so no extra gap appears when the card is hidden.
            if (followHomeIntent.followHomeUiState.visible) {
                Spacer16()

                FollowHomeIntentCard(
                    followHomeUiState = followHomeIntent.followHomeUiState,
                    onFollowHomeIntentChanged = followHomeIntent.onFollowHomeIntentChanged,
                    onFollowHomeIntentErrorVisibilityChanged = followHomeIntent.onFollowHomeIntentErrorVisibilityChanged,
                )
            }

            // The notice shows only when the valuation cannot be retried.
            if (!valuationRetryable) {
                Spacer16()
                HomeValuationNotice()
            }

            // Runs after a delay every time valuationRetryable changes
            LaunchedEffect(valuationRetryable) {
                // Also runs on first composition. A change within the delay cancels the pending
                // wait, so onSheetDismissed fires once per value that stays put for the full
                // delay.
                delay(RETRY_DELAY)
                onSheetDismissed()
            }

            Spacer16()
            // onLoadBrokers runs first, but the check below reads uiState as captured in this
            // composition. A load it starts is not seen here. An empty result that arrives later
            // is handled by the effect in the RecommendedBrokers branch.
            HomeValuation(
                valuation = valuation,
                onValuationRequested = { onSheetSelected(MyHomeDetailsBottomSheet.Valuation) },
                onValuationHistoryRequested = { onSheetSelected(MyHomeDetailsBottomSheet.HistoricalValuation) },
                onValuationRetry = onValuationRetry,
                onBrokersRequested = {
                    onLoadBrokers()

                    val state = uiState as? RecommendedBrokersUiState.Success

                    if (state != null && state.data.brokers.isEmpty()) {
                        // Skips the sheet only when a previous load already succeeded with zero
                        // brokers.
                        onNoBrokers()
                    } else {
                        // Loading, error or non-empty states open the sheet, which then follows
                        // uiState.
                        onSheetSelected(MyHomeDetailsBottomSheet.RecommendedBrokers)
                    }
                },
            )

            // With no buyer demand, neither the card nor its sheet is drawn.
            home.buyerDemand?.let { buyerDemand ->
                HomeBuyerDemandCard(
                    buyerDemand = buyerDemand,
                    houseType = stringResource(home.getHouseTypePluralString()),
                    onInfoClick = {
                        onNotice(buyerDemand.tracking.category, buyerDemand.tracking.label)
                        onSheetSelected(MyHomeDetailsBottomSheet.BuyerDemand)
                    },
                )
            }

            Spacer32()
            SimilarListingSection(
                headingText = stringResource(id = DesignStrings.my_home_sold_list_title),
                listingCards = listingCarousel.soldListings,
                onCardClick = listingCarousel.onSoldListClicked,
                onSaveClick = null,
            )

            Spacer48()

            // The clicked id must be present in similarListings; first() throws
            // NoSuchElementException otherwise.
            SimilarListingSection(
                headingText = stringResource(id = DesignStrings.my_home_similar_list_title),
                listingCards = listingCarousel.similarListings,
                onCardClick = listingCarousel.onSimilarListClicked,
                onSaveClick = { clickedListingData ->
                    val listingCard = listingCarousel.similarListings.first { it.id == clickedListingData.id }

                    listingCarousel.onSaveClicked(listingCard)
                },
            )

            // Hidden when there is no daysToSell or its price is empty.
            home.daysToSell?.let { daysToSell ->
                if (daysToSell.price.isNotEmpty()) {
                    HomeDaysToSell(
                        price = daysToSell.price,
                        houseType = stringResource(home.getHouseTypePluralString()),
                        daysUntilSold = daysToSell.daysUntilSold,
                        onInfoClick = {
                            onSheetSelected(MyHomeDetailsBottomSheet.DaysToSell)
                        },
                    )
                }
            }
        }
    }
}

@FullPreview
@Composable
fun HomeDetailsContentPreviewCompleted() {
    HomeDetailsScaffoldPreview {
        MockedPreviewHomeDetailsContent(
            valuation = previewContentThree(),
        )
    }
}

@Composable
fun HomeDetailsContentPreviewError() {
    HomeDetailsScaffoldPreview {
        MockedPreviewHomeDetailsContent(
            valuation = previewContentTwo(),
        )
    }
}

@Composable
fun HomeDetailsContentPreviewPending() {
    HomeDetailsScaffoldPreview {
        MockedPreviewHomeDetailsContent(
            valuation = previewContentOne(),
        )
    }
}

@Composable
fun HomeDetailsContentPreviewUnavailable() {
    HomeDetailsScaffoldPreview {
        MockedPreviewHomeDetailsContent(
            valuation = previewContentFour(),
        )
    }
}

@Composable
fun HomeDetailsContentPreviewUnknown() {
    HomeDetailsScaffoldPreview {
        MockedPreviewHomeDetailsContent(
            valuation = previewContentFive(),
        )
    }
}

/**
 * Uses a non-retryable valuation, so the valuation notice is always shown, and brokers stay in
 * Loading.
 */
@Composable
fun MockedPreviewHomeDetailsContent(
    valuation: ValuationState,
) {
    HomeDetailsContent(
        openNotificationOptions = false,
        valuationRetryable = false,
        contentPadding = PaddingValues(),
        home = MyHome.example,
        valuation = valuation,
        callbacks = NotificationSettings(
            notificationsEnabled = false,
            isRegistered = false,
            isEmailSubscribed = false,
            onNotificationClicked = { _, _ -> },
            onEmailSubscribe = { _ -> },
            onNotificationPermissionDialogDismissed = {},
        ),
        valuationCallbacks = ValuationCallbacks(
            soldListingsEnabled = true,
            clickedHouseInfo = {},
            onHomeUnlisted = {},
            onFeedbackSent = {},
        ),
        listingCarousel = ListingCarousels(
            soldListings = listOf(SaleCard.example, SaleCard.example),
            similarListings = listOf(ListingCard.example, ListingCard.example),
            onSoldListClicked = { _, _ -> },
            onSimilarListClicked = { _, _ -> },
            onSaveClicked = {},
        ),
        uiState = RecommendedBrokersUiState.Loading,
        onSheetDismissed = {},
        onLoadBrokers = {},
        onNoBrokers = {},
        onBrokerClick = { _, _ -> },
        onValuationEdit = {},
        onValuationRetry = {},
        onHomeInfoEdit = {},
        followHomeIntent = FollowHomeIntentState(
            followHomeUiState = FollowHomeUiState(),
            onFollowHomeIntentChanged = {},
            onFollowHomeIntentErrorVisibilityChanged = {},
        ),
    )
}
