/*
 * Holds fixed composable lambdas that render broker search UI with hard-coded sample data: an
 * empty state, an agency logo card, the full search screen with location suggestions, two loading
 * indicators, and a tab listing three sample brokers. Each value is built once with
 * composableLambdaInstance under a fixed integer key, then handed out as the same instance on
 * every composition. Every body runs in the same order: ask the composer whether to execute, open
 * a trace event if tracing is active, call the component, close the trace event, or else skip to
 * the group end. The last tab lambda draws the one before it as Surface content.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchScreenPage
import se.torlenor.android.domain.dtos.Broker
import unnamed.BrokerResult
import unnamed.ColumnScope3
import unnamed.DisplayPrice
import unnamed.LoginLoadingIndicator
import unnamed.UiState2
import unnamed.createBrokerState
import unnamed.createSearchViewState

/**
 * Groups the lambdas into one nested object for each source file named in the trace strings. None
 * of the nested objects holds mutable state, only immutable lambda values.
 */
object ComposableSingletons {
    /**
     * Sample renderings for the smaller building blocks, the empty-result message and the agency
     * logo card.
     */
    object BrokerSearchComponentsKt {
        /**
         * The key passed first matches the number in the property name and in the trace call. The
         * false argument turns tracking off for this instance. The body runs only when
         * shouldExecute accepts the check that (changed and 3) is not 2. Otherwise it falls to the
         * else branch.
         */
        internal val `lambda$-2076715146` =
            composableLambdaInstance(
                -2076715146,
                false,
            ) { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same isTraceInProgress check also guards traceEventEnd below, which
                    // keeps the start and end calls paired. The string names the source location
                    // that the trace event reports.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2076715146,
                            changed,
                            -1,
                            "se.torlenor.android.broker.search.ui.ComposableSingletons\$BrokerSearchComponentsKt.lambda\$-2076715146.<anonymous> (BrokerSearchComponents.kt:260)",
                        )
                    }
                    // Shows the empty state with literal texts only, so nothing it draws depends
                    // on outside state.
                    BrokerSearchEmpty(
                        title = "empty title",
                        searchTitle = "test location",
                        composer = composer,
                        changed = 54,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the composer reports that nothing needs to run, skipToGroupEnd keeps
                    // this group's earlier output and does not call the component again.
                    composer.skipToGroupEnd()
                }
            }

        /**
         * Same structure as the lambda above, with its own key, drawing a single logo card.
         */
        internal val `lambda$-337091415` =
            composableLambdaInstance(
                -337091415,
                false,
            ) { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -337091415,
                            changed,
                            -1,
                            "se.torlenor.android.broker.search.ui.ComposableSingletons\$BrokerSearchComponentsKt.lambda\$-337091415.<anonymous> (BrokerSearchComponents.kt:249)",
                        )
                    }
                    // Loads a remote placeholder image into a 60 dp card. What appears therefore
                    // depends on network access when this runs.
                    BrokerAgencyLogoCard(
                        imageUrl = "http://placekitten.com/g/200/300",
                        size = 60.dp,
                        composer = composer,
                        changed = 54,
                        repeatOne = 4,
                    )
                    // Closes the trace event opened above, under the same tracing check.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
    }

    /**
     * Holds one sample of the full search screen, wired with default states and inert callbacks.
     */
    object BrokerSearchScreensKt {
        internal val `lambda$-775769439` =
            composableLambdaInstance(
                -775769439,
                false,
            ) { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -775769439,
                            changed,
                            -1,
                            "se.torlenor.android.broker.search.ui.ComposableSingletons\$BrokerSearchScreensKt.lambda\$-775769439.<anonymous> (BrokerSearchScreens.kt:487)",
                        )
                    }
                    // The header state calls createSearchViewState twice. The outer copy keeps
                    // every other field of a fresh default, while the inner copy changes only
                    // locationSuggestions, mapping four place names through DisplayPrice(name =
                    // it). Every event callback is an empty lambda, so taps and selections in this
                    // rendering change nothing. Filters are hidden and disabled, with an empty
                    // active list.
                    BrokerSearchScreen(
                        searchHeaderViewState =
                            createSearchViewState().copy(
                                searchHeader =
                                    createSearchViewState().searchHeader.copy(
                                        locationSuggestions =
                                            listOf(
                                                "Haninge",
                                                "Årsta",
                                                "Enskede",
                                                "Flemmingsberg",
                                            ).map { DisplayPrice(name = it) },
                                    ),
                            ),
                        autocompleteState = BrokerSearchViewModel.AutocompleteState.Success(),
                        brokersListState = createBrokerState(),
                        showFilters = false,
                        isFiltersEnabled = false,
                        activeFilters = listOf(),
                        searchScreenRoute = BrokerSearchScreenPage.createDefault(),
                        initialScreenPage = BrokerSearchScreenPage.createDefault(),
                        clearData = {},
                        switchView = {},
                        navigateBack = {},
                        onSearchLocationSuggestionSelected = {},
                        onBrokerSortingSelected = {},
                        onOpenFiltersButtonClick = {},
                        onResetAllFilters = {},
                        onRemoveFilter = {},
                        onBrokerAgencySortingSelected = {},
                        onOpenBrokerAgencyFiltersButtonClick = {},
                        onResetAllBrokerAgencyFilters = {},
                        onRemoveBrokerAgencyFilterById = {},
                        onAutocompleteLocationDeleted = {},
                        onSearchLocationSuggestionClicked = {},
                        composer = composer,
                        changed = 906193920,
                        changed1 = 920350134,
                        changed2 = 54,
                    )
                    // Ends the trace event for the screen sample. It runs only if tracing was
                    // active, matching the start call.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipped compositions leave the previously emitted screen in place.
                    composer.skipToGroupEnd()
                }
            }
    }

    /**
     * The first two lambdas here take a ColumnScope3 value as an extra first parameter. For that
     * reason they test changed with mask 17 against 16, not mask 3 against 2. The last two lambdas
     * build the tab sample and its Surface wrapper.
     */
    object BrokerSearchTabKt {
        internal val `lambda$-2139028017` =
            composableLambdaInstance(
                -2139028017,
                false,
            ) { columnScope: ColumnScope3, composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // Same paired tracing as the other lambdas, reporting its own source location.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2139028017,
                            changed,
                            -1,
                            "se.torlenor.android.broker.search.ui.ComposableSingletons\$BrokerSearchTabKt.lambda\$-2139028017.<anonymous> (BrokerSearchTab.kt:286)",
                        )
                    }
                    // Draws only the loading indicator and does not use the columnScope argument.
                    LoginLoadingIndicator(composer = composer, changed = 0, repeatOne = 3)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Keeps the earlier indicator when the composer skips this group.
                    composer.skipToGroupEnd()
                }
            }

        /**
         * Its body matches the lambda above, but the distinct key makes it a separate instance.
         */
        internal val `lambda$1130649478` =
            composableLambdaInstance(
                1130649478,
                false,
            ) { columnScope: ColumnScope3, composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1130649478,
                            changed,
                            -1,
                            "se.torlenor.android.broker.search.ui.ComposableSingletons\$BrokerSearchTabKt.lambda\$1130649478.<anonymous> (BrokerSearchTab.kt:291)",
                        )
                    }
                    // Like the lambda above, it ignores columnScope and draws only the indicator.
                    LoginLoadingIndicator(composer = composer, changed = 0, repeatOne = 3)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

        /**
         * Renders the broker tab with a fixed, single-page result list.
         */
        internal val `lambda$1484823996` =
            composableLambdaInstance(
                1484823996,
                false,
            ) { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1484823996,
                            changed,
                            -1,
                            "se.torlenor.android.broker.search.ui.ComposableSingletons\$BrokerSearchTabKt.lambda\$1484823996.<anonymous> (BrokerSearchTab.kt:349)",
                        )
                    }
                    // brokersListState pairs a Success(null) UI state with a flow built by flowOf,
                    // which emits exactly one PagingData and then completes. That PagingData comes
                    // from a static list of three BrokerResult rows, so no further pages ever
                    // arrive. All three rows share Broker.getDefault(), 10 agents and 50 sales.
                    // They differ in match score (100, 85 and 92) and in isOnMarket, which is
                    // false only for the third. numberOfAdvertisedBrokers is 3, equal to the list
                    // size. tabsTitles is empty, and every callback does nothing.
                    BrokerSearchTab(
                        modifier = Modifier,
                        brokersListState =
                            UiState2.Success(null).let { state ->
                                flowOf(
                                    value =
                                        PagingData
                                            .from(
                                                listOf(
                                                    BrokerResult(
                                                        broker = Broker.getDefault(),
                                                        nickname = "",
                                                        isOnMarket = true,
                                                        emails = listOf("https://", "", ""),
                                                        numberOfAgents = 10,
                                                        salesCount = 50,
                                                        matchScore = 100,
                                                    ),
                                                    BrokerResult(
                                                        broker = Broker.getDefault(),
                                                        nickname = "",
                                                        isOnMarket = true,
                                                        emails = listOf("", "", ""),
                                                        numberOfAgents = 10,
                                                        salesCount = 50,
                                                        matchScore = 85,
                                                    ),
                                                    BrokerResult(
                                                        broker = Broker.getDefault(),
                                                        nickname = "",
                                                        isOnMarket = false,
                                                        emails = listOf("", "", ""),
                                                        numberOfAgents = 10,
                                                        salesCount = 50,
                                                        matchScore = 92,
                                                    ),
                                                ),
                                            ),
                                ).let { state2: Flow<PagingData<BrokerResult>> ->
                                    BrokerSearchViewModel.BrokersListState(state, state2)
                                }
                            },
                        activeSorting = BrokerSorting.BROKER_TOTAL_SALES,
                        numberOfAdvertisedBrokers = 3,
                        searchTitle = "SearchTitle",
                        location = "Location",
                        searchTerm = "6 månaderna",
                        onAutocompleteLocationDeleted = {},
                        onSearchLocationSuggestionSelected = { _: String -> },
                        onSortingSelected = { _: BrokerSorting -> },
                        onOpenSearchClick = {},
                        searchScreenPage = BrokerSearchScreenPage.createDefault(),
                        tabsTitles = emptyList(),
                        onSearchItemClick = {},
                        composer = composer,
                        changed = 920350086,
                        changed1 = 3462,
                    )
                    // Closes the tab sample's trace event under the same tracing condition that
                    // opened it.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the tab and its sample list are not rebuilt.
                    composer.skipToGroupEnd()
                }
            }

        /**
         * Wraps the tab sample so that it draws on a surface background.
         */
        internal val `lambda$285999265` =
            composableLambdaInstance(
                285999265,
                false,
            ) { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            285999265,
                            changed,
                            -1,
                            "se.torlenor.android.broker.search.ui.ComposableSingletons\$BrokerSearchTabKt.lambda\$285999265.<anonymous> (BrokerSearchTab.kt:348)",
                        )
                    }
                    // Content is the tab lambda declared above. It is read when this body runs, so
                    // the whole tab is placed inside a Surface that fills all available space.
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        content = `lambda$1484823996`,
                        composer = composer,
                        changed = 12582918,
                        repeatOne = 126,
                    )
                    // Ends the Surface wrapper's trace event, paired with the guarded start above.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // A skipped group leaves the earlier Surface and its nested tab untouched.
                    composer.skipToGroupEnd()
                }
            }
    }
}
