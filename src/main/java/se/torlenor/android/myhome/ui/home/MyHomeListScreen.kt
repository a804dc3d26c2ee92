/*
 * Draws the followed-homes list screen from a MyHomeListUiState, with pull-to-refresh, an error
 * view and an optional sellers-page section below the homes. MyHomeListScreen picks what to draw
 * from the state, wires analytics and hands a Success state to MyHomeListContent.
 * MyHomeListContent builds one lazy column: heading, home rows, dividers, sellers section and
 * legal text. homeListItems turns each MyHomeItem into a list row. The tracker's start call is
 * made from ScreenViewEffect when a Success has homes, and its stop call is made at most once from
 * a LaunchedEffect, guarded by a flag kept in saveable state.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import kotlin.collections.emptyList
import se.torlenor.android.common.analytics.ga4.model.MyHomeListPage
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.corehome.data.repository.GetFollowedHomesError
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.models.myhome.FollowIntent
import se.torlenor.android.followhome.ui.PREVIEW_SELLERS_PAGE
import se.torlenor.android.myhome.model.MyHomeListUiState
import se.torlenor.android.myhome.tracking.rememberMyHomeListTracker
import se.torlenor.android.sellers.ui.SellersPageSection
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.multiScreenPadding
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import unnamed.ListingFilter
import unnamed.LocalAppConfig
import unnamed.MyHomeItem
import unnamed.NestApp
import unnamed.R
import unnamed.Resource
import unnamed.getIconAndTint

/**
 * Stateless entry point: all data comes in through state and sellersPageToggle, and every user
 * action goes out through the callbacks, so the caller owns loading, navigation and link opening.
 */
@Composable
fun MyHomeListScreen(
    state: MyHomeListUiState,
    sellersPageToggle: Resource<ListingFilter>?,
    onHomeClick: (itemId: String) -> Unit,
    onAddMore: () -> Unit,
    onRefresh: () -> Unit,
    onSellerClick: () -> Unit,
    onSellersPageRemove: () -> Unit,
    onSellersPageRetry: () -> Unit,
    onLinkClick: (url: String) -> Unit,
) {
    // Loading and Error carry no homes, so homes falls back to an empty list there and the
    // tracking page reports zero homes for those states.
    val homes = (state as? MyHomeListUiState.Success)?.homes ?: emptyList()

    val hasSellerSection = sellersPageToggle != null && sellersPageToggle !is Resource.Empty
    val myHomeListTracker = rememberMyHomeListTracker(
        LocalAppConfig.current,
        page =
            remember(homes.size, hasSellerSection) {
                MyHomeListPage(
                    numberOfHomes = homes.size.toDouble(),
                    hasOngoingSale = hasSellerSection,
                )
            },
    )

    // rememberSaveable keeps the flag across configuration changes and activity recreation, so the
    // stop call below is not repeated after a rotation.
    var hasTrackedStateLoad by rememberSaveable { mutableStateOf(false) }

    // Tracks the list load only once, after a successful state while the sellers page is not loading.
    LaunchedEffect(state, sellersPageToggle) {
        // The effect restarts whenever state or sellersPageToggle changes. A null
        // sellersPageToggle is not Loading, so it does not hold back the call. Once the flag is
        // set, later refreshes that return to Success skip the call.
        if (!hasTrackedStateLoad && state is MyHomeListUiState.Success && sellersPageToggle !is Resource.Loading) {
            myHomeListTracker.stopListTracking()
            hasTrackedStateLoad = true
        }
    }

    // Status-bar insets are applied on the Scaffold itself, so the Scaffold's innerPadding is
    // applied again inside, on the refresh box.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
        containerColor = NestTheme.colors.background.colorBackgroundContainerBackground,
    ) { innerPadding ->
        PullToRefreshBox(
            isRefreshing = state is MyHomeListUiState.Loading,
            onRefresh = onRefresh,
            modifier =
                Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
        ) {
            // The refresh indicator is driven by state being Loading, so the Loading branch draws
            // nothing else. Reloads from pull and from the error view both go through onRefresh.
            when (state) {
                is MyHomeListUiState.Loading -> {}

                is MyHomeListUiState.Success -> {
                    // The start call is made only when the Success state has at least one home; an
                    // empty Success still draws the content with its heading and legal text.
                    if (homes.isNotEmpty()) {
                        ScreenViewEffect(null) {
                            myHomeListTracker.startListTracking()
                        }
                    }

                    // The list is passed on already split into myHomes and interestedBuyerHomes.
                    // onAddMore is wrapped so trackScreen runs before the caller's handler.
                    MyHomeListContent(
                        myHomes = state.myHomes,
                        interestedBuyerHomes = state.interestedBuyerHomes,
                        canAddMore = state.canAddMore,
                        showMaxReached = state.showMaxReached,
                        sellersPageToggle = sellersPageToggle,
                        onHomeClick = onHomeClick,
                        onAddMore = {
                            myHomeListTracker.trackScreen()
                            onAddMore()
                        },
                        onSellerClick = onSellerClick,
                        onSellersPageRemove = onSellersPageRemove,
                        onSellersPageRetry = onSellersPageRetry,
                        onLinkClick = onLinkClick,
                    )
                }

                is MyHomeListUiState.Error -> {
                    // Retry reuses onRefresh, so recovering from an error follows the same reload
                    // path as pull-to-refresh.
                    TorlenorErrorView(
                        onRetry = onRefresh,
                    )
                }
            }
        }
    }
}

/**
 * Lays out a Success state as one LazyColumn in a fixed order: heading, own homes, an optional
 * divider with interested-buyer homes, an optional divider with the sellers section, a divider
 * when the maximum is reached, then the legal text. contentSpacing is used both as the column's
 * vertical padding and as the gap between items.
 */
@Composable
private fun MyHomeListContent(
    myHomes: List<MyHomeItem>,
    interestedBuyerHomes: List<MyHomeItem>,
    canAddMore: Boolean,
    showMaxReached: Boolean,
    sellersPageToggle: Resource<ListingFilter>?,
    onHomeClick: (itemId: String) -> Unit,
    onAddMore: () -> Unit,
    onSellerClick: () -> Unit,
    onSellersPageRemove: () -> Unit,
    onSellersPageRetry: () -> Unit,
    onLinkClick: (url: String) -> Unit,
) {
    LazyColumn(
        contentPadding = PaddingValues(vertical = NestTheme.size.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.contentSpacing),
        modifier = Modifier.fillMaxSize(),
    ) {
        item {
            // The heading gets an add button only when canAddMore is true; otherwise action is
            // null and the heading is drawn without one.
            NestSectionHeading(
                text = stringResource(id = R.string.my_home_list_title),
                action =
                    if (canAddMore) {
                        NestSectionHeadingItemAction.buttonTrailingIcon(
                            onClick = onAddMore,
                            label = stringResource(id = R.string.my_home_add_more_short),
                            iconType = IconType.CirclePlus,
                        )
                    } else {
                        null
                    },
                modifier =
                    Modifier
                        .padding(horizontal = NestTheme.size.contentSpacing)
                        .padding(bottom = NestTheme.size.headingSpacing),
            )
        }

        // Own homes follow the heading directly, with no divider before them.
        homeListItems(myHomes, onHomeClick)

        // Both the divider and the second group are emitted only for a non-empty list, so no lone
        // divider appears when there are no interested-buyer homes.
        if (interestedBuyerHomes.isNotEmpty()) {
            item { NestDivider() }
            homeListItems(interestedBuyerHomes, onHomeClick)
        }

        // Loading and Error resources also reach this branch and are passed to SellersPageSection
        // as they are. That composable receives onSellersPageRetry as its retry action and
        // onSellersPageRemove as its onAction.
        if (sellersPageToggle != null && sellersPageToggle !is Resource.Empty) {
            item { NestDivider() }
            item {
                // multiScreenPadding on the full-width Box supplies the horizontal padding for the
                // sellers section, where the heading and legal text instead pad with
                // contentSpacing.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .multiScreenPadding(),
                ) {
                    SellersPageSection(
                        resource = sellersPageToggle,
                        onItemClick = onSellerClick,
                        onRetry = onSellersPageRetry,
                        onAction = onSellersPageRemove,
                    )
                }
            }
        }

        // showMaxReached adds only this divider item within this function.
        if (showMaxReached) {
            item { NestDivider() }
        }

        item {
            // The URL is read here in composable scope, because stringResource is a composable
            // function and cannot be called inside the non-composable onClick lambda.
            val integrityPolicyUrl = stringResource(R.string.general_integrity_link)
            Column(Modifier.padding(horizontal = NestTheme.size.contentSpacing)) {
                Text(
                    text = stringResource(R.string.my_home_legal_text),
                    style = NestTheme.typography.body,
                    color = NestTheme.colors.content.secondary,
                )
                // The button only forwards the resolved URL to onLinkClick; opening it is left to
                // the caller.
                NestPlainButton(
                    text = stringResource(R.string.my_home_legal_read_more),
                    icon = ButtonIcon.TrailingIcon(IconType.ArrowExternal),
                    size = PlainButtonSize.Small,
                    onClick = {
                        onLinkClick(integrityPolicyUrl)
                    },
                )
            }
        }
    }
}

@Suppress("ktlint:standard:function-naming")
private fun LazyListScope.homeListItems(
    homes: List<MyHomeItem>,
    onHomeClick: (itemId: String) -> Unit,
) {
    // Rows are keyed by home.id so they keep their identity across refreshes and reorders. Both
    // home groups share one LazyColumn, and LazyColumn requires keys to be unique, so an id must
    // not appear in both lists.
    itemsIndexed(
        items = homes,
        key = { _, home -> home.id },
    ) { index, home ->
        val (artworkType, artworkTint) = home.housingForm.getIconAndTint()
        // showDivider is true for every row but the last; with three homes lastIndex is 2, so rows
        // 0 and 1 get a divider and row 2 does not. The click handler is attached to the text
        // accessory, whose label is empty when valuationLabel is null.
        NestListItem(
            artwork =
                Artwork.IconWithBackground(
                    iconType = artworkType,
                    backgroundTint = artworkTint,
                    iconTint = Color.White,
                ),
            title = home.title,
            subtitle = home.subtitle,
            accessory =
                ListItemModel.createText(
                    onClick = { onHomeClick(home.id) },
                    label = home.valuationLabel.orEmpty(),
                ),
            showDivider = index < homes.lastIndex,
        )
    }
}

/**
 * Three homes, the third with INTERESTED_BUYER intent, and an Empty sellers resource, so no
 * sellers section is drawn.
 */
@ThemesPreview
@Composable
fun MyHomeListScreenWithHomesPreview() {
    NestApp {
        MyHomeListScreen(
            state =
                MyHomeListUiState.Success(
                    homes =
                        listOf(
                            MyHomeItem(
                                id = "1",
                                title = "Storgatan 12",
                                subtitle = "Vasastan, Stockholm",
                                housingForm = HousingFormEnum.APARTMENT,
                                valuationLabel = "4 200 000 kr",
                            ),
                            MyHomeItem(
                                id = "2",
                                title = "Parkvägen 3 B",
                                subtitle = "Gamla Stan, Stockholm",
                                housingForm = HousingFormEnum.APARTMENT,
                                valuationLabel = "5 500 000 kr",
                            ),
                            MyHomeItem(
                                id = "3",
                                title = "Björkvägen 8",
                                subtitle = "Södermalm, Stockholm",
                                housingForm = HousingFormEnum.ROW_HOUSE,
                                valuationLabel = "3 800 000 kr",
                                followIntent = FollowIntent.INTERESTED_BUYER,
                            ),
                        ),
                    canAddMore = true,
                    showMaxReached = false,
                ),
            sellersPageToggle = Resource.Empty,
            onHomeClick = {},
            onAddMore = {},
            onRefresh = {},
            onSellerClick = {},
            onSellersPageRemove = {},
            onSellersPageRetry = {},
            onLinkClick = {},
        )
    }
}

/**
 * Four homes with canAddMore false and showMaxReached true, so the heading has no add button and
 * an extra divider comes before the legal text.
 */
@ThemesPreview
@Composable
fun MyHomeListScreenMaxReachedPreview() {
    NestApp {
        MyHomeListScreen(
            state =
                MyHomeListUiState.Success(
                    homes =
                        listOf(
                            MyHomeItem(
                                id = "1",
                                title = "Storgatan 12",
                                subtitle = "Vasastan, Stockholm",
                                housingForm = HousingFormEnum.APARTMENT,
                                valuationLabel = "4 200 000 kr",
                            ),
                            MyHomeItem(
                                id = "2",
                                title = "Parkvägen 3 B",
                                subtitle = "Gamla Stan, Stockholm",
                                housingForm = HousingFormEnum.APARTMENT,
                                valuationLabel = "5 500 000 kr",
                            ),
                            MyHomeItem(
                                id = "3",
                                title = "Björkvägen 8",
                                subtitle = "Södermalm, Stockholm",
                                housingForm = HousingFormEnum.ROW_HOUSE,
                                valuationLabel = "3 800 000 kr",
                            ),
                            MyHomeItem(
                                id = "4",
                                title = "Ekvägen 5",
                                subtitle = "Södermalm, Stockholm",
                                housingForm = HousingFormEnum.HOMESTEAD,
                                valuationLabel = "6 000 000 kr",
                            ),
                        ),
                    canAddMore = false,
                    showMaxReached = true,
                ),
            sellersPageToggle = Resource.Empty,
            onHomeClick = {},
            onAddMore = {},
            onRefresh = {},
            onSellerClick = {},
            onSellersPageRemove = {},
            onSellersPageRetry = {},
            onLinkClick = {},
        )
    }
}

/**
 * Both the list and the sellers resource are Loading, so only the refresh indicator is drawn.
 */
@ThemesPreview
@Composable
fun MyHomeListScreenLoadingPreview() {
    NestApp {
        MyHomeListScreen(
            state = MyHomeListUiState.Loading,
            sellersPageToggle = Resource.Loading,
            onHomeClick = {},
            onAddMore = {},
            onRefresh = {},
            onSellerClick = {},
            onSellersPageRemove = {},
            onSellersPageRetry = {},
            onLinkClick = {},
        )
    }
}

/**
 * An Error state with OPERATION_FAILED shows the error view in place of the list.
 */
@ThemesPreview
@Composable
fun MyHomeListScreenErrorPreview() {
    NestApp {
        MyHomeListScreen(
            state = MyHomeListUiState.Error(GetFollowedHomesError.OPERATION_FAILED),
            sellersPageToggle = Resource.Empty,
            onHomeClick = {},
            onAddMore = {},
            onRefresh = {},
            onSellerClick = {},
            onSellersPageRemove = {},
            onSellersPageRetry = {},
            onLinkClick = {},
        )
    }
}

/**
 * Same three homes as the first preview, plus a sellers Data resource, so the sellers section
 * appears after the home rows.
 */
@ThemesPreview
@Composable
fun MyHomeListScreenWithInterestedBuyerSectionPreview() {
    NestApp {
        MyHomeListScreen(
            state =
                MyHomeListUiState.Success(
                    homes =
                        listOf(
                            MyHomeItem(
                                id = "1",
                                title = "Storgatan 12",
                                subtitle = "Vasastan, Stockholm",
                                housingForm = HousingFormEnum.APARTMENT,
                                valuationLabel = "4 200 000 kr",
                            ),
                            MyHomeItem(
                                id = "2",
                                title = "Parkvägen 3 B",
                                subtitle = "Gamla Stan, Stockholm",
                                housingForm = HousingFormEnum.APARTMENT,
                                valuationLabel = "5 500 000 kr",
                            ),
                            MyHomeItem(
                                id = "3",
                                title = "Björkvägen 8",
                                subtitle = "Södermalm, Stockholm",
                                housingForm = HousingFormEnum.ROW_HOUSE,
                                valuationLabel = "3 800 000 kr",
                                followIntent = FollowIntent.INTERESTED_BUYER,
                            ),
                        ),
                    canAddMore = true,
                    showMaxReached = false,
                ),
            sellersPageToggle = Resource.Data(PREVIEW_SELLERS_PAGE),
            onHomeClick = {},
            onAddMore = {},
            onRefresh = {},
            onSellerClick = {},
            onSellersPageRemove = {},
            onSellersPageRetry = {},
            onLinkClick = {},
        )
    }
}

/**
 * Two homes and a sellers Data resource, showing the sellers section with no interested-buyer
 * homes.
 */
@ThemesPreview
@Composable
fun MyHomeListScreenWithSellersPagePreview() {
    NestApp {
        MyHomeListScreen(
            state =
                MyHomeListUiState.Success(
                    homes =
                        listOf(
                            MyHomeItem(
                                id = "1",
                                title = "Storgatan 12",
                                subtitle = "Vasastan, Stockholm",
                                housingForm = HousingFormEnum.APARTMENT,
                                valuationLabel = "4 200 000 kr",
                            ),
                            MyHomeItem(
                                id = "2",
                                title = "Parkvägen 3 B",
                                subtitle = "Gamla Stan, Stockholm",
                                housingForm = HousingFormEnum.APARTMENT,
                                valuationLabel = "5 500 000 kr",
                            ),
                        ),
                    canAddMore = true,
                    showMaxReached = false,
                ),
            sellersPageToggle = Resource.Data(PREVIEW_SELLERS_PAGE),
            onHomeClick = {},
            onAddMore = {},
            onRefresh = {},
            onSellerClick = {},
            onSellersPageRemove = {},
            onSellersPageRetry = {},
            onLinkClick = {},
        )
    }
}

/**
 * A sellers Error resource still counts as present, so the section is drawn and SellersPageSection
 * receives the retry callback.
 */
@ThemesPreview
@Composable
fun MyHomeListScreenWithAlreadyFollowedErrorPreview() {
    NestApp {
        MyHomeListScreen(
            state =
                MyHomeListUiState.Success(
                    homes =
                        listOf(
                            MyHomeItem(
                                id = "1",
                                title = "Storgatan 12",
                                subtitle = "Vasastan, Stockholm",
                                housingForm = HousingFormEnum.APARTMENT,
                                valuationLabel = "4 200 000 kr",
                            ),
                            MyHomeItem(
                                id = "2",
                                title = "Parkvägen 3 B",
                                subtitle = "Gamla Stan, Stockholm",
                                housingForm = HousingFormEnum.APARTMENT,
                                valuationLabel = "5 500 000 kr",
                            ),
                        ),
                    canAddMore = true,
                    showMaxReached = false,
                ),
            sellersPageToggle = Resource.Error(),
            onHomeClick = {},
            onAddMore = {},
            onRefresh = {},
            onSellerClick = {},
            onSellersPageRemove = {},
            onSellersPageRetry = {},
            onLinkClick = {},
        )
    }
}
