/*
 * Holds sample content for the broker statistics, horizontal card section and show-all screens as
 * lambdas that are built once in nested objects and reused on every composition. Each field wraps
 * one function with composableLambdaInstance under a fixed key. Each function asks the composer
 * whether it must run, and opens a trace section when tracing is on. It then builds example data,
 * calls the screen composable and closes the trace. Most of them also fetch or create no-op
 * callbacks from the composer's remembered slots, and all of them fall back to skipToGroupEnd when
 * the composer allows skipping.
 */
package se.torlenor.android.broker.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import kotlinx.coroutines.flow.flowOf
import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.BrokerSoldDisclaimer
import unnamed.BrokerStatsData
import unnamed.ColumnScope3
import unnamed.ShowAllScreenEmptyState
import unnamed.ShowAllState
import unnamed.UiState2

// Cached composable lambdas holding the preview content of the broker screens.
internal object ComposableSingletons
{
    // Groups the three statistics previews. Its fields are set when the object is first accessed,
    // so each wrapper is created once and then shared.
    object BrokerStatisticsKt
    {
        // The key 365672643 is the identity composableLambdaInstance gives this lambda, and the
        // same key is passed to traceEventStart in the body, so change both together. The false
        // argument creates it untracked, and the cast exposes it as a plain two-argument function.
        internal val `lambda$365672643`: (Composer, Int) -> Unit =
            composableLambdaInstance(365672643, false, ::previewOfficeStatistics) as (Composer, Int) -> Unit

        // Same wrapping for previewStatisticsTitled, under its own key.
        internal val `lambda$714994068`: (Composer, Int) -> Unit =
            composableLambdaInstance(714994068, false, ::previewStatisticsTitled) as (Composer, Int) -> Unit

        // Same wrapping for previewStatisticsFiltered, under its own key.
        internal val `lambda$2068000271`: (Composer, Int) -> Unit =
            composableLambdaInstance(2068000271, false, ::previewStatisticsFiltered) as (Composer, Int) -> Unit

        // Renders BrokerStatisticsContainer with BrokerStatsData.empty and a Swedish office-sales
        // title.
        fun previewOfficeStatistics(composer: Composer, changed: Int)
        {
            // The first argument is false only when the low two bits of changed equal 0b10, and
            // that lets the composer skip the body if it is already skipping. Any other bit
            // pattern forces the body to run.
            if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001))
            {
                if (isTraceInProgress())
                {
                    // Trace start and the matching traceEventEnd are both behind
                    // isTraceInProgress, so untraced runs do no trace work. The label carries the
                    // lambda key and a source position for trace tools.
                    traceEventStart(
                        365672643,
                        changed,
                        -1,
                        "se.torlenor.android.broker.ui.ComposableSingletons\$BrokerStatisticsKt.lambda\$365672643.<anonymous> (BrokerStatistics.kt:371)"
                    )
                }
                val stats = BrokerStatsData.empty
                // On the first composition this slot holds Composer.Empty, so the no-op click
                // callback is built and stored. Later compositions read back the same instance, so
                // the container sees an unchanged callback each time.
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty)
                {
                    onClick = { }
                    composer.updateRememberedValue(onClick)
                }
                // Remembered slots are matched by position within the group, so onClick and
                // onSelect must be read in the same order on every composition.
                var onSelect = composer.rememberedValue()
                if (onSelect == Composer.Empty)
                {
                    onSelect = { _: Int -> }
                    composer.updateRememberedValue(onSelect)
                }
                // rememberedValue returns Any?, so the casts restore the callback types before
                // they reach the container. The title, stats and callbacks go in positionally,
                // followed by the composer and a fixed flags value.
                BrokerStatisticsContainer(
                    "M\u00e4klarkontorets f\u00f6rs\u00e4ljningar p\u00e5 Exempelportalen",
                    onClick as () -> Unit,
                    stats,
                    onSelect as (Int) -> Unit,
                    composer,
                    3126
                )
                // Closes the section opened above, after the content call so the trace covers it.
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }
            }
            else
            {
                // Skipping must still move past this group, so that the composer's slot positions
                // stay aligned with the previous composition.
                composer.skipToGroupEnd()
            }
        }

        // Follows the same path as previewOfficeStatistics, but uses a default-constructed
        // BrokerStatsData and the plain title "Title".
        fun previewStatisticsTitled(composer: Composer, changed: Int)
        {
            if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001))
            {
                if (isTraceInProgress())
                {
                    traceEventStart(
                        714994068,
                        changed,
                        -1,
                        "se.torlenor.android.broker.ui.ComposableSingletons\$BrokerStatisticsKt.lambda\$714994068.<anonymous> (BrokerStatistics.kt:384)"
                    )
                }
                // The no-argument constructor takes every default of BrokerStatsData.
                val stats = BrokerStatsData()
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty)
                {
                    onClick = { }
                    composer.updateRememberedValue(onClick)
                }
                var onSelect = composer.rememberedValue()
                if (onSelect == Composer.Empty)
                {
                    onSelect = { _: Int -> }
                    composer.updateRememberedValue(onSelect)
                }
                BrokerStatisticsContainer(
                    "Title",
                    onClick as () -> Unit,
                    stats,
                    onSelect as (Int) -> Unit,
                    composer,
                    3126
                )
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }
            }
            else
            {
                composer.skipToGroupEnd()
            }
        }

        // Differs from previewStatisticsTitled only in the data, which sets officeProfile = true.
        // The container can then be compared with and without that flag under the same title.
        fun previewStatisticsFiltered(composer: Composer, changed: Int)
        {
            if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001))
            {
                if (isTraceInProgress())
                {
                    traceEventStart(
                        2068000271,
                        changed,
                        -1,
                        "se.torlenor.android.broker.ui.ComposableSingletons\$BrokerStatisticsKt.lambda\$2068000271.<anonymous> (BrokerStatistics.kt:397)"
                    )
                }
                val stats = BrokerStatsData(officeProfile = true)
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty)
                {
                    onClick = { }
                    composer.updateRememberedValue(onClick)
                }
                var onSelect = composer.rememberedValue()
                if (onSelect == Composer.Empty)
                {
                    onSelect = { _: Int -> }
                    composer.updateRememberedValue(onSelect)
                }
                BrokerStatisticsContainer(
                    "Title",
                    onClick as () -> Unit,
                    stats,
                    onSelect as (Int) -> Unit,
                    composer,
                    3126
                )
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }
            }
            else
            {
                composer.skipToGroupEnd()
            }
        }
    }

    // Three previews of HorizontalCardSection. They share the header, the empty text, the number
    // 5, the broker-profile card context and the listing page. They differ in the card list, the
    // boolean argument and the trailing flags.
    object HorizontalCardSectionKt
    {
        // The keys here also appear in each function's traceEventStart call and must stay in step
        // with them.
        internal val `lambda$1006609402`: (Composer, Int) -> Unit =
            composableLambdaInstance(1006609402, false, ::previewHorizontalCardSection) as (Composer, Int) -> Unit

        internal val `lambda$1308416863`: (Composer, Int) -> Unit =
            composableLambdaInstance(1308416863, false, ::previewHorizontalCardSectionWithCards) as (Composer, Int) -> Unit

        internal val `lambda$-527539635`: (Composer, Int) -> Unit =
            composableLambdaInstance(-527539635, false, ::previewEmptyHorizontalCardSection) as (Composer, Int) -> Unit

        // Passes five example listing cards with the boolean argument false.
        fun previewHorizontalCardSection(composer: Composer, changed: Int)
        {
            if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001))
            {
                if (isTraceInProgress())
                {
                    traceEventStart(
                        1006609402,
                        changed,
                        -1,
                        "se.torlenor.android.broker.ui.ComposableSingletons\$HorizontalCardSectionKt.lambda\$1006609402.<anonymous> (HorizontalCardSection.kt:115)"
                    )
                }
                // A read-only list of five entries, all referring to the same ListingCard.example
                // value.
                val cards = listOf<ListingCard>(
                    ListingCard.example,
                    ListingCard.example,
                    ListingCard.example,
                    ListingCard.example,
                    ListingCard.example
                )
                // Item clicks arrive as a String, which the remembered no-op ignores. This is read
                // before showAll, and the order must stay fixed across compositions.
                var onItemClick = composer.rememberedValue()
                if (onItemClick == Composer.Empty)
                {
                    onItemClick = { _: String -> }
                    composer.updateRememberedValue(onItemClick)
                }
                var showAll = composer.rememberedValue()
                if (showAll == Composer.Empty)
                {
                    showAll = { }
                    composer.updateRememberedValue(showAll)
                }
                // Arguments are positional and must follow HorizontalCardSection's parameter
                // order. The two trailing integers are flag values handed to the callee along with
                // the composer.
                HorizontalCardSection(
                    "Header",
                    cards,
                    onItemClick as (String) -> Unit,
                    showAll as () -> Unit,
                    "empty text",
                    5,
                    ListingCardContext.BROKER_PROFILE,
                    ListingOrSoldPage.ListingPage.getPage(),
                    false,
                    composer,
                    1797510,
                    256
                )
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }
            }
            else
            {
                composer.skipToGroupEnd()
            }
        }

        // Uses the same cards and callbacks as previewHorizontalCardSection. Only the boolean
        // passed to the section changes to true, together with different trailing flag values.
        fun previewHorizontalCardSectionWithCards(composer: Composer, changed: Int)
        {
            if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001))
            {
                if (isTraceInProgress())
                {
                    traceEventStart(
                        1308416863,
                        changed,
                        -1,
                        "se.torlenor.android.broker.ui.ComposableSingletons\$HorizontalCardSectionKt.lambda\$1308416863.<anonymous> (HorizontalCardSection.kt:138)"
                    )
                }
                val cards = listOf<ListingCard>(
                    ListingCard.example,
                    ListingCard.example,
                    ListingCard.example,
                    ListingCard.example,
                    ListingCard.example
                )
                var onItemClick = composer.rememberedValue()
                if (onItemClick == Composer.Empty)
                {
                    onItemClick = { _: String -> }
                    composer.updateRememberedValue(onItemClick)
                }
                var showAll = composer.rememberedValue()
                if (showAll == Composer.Empty)
                {
                    showAll = { }
                    composer.updateRememberedValue(showAll)
                }
                // Compared with the first preview, the second-to-last integer is 102460806 instead
                // of 1797510 and the last is 0 instead of 256, alongside the boolean switching to
                // true.
                HorizontalCardSection(
                    "Header",
                    cards,
                    onItemClick as (String) -> Unit,
                    showAll as () -> Unit,
                    "empty text",
                    5,
                    ListingCardContext.BROKER_PROFILE,
                    ListingOrSoldPage.ListingPage.getPage(),
                    true,
                    composer,
                    102460806,
                    0
                )
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }
            }
            else
            {
                composer.skipToGroupEnd()
            }
        }

        // Gives the section an empty card list, so it receives no items, only the header and the
        // "empty text" string.
        fun previewEmptyHorizontalCardSection(composer: Composer, changed: Int)
        {
            if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001))
            {
                if (isTraceInProgress())
                {
                    traceEventStart(
                        -527539635,
                        changed,
                        -1,
                        "se.torlenor.android.broker.ui.ComposableSingletons\$HorizontalCardSectionKt.lambda\$-527539635.<anonymous> (HorizontalCardSection.kt:162)"
                    )
                }
                // listOf with no elements yields an empty list, not null, so the callee gets a
                // real list of size zero.
                val cards = listOf<ListingCard>()
                var onItemClick = composer.rememberedValue()
                if (onItemClick == Composer.Empty)
                {
                    onItemClick = { _: String -> }
                    composer.updateRememberedValue(onItemClick)
                }
                var showAll = composer.rememberedValue()
                if (showAll == Composer.Empty)
                {
                    showAll = { }
                    composer.updateRememberedValue(showAll)
                }
                // Called like previewHorizontalCardSection, with boolean false and last flag 256,
                // but with second-to-last flag 1797558 rather than 1797510.
                HorizontalCardSection(
                    "Header",
                    cards,
                    onItemClick as (String) -> Unit,
                    showAll as () -> Unit,
                    "empty text",
                    5,
                    ListingCardContext.BROKER_PROFILE,
                    ListingOrSoldPage.ListingPage.getPage(),
                    false,
                    composer,
                    1797558,
                    256
                )
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }
            }
            else
            {
                composer.skipToGroupEnd()
            }
        }
    }

    // Show-all previews. Three take a ColumnScope3 argument and render a single piece of content.
    // Two render the full ShowAllScreen for the for-sale and sold lists.
    object ShowAllScreenKt
    {
        // The three-argument lambdas take the ColumnScope3 value first, and the cast must list it
        // for callers that pass a scope.
        internal val `lambda$-960464629`: (ColumnScope3, Composer, Int) -> Unit =
            composableLambdaInstance(-960464629, false, ::previewShowAllScreenPadding) as (ColumnScope3, Composer, Int) -> Unit

        internal val `lambda$-1920487279`: (ColumnScope3, Composer, Int) -> Unit =
            composableLambdaInstance(-1920487279, false, ::previewShowAllScreenEmptyStateAlt) as (ColumnScope3, Composer, Int) -> Unit

        internal val `lambda$-2097281816`: (ColumnScope3, Composer, Int) -> Unit =
            composableLambdaInstance(-2097281816, false, ::previewShowAllScreenEmptyState) as (ColumnScope3, Composer, Int) -> Unit

        // The two full-screen previews have no scope parameter and use the two-argument shape.
        internal val `lambda$-2028782485`: (Composer, Int) -> Unit =
            composableLambdaInstance(-2028782485, false, ::previewShowAllScreenForSale) as (Composer, Int) -> Unit

        internal val `lambda$2087182071`: (Composer, Int) -> Unit =
            composableLambdaInstance(2087182071, false, ::previewShowAllScreenSold) as (Composer, Int) -> Unit

        // Shows BrokerSoldDisclaimer with content padding, and the scope argument is never read.
        fun previewShowAllScreenPadding(
            scope: ColumnScope3,
            composer: Composer,
            changed: Int
        )
        {
            // Unlike the two-argument previews, the skip test masks changed with 0b10001 and
            // compares with 0b10000. Keep this pairing with the three-argument signature.
            if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b0001))
            {
                if (isTraceInProgress())
                {
                    traceEventStart(
                        -960464629,
                        changed,
                        -1,
                        "se.torlenor.android.broker.ui.ComposableSingletons\$ShowAllScreenKt.lambda\$-960464629.<anonymous> (ShowAllScreen.kt:105)"
                    )
                }
                // NestTheme.size is read during composition, so the padding follows whichever
                // theme is in force where this lambda runs.
                BrokerSoldDisclaimer(modifier = Modifier.padding(NestTheme.size.contentPadding), composer, 0)
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }
            }
            else
            {
                composer.skipToGroupEnd()
            }
        }

        // Calls ShowAllScreenEmptyState with null, false and trailing values 0 and 3.
        fun previewShowAllScreenEmptyState(
            scope: ColumnScope3,
            composer: Composer,
            changed: Int
        )
        {
            if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b0001))
            {
                if (isTraceInProgress())
                {
                    traceEventStart(
                        -2097281816,
                        changed,
                        -1,
                        "se.torlenor.android.broker.ui.ComposableSingletons\$ShowAllScreenKt.lambda\$-2097281816.<anonymous> (ShowAllScreen.kt:129)"
                    )
                }
                // previewShowAllScreenEmptyStateAlt makes this identical call under a different
                // key, so both lambdas render the same content.
                ShowAllScreenEmptyState(null, false, composer, 0, 3)
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }
            }
            else
            {
                composer.skipToGroupEnd()
            }
        }

        // Same body as previewShowAllScreenEmptyState, differing only in the key used for the
        // lambda and the trace label.
        fun previewShowAllScreenEmptyStateAlt(
            scope: ColumnScope3,
            composer: Composer,
            changed: Int
        )
        {
            if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b0001))
            {
                if (isTraceInProgress())
                {
                    traceEventStart(
                        -1920487279,
                        changed,
                        -1,
                        "se.torlenor.android.broker.ui.ComposableSingletons\$ShowAllScreenKt.lambda\$-1920487279.<anonymous> (ShowAllScreen.kt:135)"
                    )
                }
                ShowAllScreenEmptyState(null, false, composer, 0, 3)
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }
            }
            else
            {
                composer.skipToGroupEnd()
            }
        }

        // Builds a ShowAllState whose flow holds four example listing cards and whose off is
        // empty. It then renders ShowAllScreen with the Swedish for-sale title and
        // BrokerListType.FOR_SALE.
        fun previewShowAllScreenForSale(composer: Composer, changed: Int)
        {
            if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001))
            {
                if (isTraceInProgress())
                {
                    traceEventStart(
                        -2028782485,
                        changed,
                        -1,
                        "se.torlenor.android.broker.ui.ComposableSingletons\$ShowAllScreenKt.lambda\$-2028782485.<anonymous> (ShowAllScreen.kt:160)"
                    )
                }
                // flowOf with one value emits that single PagingData and completes, and
                // PagingData.from gives a fixed page that needs no loading. The empty flowOf used
                // for off emits nothing, so a collector never receives even an empty PagingData
                // from it.
                val state = ShowAllState(
                    selectedState = UiState2.SuccessState(Unit),
                    flow = flowOf(
                        PagingData.from(
                            data = listOf<ListingCard>(
                                ListingCard.example,
                                ListingCard.example,
                                ListingCard.example,
                                ListingCard.example
                            )
                        )
                    ),
                    off = flowOf<PagingData<Card>>()
                )
                // Compared with previewShowAllScreenSold, only the list type, the title and which
                // flow carries cards differ.
                val listType = BrokerListType.FOR_SALE
                // Four remembered no-ops fill the callback parameters, and their read order must
                // stay fixed across compositions. The navigation callback receives a Card and an
                // Int and ignores both.
                var navigateToListing = composer.rememberedValue()
                if (navigateToListing == Composer.Empty)
                {
                    navigateToListing = { _: Card, _: Int -> }
                    composer.updateRememberedValue(navigateToListing)
                }
                var getFavorite = composer.rememberedValue()
                if (getFavorite == Composer.Empty)
                {
                    getFavorite = { }
                    composer.updateRememberedValue(getFavorite)
                }
                var getListingCardAdditionalText = composer.rememberedValue()
                if (getListingCardAdditionalText == Composer.Empty)
                {
                    getListingCardAdditionalText = { }
                    composer.updateRememberedValue(getListingCardAdditionalText)
                }
                var getListingCardAdditionalTextSecondaryLine = composer.rememberedValue()
                if (getListingCardAdditionalTextSecondaryLine == Composer.Empty)
                {
                    getListingCardAdditionalTextSecondaryLine = { }
                    composer.updateRememberedValue(getListingCardAdditionalTextSecondaryLine)
                }
                // The casts turn each Any? slot value back into its callback type. The final
                // integer is the flags value passed to ShowAllScreen.
                ShowAllScreen(
                    "Till Salu",
                    listType,
                    state,
                    navigateToListing as (Card, Int) -> Unit,
                    getFavorite as () -> Unit,
                    getListingCardAdditionalText as () -> Unit,
                    getListingCardAdditionalTextSecondaryLine as () -> Unit,
                    composer,
                    1797174
                )
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }
            }
            else
            {
                composer.skipToGroupEnd()
            }
        }

        // The sold preview. It pairs an empty flow with off holding four SaleCard.example entries,
        // BrokerListType.SOLD and the Swedish sold title.
        fun previewShowAllScreenSold(composer: Composer, changed: Int)
        {
            if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001))
            {
                if (isTraceInProgress())
                {
                    traceEventStart(
                        2087182071,
                        changed,
                        -1,
                        "se.torlenor.android.broker.ui.ComposableSingletons\$ShowAllScreenKt.lambda\$2087182071.<anonymous> (ShowAllScreen.kt:189)"
                    )
                }
                // PagingData.from is inferred as PagingData<Card> here, so the SaleCard list is
                // accepted as a list of Card.
                val state = ShowAllState(
                    selectedState = UiState2.SuccessState(Unit),
                    flow = flowOf<PagingData<Card>>(),
                    off = flowOf<PagingData<Card>>(
                        PagingData.from(
                            data = listOf<SaleCard>(
                                SaleCard.example,
                                SaleCard.example,
                                SaleCard.example,
                                SaleCard.example
                            )
                        )
                    )
                )
                val listType = BrokerListType.SOLD
                // Remembered in the same order as in the for-sale preview, and each one is an
                // ignoring no-op.
                var navigateToListing = composer.rememberedValue()
                if (navigateToListing == Composer.Empty)
                {
                    navigateToListing = { _: Card, _: Int -> }
                    composer.updateRememberedValue(navigateToListing)
                }
                var getFavorite = composer.rememberedValue()
                if (getFavorite == Composer.Empty)
                {
                    getFavorite = { }
                    composer.updateRememberedValue(getFavorite)
                }
                var getListingCardAdditionalText = composer.rememberedValue()
                if (getListingCardAdditionalText == Composer.Empty)
                {
                    getListingCardAdditionalText = { }
                    composer.updateRememberedValue(getListingCardAdditionalText)
                }
                var getListingCardAdditionalTextSecondaryLine = composer.rememberedValue()
                if (getListingCardAdditionalTextSecondaryLine == Composer.Empty)
                {
                    getListingCardAdditionalTextSecondaryLine = { }
                    composer.updateRememberedValue(getListingCardAdditionalTextSecondaryLine)
                }
                // Call shape and flags match the for-sale preview exactly. Only the title, the
                // list type and the state differ.
                ShowAllScreen(
                    "S\u00e5lda",
                    listType,
                    state,
                    navigateToListing as (Card, Int) -> Unit,
                    getFavorite as () -> Unit,
                    getListingCardAdditionalText as () -> Unit,
                    getListingCardAdditionalTextSecondaryLine as () -> Unit,
                    composer,
                    1797174
                )
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }
            }
            else
            {
                composer.skipToGroupEnd()
            }
        }
    }
}
