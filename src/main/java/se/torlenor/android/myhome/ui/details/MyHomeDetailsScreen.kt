/*
 * Renders the details screen for one saved home: a scrolling column of sections, plus at most one
 * bottom sheet drawn over it. HomeDetailsContent holds no data of its own beyond which sheet is
 * open. Everything it shows comes in as parameters, and every user action leaves through a
 * callback. Sections open sheets through onSheetSelected, and every dismiss path goes through
 * onSheetClosed. Both work on the same two saveable values, which decide which branch of the sheet
 * `when` is drawn. The preview functions at the end feed it fixed sample data, varying only the
 * valuation state.
 */
package se.torlenor.android.myhome.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import se.torlenor.android.myhome.viewmodel.HomeUiState as RecommendedBrokersUiState
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.utils.preview.FullPreview
import se.torlenor.android.R.string as DesignStrings
import unnamed.FollowHomeIntentSectionParams
import unnamed.FollowHomeUiState
import unnamed.ListingCarouselSectionParams
import unnamed.MyHome
import unnamed.NotificationSectionParams
import unnamed.RecommendedBroker
import unnamed.ValuationDetailsUiState
import unnamed.ValuationFeedbackParams
import unnamed.ValuationResult

/**
 * Delay in milliseconds (2000 ms, so two seconds) before the valuation notice is reported as seen.
 */
private const val RETRY_DELAY = 2000L

/**
 * The parameters come as grouped params objects (notifications, feedback, listing carousel, follow
 * intent) and loose callbacks. The function reads from them and calls back, but never changes
 * them. The only state kept here is which bottom sheet is open. openNotificationOptions lets the
 * caller force the notification options sheet open, and onNotice defaults to a no-op.
 */
@Composable
internal fun HomeDetailsContent(
    openNotificationOptions: Boolean = false,
    hasSeenValuationNotice: Boolean,
    contentPadding: PaddingValues,
    home: MyHome,
    valuation: ValuationResult,
    notifications: NotificationSectionParams,
    feedback: ValuationFeedbackParams,
    listingCarousel: ListingCarouselSectionParams,
    uiState: RecommendedBrokersUiState,
    onValuationNoticeSeen: () -> Unit,
    onLoadBrokers: () -> Unit,
    onShowAllBrokers: () -> Unit,
    onBrokerClick: (RecommendedBroker, Int) -> Unit,
    onAddInformation: () -> Unit,
    onCompleteTasks: () -> Unit,
    onHomeInfoEdit: () -> Unit,
    followHomeIntent: FollowHomeIntentSectionParams,
    onNotice: (String, String) -> Unit = { _, _ -> },
) {
    // Both values are saveable, so an open sheet survives recreation (an enum is storable in a
    // Bundle).
    var sheetOpenState by rememberSaveable { mutableStateOf(false) }
    // A sheet is drawn only while sheetOpenState is true and this value is non-null.
    // onSheetSelected and onSheetClosed always set the two together.
    var sheetState by rememberSaveable { mutableStateOf<MyHomeDetailsBottomSheet?>(null) }

    // Every sheet's dismiss, close and error path ends here, whichever sheet was open. So
    // onNotificationPermissionDialogDismissed is reported even when the closed sheet had nothing
    // to do with notifications.
    val onSheetClosed = {
        sheetOpenState = false
        sheetState = null
        notifications.onNotificationPermissionDialogDismissed()
    }

    // Replaces whatever sheet is showing, since only one can be open. A swap done this way, as
    // from Valuation to Feedback, does not pass through onSheetClosed, so no dismissal is reported
    // for the replaced sheet.
    val onSheetSelected = { sheet: MyHomeDetailsBottomSheet ->
        sheetState = sheet
        sheetOpenState = true
    }

    // Recomputed only when home changes, and lists the optional fields still missing, in
    // declaration order. The area and fee fields count only when the home type calls for them. For
    // example, a home where shouldHaveLandArea() is false never lists LAND_AREA, even with
    // landArea null. A home with no kitchen condition and no construction year gives
    // [KITCHEN_CONDITION, CONSTRUCTION_YEAR] plus any other gaps.
    val shouldHaveFields = remember(home) {
        // Each takeIf yields the field or null, and listOfNotNull keeps only the fields whose
        // check passed.
        listOfNotNull(
            HomeOptionalField.BATHROOM_CONDITION.takeIf { home.details.condition.bathroom == null },
            HomeOptionalField.KITCHEN_CONDITION.takeIf { home.details.condition.kitchen == null },
            HomeOptionalField.OTHER_ROOMS_CONDITION.takeIf { home.details.condition.otherRooms == null },
            HomeOptionalField.ROOMS.takeIf { home.details.numberOfRooms == null },
            HomeOptionalField.SUPPLEMENTAL_AREA.takeIf { home.shouldHaveSupplementalArea() && home.details.supplementalArea == null },
            HomeOptionalField.MONTHLY_FEE.takeIf { home.shouldHaveMonthlyFee() && home.details.monthlyFee == null },
            HomeOptionalField.LAND_AREA.takeIf { home.shouldHaveLandArea() && home.details.landArea == null },
            HomeOptionalField.CONSTRUCTION_YEAR.takeIf { home.details.constructionYear == null },
        ).toImmutableList()
    }

    // The sheet is composed before the column, and each branch draws its sheet from the current
    // parameters, so it always reflects the latest data.
    if (sheetOpenState) {
        // An open flag with no selected sheet draws nothing.
        sheetState?.let { sheet ->
            when (sheet) {
                // This sheet is driven entirely by uiState, so it can show loading, error or
                // content as the broker load progresses.
                MyHomeDetailsBottomSheet.RecommendedBrokers -> {
                    // Restarts whenever uiState changes. When the load ends with no brokers, the
                    // sheet is closed, so an empty sheet is never left open.
                    LaunchedEffect(uiState) {
                        if (uiState is RecommendedBrokersUiState.Empty) {
                            onSheetClosed()
                        }
                    }

                    // Both "find more" and retry close the sheet before handing off to
                    // onShowAllBrokers. That way the sheet state is cleared before the caller
                    // moves on.
                    RecommendedBrokersBottomSheet(
                        state = uiState,
                        onFindMore = {
                            onSheetClosed()
                            onShowAllBrokers()
                        },
                        onBrokerClick = { broker, index ->
                            if (broker.broker.id.isNotBlank()) {
                                // A broker with a blank id is ignored, and the click does not
                                // close the sheet.
                                onBrokerClick(broker, index)
                            }
                        },
                        onRetry = {
                            onSheetClosed()
                            onShowAllBrokers()
                        },
                        onDismiss = onSheetClosed,
                    )
                }
                // If the home has no buyer demand, the sheet stays selected but draws nothing
                // until it is closed.
                MyHomeDetailsBottomSheet.BuyerDemand ->
                    home.buyerDemand?.let { buyerDemand ->
                        BuyerDemandDetailBottomSheet(
                            buyerDemand = buyerDemand,
                            onDismiss = onSheetClosed,
                        )
                    }
                // Edit closes the sheet first, so the state is already cleared when onHomeInfoEdit
                // runs.
                MyHomeDetailsBottomSheet.HomeInfo ->
                    HomeInfoBottomSheet(
                        myHome = home,
                        onDismiss = onSheetClosed,
                        onEdit = {
                            onSheetClosed()
                            onHomeInfoEdit()
                        },
                    )
                // Takes nothing from the home here, only the dismiss callback.
                MyHomeDetailsBottomSheet.HistoricalValuation ->
                    HistoricalValuationBottomSheet(
                        onDismissRequest = onSheetClosed,
                    )
                // Push shows as on only when both flags hold. For example, isRegistered true with
                // notificationsEnabled false shows push off.
                MyHomeDetailsBottomSheet.NotificationOptions ->
                    NotificationOptionsBottomSheet(
                        map = mapOf(
                            MyHomeNotificationType.PUSH to (notifications.isRegistered && notifications.notificationsEnabled),
                            MyHomeNotificationType.EMAIL to notifications.isEmailSubscribed,
                        ),
                        onToggle = { notificationType, enabled ->
                            when (notificationType) {
                                // Toggles from this sheet report ItemType.TOGGLE, while the banner
                                // in the column reports ItemType.BUTTON.
                                MyHomeNotificationType.PUSH ->
                                    notifications.onNotificationClicked(enabled, ItemType.TOGGLE)
                                MyHomeNotificationType.EMAIL ->
                                    notifications.onEmailSubscribe(enabled)
                            }
                        },
                        onClose = onSheetClosed,
                    )
                // Draws nothing when the home has no demand data. daysToSell reuses the middle
                // estimate.
                MyHomeDetailsBottomSheet.DaysToSell ->
                    home.demand?.let { demand ->
                        DaysToSellBottomSheet(
                            lowerSellTime = demand.lowerDaysToSale,
                            middleSellTime = demand.middleDaysToSale,
                            higherSellTime = demand.higherDaysToSale,
                            region = demand.location,
                            daysToSell = demand.middleDaysToSale,
                            onDismissedRequest = onSheetClosed,
                        )
                    }
                // Only the error path closes the sheet from here. A response is passed to
                // feedback.onFeedbackSent and the sheet stays selected.
                MyHomeDetailsBottomSheet.Feedback ->
                    ValuationFeedbackBottomSheet(
                        onResponse = { response ->
                            feedback.onFeedbackSent(response)
                        },
                        onError = onSheetClosed,
                    )
                // Positive feedback is only recorded by home id. Negative feedback is recorded and
                // then this sheet is replaced with Feedback in place. The missing fields computed
                // above go into the sheet's UI state, and onAddInformation handles requests to
                // fill them.
                MyHomeDetailsBottomSheet.Valuation ->
                    if (valuation is ValuationResult.Available) {
                        // Drawn only for an available valuation. In any other state, the selected
                        // sheet shows nothing.
                        ValuationDetailsBottomSheet(
                            uiState = ValuationDetailsUiState(valuation, feedback.showValuationFeedback, shouldHaveFields),
                            onPositiveClick = {
                                feedback.onPositiveFeedback(home.id)
                            },
                            onNegativeClick = {
                                feedback.onNegativeFeedback(home.id)
                                onSheetSelected(MyHomeDetailsBottomSheet.Feedback)
                            },
                            onOptionalFieldsChange = onAddInformation,
                            onDismiss = onSheetClosed,
                        )
                    }
            }
        }
    }

    // Checked on every composition. So while the flag is true, the notification options sheet is
    // selected each time this body runs, not only the first time.
    if (openNotificationOptions) {
        onSheetSelected(MyHomeDetailsBottomSheet.NotificationOptions)
    }

    // The outer column scrolls and takes only the top and bottom insets from contentPadding. Start
    // and end padding are not applied.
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
        // Caps the content at 980 dp wide. On wider screens it sits at the start edge because of
        // the outer alignment.
        Column(
            modifier = Modifier.widthIn(min = 0.dp, max = 980.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner's disabled look follows notificationsEnabled, and a tap asks to enable
            // notifications.
            HomeDetailsEnableNotifications(
                isDisabled = !notifications.notificationsEnabled,
                onClick = {
                    notifications.onNotificationClicked(true, ItemType.BUTTON)
                },
            )

            Spacer(Modifier.height(16.dp))

            // A missing room count becomes an empty string through orEmpty, while a missing living
            // area is passed on as null. For example, 3 rooms are formatted with toDisplayString
            // into the bedrooms format string.
            HomeAddressSection(
                housingType = stringResource(id = home.getHouseTypeSingularString()),
                numberOfRooms = home.details.numberOfRooms?.let {
                    stringResource(id = DesignStrings.number_of_bedrooms_value_format, it.toDisplayString())
                }.orEmpty(),
                livingArea = home.details.livingArea?.let {
                    stringResource(id = DesignStrings.square_meter_value_format, it.toDisplayString())
                },
                extra = home.joinStreetAndStreetNumber(),
                onMoreClick = { onSheetSelected(MyHomeDetailsBottomSheet.HomeInfo) },
            )

            // The spacer sits inside the check, so a hidden card leaves no extra gap.
            if (followHomeIntent.state.isVisible) {
                Spacer(Modifier.height(16.dp))

                FollowHomeIntentCard(
                    uiState = followHomeIntent.state,
                    onIntentSelected = followHomeIntent.onFollowHomeIntentSelected,
                    onSubmit = followHomeIntent.onSubmit,
                )
            }

            // The notice shows until it has been seen.
            if (!hasSeenValuationNotice) {
                Spacer(Modifier.height(16.dp))
                HomeValuationNotice()
            }

            // Marks the notice as seen after it has stayed on screen for the delay.
            LaunchedEffect(hasSeenValuationNotice) {
                // Also runs on first composition. A change within the delay cancels the pending
                // wait.
                delay(RETRY_DELAY)
                // Called again after each change of hasSeenValuationNotice once the delay
                // completes, including when the value is already true.
                onValuationNoticeSeen()
            }

            Spacer(Modifier.height(16.dp))
            // HomeValuation's onCompleteTasks opens the Valuation sheet, while this function's own
            // onCompleteTasks is wired to onRetry. The broker contact path always calls
            // onLoadBrokers first, then decides from the uiState read during this composition.
            HomeValuation(
                valuationResult = valuation,
                onCompleteTasks = { onSheetSelected(MyHomeDetailsBottomSheet.Valuation) },
                onHistoryClick = { onSheetSelected(MyHomeDetailsBottomSheet.HistoricalValuation) },
                onRetry = onCompleteTasks,
                onContactTorlenorBroker = {
                    onLoadBrokers()
                    if (uiState is RecommendedBrokersUiState.Empty) {
                        // Skips the sheet when a previous load already found no brokers.
                        onShowAllBrokers()
                    } else {
                        // Loading, error or content states open the sheet, which then follows
                        // uiState.
                        onSheetSelected(MyHomeDetailsBottomSheet.RecommendedBrokers)
                    }
                },
            )

            // The card is skipped when the home has no buyer demand. Its info tap reports the
            // demand location's display name and type through onNotice, then opens the matching
            // sheet. The label shown is the plural house type string.
            home.buyerDemand?.let { buyerDemand ->
                HomeBuyerDemandCard(
                    buyerDemand = buyerDemand,
                    location = stringResource(home.getHouseTypePluralString()),
                    onInfoClick = {
                        onNotice(buyerDemand.location.displayName, buyerDemand.location.type)
                        onSheetSelected(MyHomeDetailsBottomSheet.BuyerDemand)
                    },
                )
            }

            Spacer(Modifier.height(32.dp))
            // Sold homes get only itemContent. With onItemClick null, this list offers no save
            // action.
            SimilarListingSection(
                title = stringResource(id = DesignStrings.my_home_sold_list_title),
                cards = listingCarousel.similarSales,
                itemContent = listingCarousel.onSoldClick,
                onItemClick = null,
            )

            Spacer(Modifier.height(48.dp))

            // The saved card is looked up by id among the similar listings; an unknown id is
            // ignored.
            SimilarListingSection(
                title = stringResource(id = DesignStrings.my_home_similar_list_title),
                cards = listingCarousel.similarListings,
                itemContent = listingCarousel.onForSaleClick,
                onItemClick = { clickedListingData ->
                    listingCarousel.similarListings.firstOrNull { it.id == clickedListingData.id }
                        ?.let(listingCarousel.onSaveClick)
                },
            )

            // Hidden when there is no demand or its days are empty.
            home.demand?.let { demand ->
                if (demand.middleDaysToSale.isNotEmpty()) {
                    // A tap opens the DaysToSell sheet, which reads the same home.demand, so the
                    // card and the sheet show matching numbers.
                    HomeDaysToSell(
                        daysOnTorlenor = demand.middleDaysToSale,
                        formattedEstimatedTimeToSell = demand.lowerDaysToSale,
                        formattedEstimatedTimeToSellDate = demand.location,
                        onClick = {
                            onSheetSelected(MyHomeDetailsBottomSheet.DaysToSell)
                        },
                    )
                }
            }
        }
    }
}

/** The sheets the home details open, one at a time. */
internal enum class MyHomeDetailsBottomSheet {
    /**
     * Each value matches one branch of the sheet `when` in HomeDetailsContent. The selected value
     * is kept through rememberSaveable.
     */
    RecommendedBrokers, BuyerDemand, HomeInfo, HistoricalValuation, NotificationOptions, DaysToSell, Feedback, Valuation,
}

/**
 * The preview functions differ only in the valuation they pass. Each wraps the shared mock in the
 * NestApp theme.
 */
@FullPreview
@Composable
fun HomeDetailsContentPreviewCompleted() {
    NestApp {
        MockedPreviewHomeDetailsContent(
            valuation = ValuationResult.Available.SAMPLE,
        )
    }
}

/**
 * With a service error, selecting the Valuation sheet would draw nothing, because that sheet needs
 * an Available result.
 */
@Composable
fun HomeDetailsContentPreviewError() {
    NestApp {
        MockedPreviewHomeDetailsContent(
            valuation = ValuationResult.ServiceError.SERVICE_ERROR,
        )
    }
}

@Composable
fun HomeDetailsContentPreviewPending() {
    NestApp {
        MockedPreviewHomeDetailsContent(
            valuation = ValuationResult.Pending.PENDING,
        )
    }
}

/**
 * Shows the column with an unavailable valuation, with every other input the same as the other
 * previews.
 */
@Composable
fun HomeDetailsContentPreviewUnavailable() {
    NestApp {
        MockedPreviewHomeDetailsContent(
            valuation = ValuationResult.Unavailable.UNAVAILABLE,
        )
    }
}

/**
 * Passes a result for missing required fields, which leads HomeValuation down its non-available
 * path.
 */
@Composable
fun HomeDetailsContentPreviewUnknown() {
    NestApp {
        MockedPreviewHomeDetailsContent(
            valuation = ValuationResult.MissingRequiredFields.MISSING,
        )
    }
}

/**
 * The valuation notice is always shown (not yet seen), and brokers stay in Loading.
 */
@Composable
fun MockedPreviewHomeDetailsContent(
    valuation: ValuationResult,
) {
    // Notifications are all off, so the banner shows its disabled state and push shows off in the
    // options sheet. The sold list is empty. The similar list holds the same example card twice,
    // so a save tap on either matches the first one by id. All callbacks are no-ops.
    HomeDetailsContent(
        openNotificationOptions = false,
        hasSeenValuationNotice = false,
        contentPadding = PaddingValues(),
        home = MyHome.DEFAULT,
        valuation = valuation,
        notifications = NotificationSectionParams(
            isRegistered = false,
            isEmailSubscribed = false,
            notificationsEnabled = false,
            onNotificationClicked = { _, _ -> },
            onEmailSubscribe = { _ -> },
            onNotificationPermissionDialogDismissed = {},
        ),
        feedback = ValuationFeedbackParams(
            showValuationFeedback = true,
            onPositiveFeedback = {},
            onNegativeFeedback = {},
            onFeedbackSent = {},
        ),
        listingCarousel = ListingCarouselSectionParams(
            similarListings = listOf(ListingCard.example, ListingCard.example),
            similarSales = emptyList(),
            onSoldClick = { _, _ -> },
            onForSaleClick = { _, _ -> },
            onSaveClick = {},
        ),
        uiState = RecommendedBrokersUiState.Loading,
        onValuationNoticeSeen = {},
        onLoadBrokers = {},
        onShowAllBrokers = {},
        onBrokerClick = { _, _ -> },
        onAddInformation = {},
        onCompleteTasks = {},
        onHomeInfoEdit = {},
        followHomeIntent = FollowHomeIntentSectionParams(
            state = FollowHomeUiState(),
            onFollowHomeIntentSelected = {},
            onSubmit = {},
        ),
    )
}
