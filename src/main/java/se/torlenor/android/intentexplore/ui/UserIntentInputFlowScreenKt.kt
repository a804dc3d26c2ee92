/*
 * Shows a multi-page input flow in which each page edits one part of a user intent held in the UI
 * state. One saved page index is the source of truth for position. The system back key, the top
 * bar, the Skip and Next buttons and the page indicator all read or change that index, and the
 * pager is scrolled to follow it. A swipe that settles on a page writes that page back into the
 * index. Each page draws from the UI state and passes edits straight to the caller's callbacks, so
 * this screen keeps no selections of its own.
 */
package se.torlenor.android.intentexplore.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.iecomponent.IePageIndicator
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarVariant
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.LocationItem
import unnamed.PreviewTheme
import se.torlenor.android.R.string as Strings
/**
 * All state except the page index comes from the caller through uiState, and every edit goes out
 * through a callback. The callbacks with defaults are the ones the preview leaves out.
 */
@Composable
fun UserIntentInputFlowScreen(
    uiState: UserIntentInputFlowUiState,
    onBackNavigate: () -> Unit,
    onCancel: () -> Unit,
    onToggleHousingType: (HousingFormGroup) -> Unit,
    onToggleSearchTag: (String) -> Unit = {},
    onToggleNearbyCategory: (NearbyCategory) -> Unit,
    onSelectRoomOption: (Int) -> Unit,
    onSetLivingArea: (Int) -> Unit,
    onToggleRecentSearchLocation: (String) -> Unit,
    onSelectAutocompleteLocation: (LocationItem) -> Unit,
    onQueryChanged: (String) -> Unit,
    onSelectBudget: (Int) -> Unit,
    onPageChanged: (Int) -> Unit = {},
    onCreateUserIntent: () -> Unit = {},
) {
    // Saveable, so the current page survives configuration changes and process recreation. The
    // pager's initial page is read from it for that reason.
    val pageIndex = rememberSaveable { mutableIntStateOf(0) }
    val pagerState = rememberPagerState(
        initialPage = pageIndex.intValue,
        pageCount = { UserIntentPage.entries.size },
    )
    // Only enabled past the first page. On page 0 the system back event falls through to the next
    // handler instead of being consumed here.
    BackHandler(enabled = pageIndex.intValue > 0) { pageIndex.intValue -= 1 }

    // Scroll the pager to the current page, then report the page index
    LaunchedEffect(pageIndex.intValue) {
        // animateScrollToPage suspends until the animation ends. If the index changes again
        // mid-animation, this effect is cancelled and restarted, so onPageChanged below is skipped
        // for the abandoned index.
        pagerState.animateScrollToPage(pageIndex.intValue)
        onPageChanged(pageIndex.intValue)
    }

    // A swipe that settles on another page moves pageIndex there too.
    LaunchedEffect(pagerState.settledPage) {
        // A programmatic scroll also changes settledPage, but then it equals the index already
        // set, so writing the same value triggers no new scroll. On first composition settledPage
        // equals the initial page and this is likewise a no-op.
        pageIndex.intValue = pagerState.settledPage
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Box(
                modifier = Modifier
                    .statusBarsPadding(),
                contentAlignment = Alignment.TopStart,
            ) {
                NestTopAppBar(
                    variant = NestTopAppBarVariant.Transparent,
                    onNavigationClick = {
                        if (pageIndex.intValue > 0) {
                            pageIndex.intValue -= 1
                        } else {
                            onBackNavigate()
                        }
                    },
                    actions = {
                        NestPlainButton(
                            onClick = onCancel,
                            text = stringResource(Strings.common_cancel),
                        )
                    }
                )

                // Follows the saved index, not the pager's live position, so during a drag the
                // indicator changes only once the swipe settles.
                IePageIndicator(
                    pageCount = UserIntentPage.entries.size,
                    currentPage = pageIndex.intValue,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        },
        bottomBar = {
            FlowRow(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .padding(
                        horizontal = NestTheme.size.paddingHorizontal,
                        vertical = NestTheme.size.paddingVertical,
                    ),
                horizontalArrangement = Arrangement.spacedBy(
                    NestTheme.size.spaceMedium,
                    Alignment.CenterHorizontally,
                ),
                verticalArrangement = Arrangement.spacedBy(NestTheme.size.spaceMedium),
            ) {
                // Skip moves forward like Next but leaves any earlier selections untouched in
                // uiState. On the last index, entries.size - 1, it calls onBackNavigate rather
                // than creating the intent.
                NestButton(
                    label = stringResource(Strings.skip),
                    variant = ButtonVariant.Secondary,
                    behaviour = ButtonBehaviour.Flex,
                    onClick = {
                        if (pageIndex.intValue < UserIntentPage.entries.size - 1) {
                            pageIndex.intValue += 1
                        } else {
                            onBackNavigate()
                        }
                    }
                )

                // With seven pages, indexes 0 to 5 advance by one. Index 6 calls
                // onCreateUserIntent, which is the only path in this screen that triggers
                // creation.
                NestButton(
                    label = stringResource(Strings.next),
                    behaviour = ButtonBehaviour.Flex,
                    onClick = {
                        if (pageIndex.intValue < UserIntentPage.entries.size - 1) {
                            pageIndex.intValue += 1
                        } else {
                            onCreateUserIntent()
                        }
                    }
                )
            }
        },
        containerColor = NestTheme.colors.background.primary,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) { page ->
            when (UserIntentPage.entries[page]) {
                // Page number p is UserIntentPage.entries[p], so the enum's declaration order sets
                // the order of the flow, the indicator and the last-page checks above.
                UserIntentPage.SEARCH_TAGS -> {
                    SearchTagsPage(
                        resource = uiState.commonTags,
                        selectedKeys = uiState.selectedSearchTags,
                        onTagClick = onToggleSearchTag,
                    )
                }

                UserIntentPage.HOUSING_TYPE -> HousingTypePage(
                    groups = uiState.housingTypes,
                    selected = uiState.selectedHousingTypes,
                    onGroupClick = onToggleHousingType,
                )

                UserIntentPage.NEARBY -> NearbyPage(
                    categories = uiState.nearbyCategories,
                    selectedCategories = uiState.selectedNearbyCategories,
                    onCategoryClick = onToggleNearbyCategory,
                )

                UserIntentPage.ROOMS -> RoomsPage(
                    rooms = uiState.roomOptions,
                    selectedRooms = uiState.selectedRoom,
                    onRoomClick = onSelectRoomOption,
                )

                // With no area chosen yet, the slider shows the first step. This requires
                // livingAreaSteps to be non-empty, because first() throws on an empty list.
                UserIntentPage.LIVING_AREA -> LivingAreaPage(
                    steps = uiState.livingAreaSteps,
                    value = uiState.livingAreaSqm ?: uiState.livingAreaSteps.first(),
                    onValueChange = onSetLivingArea,
                )

                // Recent searches are toggled by their String id, while autocomplete picks pass
                // the whole LocationItem. Typed text goes out through onQueryChanged and
                // presumably comes back as new suggestions in uiState.
                UserIntentPage.AREA_REGION -> AreaRegionPage(
                    recentSearches = uiState.recentSearches,
                    savedRecentSearchIds = uiState.selectedRecentSearchIds,
                    autocompleteState = uiState.locationSuggestions,
                    autocompleteLocations = uiState.autocompleteChips,
                    onRecentSearchToggle = onToggleRecentSearchLocation,
                    onSelectionToggle = onSelectAutocompleteLocation,
                    onSearchTextChange = onQueryChanged,
                )

                // The chart gets the committed asking price from uiState, so the shown budget
                // changes only after onSelectBudget has updated the state.
                UserIntentPage.BUDGET -> BudgetPage(
                    state = uiState.supplyGraph,
                    committedMaxPriceSek = uiState.selectedAskingPrice,
                    // A cleared budget keeps the one chosen before.
                    onValueChanged = { maxPrice -> maxPrice?.let(onSelectBudget) },
                )
            }
        }
    }
}

/**
 * Uses a default UI state with no-op callbacks, so it renders only the first page and has no
 * navigation effects.
 */
@ScreenshotTestPreview
@Composable
private fun UserIntentInputFlowScreenPreview() {
    PreviewTheme {
        UserIntentInputFlowScreen(
            uiState = UserIntentInputFlowUiState(),
            onBackNavigate = {},
            onCancel = {},
            onToggleHousingType = {},
            onToggleNearbyCategory = {},
            onSelectRoomOption = {},
            onSetLivingArea = {},
            onToggleRecentSearchLocation = {},
            onSelectAutocompleteLocation = {},
            onQueryChanged = {},
            onSelectBudget = {},
        )
    }
}
