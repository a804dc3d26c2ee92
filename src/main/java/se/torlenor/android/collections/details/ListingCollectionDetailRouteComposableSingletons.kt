/*
 * Holds six composable lambdas. Each one draws ListingCollectionDetailScreen once, with a fixed
 * collection state, a fixed error state and callbacks that do nothing. Every lambda follows the
 * same path. It asks the composer whether its body must run. It opens a trace section when tracing
 * is on and builds its state from constants. It then fetches or creates fifteen remembered values
 * in one fixed order: fourteen callbacks and a SnackbarHostState. Finally it calls the screen and
 * closes the trace section. When the composer allows a skip, the lambda jumps to the end of its
 * group instead, so nothing is rebuilt or redrawn.
 */
package se.torlenor.android.collections.details

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.common.analytics.ga4.model.ListingCollectionDetailPage
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.models.FilteringType
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionItems

/**
 * Composable lambdas rendering [ListingCollectionDetailScreen] in each of its states
 * with no-op callbacks.
 */
internal object ListingCollectionDetailRouteComposableSingletons {
    /**
     * Created by composableLambdaInstance with key 219411180 and false as its second argument. The
     * body runs only when composer.shouldExecute agrees. Its first argument is true unless the low
     * two bits of changed equal 2, and its second is changed and 1. For example, changed = 6 gives
     * 6 and 3 = 2, so the first argument is false and the composer may skip. changed = 3 gives 3
     * and 3 = 3, so it is true and the second argument is 1.
     */
    val loadedPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(
            219411180,
            false,
            { composer: Composer, changed: Int ->

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // traceEventStart here and traceEventEnd after the screen call are each
                    // guarded by isTraceInProgress. When tracing is off, this body does no trace
                    // work at all.
                    if (isTraceInProgress()) {
                        // The first argument repeats this lambda's key, 219411180, which ties the
                        // trace section to this composable lambda. changed is forwarded as
                        // received, -0x1 (that is, -1) is passed as is, and the string is the
                        // label shown for the section.
                        traceEventStart(
                            219411180,
                            changed,
                            -0x1,
                            "se.torlenor.android.collections.details.ComposableSingletons\$ListingCollectionDetailRouteKt.lambda\$219411180.<anonymous> (ListingCollectionDetailRoute.kt:331)",
                        )
                    }
                    // Loaded pairs ListingCollection.sample with a listings result that is already
                    // a WrappedSuccess, whose payload is ListingCollectionItems.empty(). Paging is
                    // Idle, no filter is selected (None), and ADDED_LAST is the chosen sorting.
                    // filterOptions is every FilteringType entry; toSet keeps their declaration
                    // order and cannot hold duplicates. The closing false is positional after
                    // named arguments, which compiles only while it sits in its own parameter's
                    // position. The state is rebuilt on every run, not remembered.
                    val collectionState =
                        ListingCollectionState.Loaded(
                            collection = ListingCollection.sample,
                            listings = ResultWrapper.WrappedSuccess(payload = ListingCollectionItems.empty()),
                            selectedFilter = FilteringType.None,
                            filterOptions = FilteringType.entries.toSet(),
                            selectedSorting = ListingCollectionItemsSorting.ADDED_LAST,
                            sortOptions = ListingCollectionItemsSorting.knownEntries,
                            page = ListingCollectionDetailPage(collection = ListingCollection.sample),
                            listingsPagingState = PagingState.Idle,
                            false,
                        )
                    // Each callback is fetched from the composer slot at the current position.
                    // Slots are handed out in the order they are read, so the fifteen run blocks
                    // in this body must keep the same order and count on every run. Moving or
                    // removing one would give later blocks values stored for a different type.
                    val onAction =
                        run {
                            // This is the single read of this block's slot. updateRememberedValue
                            // on the empty branch then writes to the slot just read, not to the
                            // next one.
                            val cached = composer.rememberedValue()
                            // Comparing against Composer.Companion.Empty, rather than null, tells
                            // an unfilled slot apart from a stored null. So the create branch is
                            // taken only when this group is composed for the first time.
                            if (cached == Composer.Companion.Empty) {
                                // An empty lambda gives onAction the () -> Unit type the screen
                                // expects. Calling it has no effect.
                                val created = {}
                                // Once stored, this exact instance is returned on later runs. The
                                // screen therefore receives the same callback object each time
                                // instead of a new one per recomposition.
                                composer.updateRememberedValue(created)
                                // Returning the newly stored lambda makes the first run hand the
                                // screen the same object that later runs will read back from the
                                // slot.
                                created
                            } else {
                                // The slot gives back Any?, and the cast that closes this run
                                // block supplies the function type. Generic types are erased at
                                // runtime, so that cast checks only the function's arity and not
                                // its parameter or return types.
                                cached
                            }
                        } as () -> Unit
                    // Second slot in this group: a (Card) -> Unit built with the same
                    // fetch-or-create steps as onAction.
                    val onCardAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                // Declaring the parameter type makes this a one-argument lambda.
                                // That matches the (Card) -> Unit cast below; a zero-argument
                                // lambda stored here would fail that cast on the next run. The
                                // card is ignored.
                                val created = { it: Card -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (Card) -> Unit
                    // The SnackbarHostState is the third slot and is remembered like the
                    // callbacks, so one instance lives across recompositions. A fresh instance on
                    // each run would not carry over anything held by the previous one.
                    val snackbarHostState =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                // Made with no arguments and only once per slot. Nothing in this
                                // body posts a message to it.
                                val created = SnackbarHostState()
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as SnackbarHostState
                    // onShareAction, onNotesAction and onNameSetAction follow in this order. Each
                    // is a do-nothing () -> Unit kept in its own slot, so they are three distinct
                    // objects even though their bodies are identical.
                    val onShareAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNotesAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNameSetAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The only callback in this object taking two arguments, a String and a
                    // Boolean, both of which are discarded.
                    val onShowListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                // Underscores leave both parameters unnamed while still fixing the
                                // lambda's type to (String, Boolean) -> Unit, which the cast
                                // closing this block relies on.
                                val created = { _: String, _: Boolean -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (String, Boolean) -> Unit
                    // onRetryMapAction, onRemoveICollectionAction, onHideListingAction and
                    // onRefresh are four more no-op () -> Unit slots. Their names match the
                    // screen's parameter names exactly, since they are passed by name.
                    val onRetryMapAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onRemoveICollectionAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onHideListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onRefresh =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The filter callback receives a FilteringType and drops it. selectedFilter is
                    // built from a constant on each run, so a selection reported by the screen
                    // never changes what this lambda shows.
                    val onFilteringTypeSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: FilteringType -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (FilteringType) -> Unit
                    // The sorting callback likewise drops its ListingCollectionItemsSorting
                    // argument, so ADDED_LAST stays selected whatever the screen reports.
                    val onSortingSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                // Typed parameter, empty body. The lambda's only job is to satisfy
                                // the (ListingCollectionItemsSorting) -> Unit cast.
                                val created = { it: ListingCollectionItemsSorting -> }

                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (ListingCollectionItemsSorting) -> Unit
                    // The two dismiss callbacks are the last slots read before the screen call,
                    // making fifteen remembered values in this group.
                    val onFilteringDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onSortingDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // Every screen parameter gets a remembered value or a constant, and the
                    // composer is passed through the backtick-named parameter. errorState is null,
                    // so Loaded is shown with no error attached. The change values 920350128 and
                    // 1797558 are passed unchanged. The Loading and error lambdas use 920350134
                    // for the first of them instead.
                    ListingCollectionDetailScreen(
                        collectionState = collectionState,
                        onAction = onAction,
                        onCardAction = onCardAction,
                        snackbarHostState = snackbarHostState,
                        onShareAction = onShareAction,
                        onNotesAction = onNotesAction,
                        onNameSetAction = onNameSetAction,
                        onShowListingAction = onShowListingAction,
                        onRetryMapAction = onRetryMapAction,
                        onRemoveICollectionAction = onRemoveICollectionAction,
                        onHideListingAction = onHideListingAction,
                        onRefresh = onRefresh,
                        errorState = null,
                        onFilteringTypeSelected = onFilteringTypeSelected,
                        onSortingSelected = onSortingSelected,
                        onFilteringDismissed = onFilteringDismissed,
                        onSortingDismissed = onSortingDismissed,
                        `$composer` = composer,
                        `$changed` = 920350128,
                        `$changed1` = 1797558,
                    )
                    // Closes the section opened by traceEventStart. It runs after the screen call
                    // returns, so the screen's work falls inside the section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Taken when shouldExecute returns false. skipToGroupEnd moves past this
                    // group's contents, so no state is built, no slot is read and the screen is
                    // not called; the earlier output stays as it was.
                    composer.skipToGroupEnd()
                }
            },
        ) as (Composer, Int) -> Unit
    /**
     * Same structure and change values as loadedPreview, under its own key -617359332. The only
     * difference in the body is how the listings payload is built.
     */
    val loadedEmptyPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -617359332,
            false,
            { composer: Composer, changed: Int ->

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same tracing guard as in loadedPreview. The start and end calls each
                    // check isTraceInProgress on their own.
                    if (isTraceInProgress()) {
                        // The key matches this lambda's composableLambdaInstance key, -617359332,
                        // so this section is told apart from loadedPreview's in a trace.
                        traceEventStart(
                            -617359332,
                            changed,
                            -0x1,
                            "se.torlenor.android.collections.details.ComposableSingletons\$ListingCollectionDetailRouteKt.lambda\$-617359332.<anonymous> (ListingCollectionDetailRoute.kt:367)",
                        )
                    }
                    // Unlike loadedPreview, the payload is built directly with an empty items list
                    // and 0 as its second argument, rather than through
                    // ListingCollectionItems.empty(). This lambda therefore does not depend on
                    // what that factory returns. Every other field of Loaded matches
                    // loadedPreview.
                    val collectionState =
                        ListingCollectionState.Loaded(
                            collection = ListingCollection.sample,
                            listings = ResultWrapper.WrappedSuccess(payload = ListingCollectionItems(items = emptyList(), 0)),
                            selectedFilter = FilteringType.None,
                            filterOptions = FilteringType.entries.toSet(),
                            selectedSorting = ListingCollectionItemsSorting.ADDED_LAST,
                            sortOptions = ListingCollectionItemsSorting.knownEntries,
                            page = ListingCollectionDetailPage(collection = ListingCollection.sample),
                            listingsPagingState = PagingState.Idle,
                            false,
                        )
                    // This lambda reads its own group's slots. The onAction stored here is a
                    // separate instance from the one loadedPreview stores, and clearing one does
                    // not affect the other.
                    val onAction =
                        run {
                            // On the first run this read returns Composer.Empty, because the group
                            // has no stored values yet.
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                // A new no-op lambda is created only on the empty branch; later
                                // runs skip this line.
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                // Later runs return the lambda stored on the first run, unchanged.
                                cached
                            }
                        } as () -> Unit
                    // The Card callback is the second slot. If it swapped places with onAction, a
                    // later run would feed a stored () -> Unit into the (Card) -> Unit cast. That
                    // fails, because the arity does not match.
                    val onCardAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                // The card argument is received and discarded.
                                val created = { it: Card -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (Card) -> Unit
                    // In all six lambdas here the snackbar host state sits in the third slot,
                    // between the Card callback and onShareAction.
                    val snackbarHostState =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                // A new SnackbarHostState starts with nothing showing, and this
                                // body never calls into it.
                                val created = SnackbarHostState()
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as SnackbarHostState
                    // From here the no-op () -> Unit callbacks take the next slots in the same
                    // order as in loadedPreview.
                    val onShareAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNotesAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNameSetAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The two-argument callback. The screen may call it with a String and a
                    // Boolean, and this lambda ignores both.
                    val onShowListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                // Both parameters are underscores, so neither value is used.
                                val created = { _: String, _: Boolean -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (String, Boolean) -> Unit
                    // onRetryMapAction is a no-op here too. Any retry requested through it leaves
                    // the state unchanged.
                    val onRetryMapAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onRemoveICollectionAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onHideListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // onRefresh does nothing. The empty payload stays empty however often the
                    // screen asks for a refresh.
                    val onRefresh =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // A selected filter is dropped. With selectedFilter fixed to None in the
                    // state, this lambda always shows None as the selection.
                    val onFilteringTypeSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: FilteringType -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (FilteringType) -> Unit
                    // Sorting choices are dropped as well, so ADDED_LAST remains the selected
                    // sorting across recompositions.
                    val onSortingSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                // The explicit parameter type gives this lambda the one-argument
                                // shape the cast below checks.
                                val created = { it: ListingCollectionItemsSorting -> }

                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (ListingCollectionItemsSorting) -> Unit
                    // The filtering dismiss callback is the fourteenth slot.
                    val onFilteringDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The fifteenth and last remembered value. After it the body calls the screen,
                    // so this group holds the same fifteen slots as loadedPreview's.
                    val onSortingDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // Same call as in loadedPreview: errorState is null and both change values are
                    // equal. Only collectionState, through its payload, differs.
                    ListingCollectionDetailScreen(
                        collectionState = collectionState,
                        onAction = onAction,
                        onCardAction = onCardAction,
                        snackbarHostState = snackbarHostState,
                        onShareAction = onShareAction,
                        onNotesAction = onNotesAction,
                        onNameSetAction = onNameSetAction,
                        onShowListingAction = onShowListingAction,
                        onRetryMapAction = onRetryMapAction,
                        onRemoveICollectionAction = onRemoveICollectionAction,
                        onHideListingAction = onHideListingAction,
                        onRefresh = onRefresh,
                        errorState = null,
                        onFilteringTypeSelected = onFilteringTypeSelected,
                        onSortingSelected = onSortingSelected,
                        onFilteringDismissed = onFilteringDismissed,
                        onSortingDismissed = onSortingDismissed,
                        `$composer` = composer,
                        `$changed` = 920350128,
                        `$changed1` = 1797558,
                    )
                    // Closes the trace section, if one was opened.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skips this group's contents when the composer reports no reason to run, so
                    // the empty-payload state is not rebuilt.
                    composer.skipToGroupEnd()
                }
            },
        ) as (Composer, Int) -> Unit
    /**
     * Draws the screen with ListingCollectionState.Loading under key -1157989821. It remembers the
     * same fifteen values in the same order as the Loaded lambdas.
     */
    val loadingPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1157989821,
            false,
            { composer: Composer, changed: Int ->

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The tracing guard again. Start and end are each skipped when tracing is off.
                    if (isTraceInProgress()) {
                        // Tagged with -1157989821, this lambda's own key, so its section is told
                        // apart from the other five.
                        traceEventStart(
                            -1157989821,
                            changed,
                            -0x1,
                            "se.torlenor.android.collections.details.ComposableSingletons\$ListingCollectionDetailRouteKt.lambda\$-1157989821.<anonymous> (ListingCollectionDetailRoute.kt:305)",
                        )
                    }
                    // Loading is used as a value with no arguments. Unlike Loaded, this lambda
                    // supplies no collection, listings, filter, sorting, page or paging data.
                    val collectionState = ListingCollectionState.Loading
                    // All fourteen callbacks are still created and remembered although the state
                    // carries no data, because the screen call takes each of them as an argument.
                    val onAction =
                        run {
                            // Reads this group's first slot. It is Composer.Empty on first
                            // composition and the stored lambda afterwards.
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The Card callback keeps its second-slot position here too, so the three
                    // blocks before the screen call line up with those of the other lambdas.
                    val onCardAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: Card -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (Card) -> Unit
                    // The snackbar host state is remembered even while loading. The same instance
                    // is handed to the screen on every run of this group.
                    val snackbarHostState =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                // Created once when the slot is empty, with nothing posted to it.
                                val created = SnackbarHostState()
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as SnackbarHostState
                    // The no-op share callback, in the fourth slot.
                    val onShareAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNotesAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNameSetAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The two-argument listing callback is remembered here with both parameters
                    // ignored, just as in the Loaded lambdas.
                    val onShowListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { _: String, _: Boolean -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (String, Boolean) -> Unit
                    // onRetryMapAction takes its usual slot, after the listing callback and before
                    // onRemoveICollectionAction.
                    val onRetryMapAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onRemoveICollectionAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onHideListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // onRefresh does nothing. Loading is a constant in this body, so a refresh
                    // request never moves this lambda to another state.
                    val onRefresh =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The filter callback is remembered with a typed parameter. Its argument is
                    // dropped, and Loading carries no filter selection for it to change.
                    val onFilteringTypeSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: FilteringType -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (FilteringType) -> Unit
                    // The sorting callback has the same shape as in the Loaded lambdas and drops
                    // whatever sorting it receives.
                    val onSortingSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: ListingCollectionItemsSorting -> }

                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (ListingCollectionItemsSorting) -> Unit
                    // The dismiss callbacks again close the list of remembered values, keeping the
                    // slot count at fifteen.
                    val onFilteringDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The last slot before the screen call.
                    val onSortingDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // Same arguments as the Loaded lambdas except collectionState and the first
                    // change value, 920350134 instead of 920350128. errorState stays null, so
                    // Loading is shown without an error.
                    ListingCollectionDetailScreen(
                        collectionState = collectionState,
                        onAction = onAction,
                        onCardAction = onCardAction,
                        snackbarHostState = snackbarHostState,
                        onShareAction = onShareAction,
                        onNotesAction = onNotesAction,
                        onNameSetAction = onNameSetAction,
                        onShowListingAction = onShowListingAction,
                        onRetryMapAction = onRetryMapAction,
                        onRemoveICollectionAction = onRemoveICollectionAction,
                        onHideListingAction = onHideListingAction,
                        onRefresh = onRefresh,
                        errorState = null,
                        onFilteringTypeSelected = onFilteringTypeSelected,
                        onSortingSelected = onSortingSelected,
                        onFilteringDismissed = onFilteringDismissed,
                        onSortingDismissed = onSortingDismissed,
                        `$composer` = composer,
                        `$changed` = 920350134,
                        `$changed1` = 1797558,
                    )
                    // Ends the trace section started for key -1157989821.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, no callback is read and Loading is not redrawn.
                    composer.skipToGroupEnd()
                }
            },
        ) as (Composer, Int) -> Unit
    /**
     * Draws the screen with ListingCollectionState.Removed under key 1733517276, using the same
     * remembered values and order as the others.
     */
    val removedPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1733517276,
            false,
            { composer: Composer, changed: Int ->

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both trace calls are conditional on isTraceInProgress, as in every lambda
                    // here.
                    if (isTraceInProgress()) {
                        // Uses key 1733517276, the same key given to composableLambdaInstance for
                        // this lambda.
                        traceEventStart(
                            1733517276,
                            changed,
                            -0x1,
                            "se.torlenor.android.collections.details.ComposableSingletons\$ListingCollectionDetailRouteKt.lambda\$1733517276.<anonymous> (ListingCollectionDetailRoute.kt:408)",
                        )
                    }
                    // collectionRemoved is false here, and no lambda in this object builds Removed
                    // with true. Only the false case of this state is drawn.
                    val collectionState =
                        ListingCollectionState.Removed(
                            collectionRemoved = false,
                        )
                    // Like the others, the first slot holds onAction. This keeps the read order
                    // identical across all six lambdas.
                    val onAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The Card callback, second slot, ignores its argument.
                    val onCardAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: Card -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (Card) -> Unit
                    // Third slot, SnackbarHostState. It is remembered so that the Removed state
                    // reuses one host across recompositions.
                    val snackbarHostState =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = SnackbarHostState()
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as SnackbarHostState
                    // The share, notes and name callbacks follow as no-op () -> Unit values in
                    // slots four to six.
                    val onShareAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNotesAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNameSetAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // Seventh slot: the (String, Boolean) -> Unit callback, with both inputs
                    // discarded.
                    val onShowListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { _: String, _: Boolean -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (String, Boolean) -> Unit
                    // onRetryMapAction, eighth slot, does nothing.
                    val onRetryMapAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // onRemoveICollectionAction has a name matching the Removed state, but here it
                    // is a no-op like the rest. Calling it leaves collectionRemoved at false.
                    val onRemoveICollectionAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // onHideListingAction, tenth slot, is another empty callback.
                    val onHideListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // onRefresh does nothing, so the Removed state is redrawn unchanged on each
                    // run.
                    val onRefresh =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The filter callback drops its FilteringType, and the Removed state built
                    // here carries no filter of its own.
                    val onFilteringTypeSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: FilteringType -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (FilteringType) -> Unit
                    // The sorting callback drops its argument.
                    val onSortingSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: ListingCollectionItemsSorting -> }

                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (ListingCollectionItemsSorting) -> Unit
                    // The two dismiss callbacks take the last two slots.
                    val onFilteringDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // Fifteenth slot. The screen call comes right after it.
                    val onSortingDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // Passes errorState = null and the same change values as loadedPreview,
                    // 920350128 and 1797558, although the state is Removed rather than Loaded.
                    ListingCollectionDetailScreen(
                        collectionState = collectionState,
                        onAction = onAction,
                        onCardAction = onCardAction,
                        snackbarHostState = snackbarHostState,
                        onShareAction = onShareAction,
                        onNotesAction = onNotesAction,
                        onNameSetAction = onNameSetAction,
                        onShowListingAction = onShowListingAction,
                        onRetryMapAction = onRetryMapAction,
                        onRemoveICollectionAction = onRemoveICollectionAction,
                        onHideListingAction = onHideListingAction,
                        onRefresh = onRefresh,
                        errorState = null,
                        onFilteringTypeSelected = onFilteringTypeSelected,
                        onSortingSelected = onSortingSelected,
                        onFilteringDismissed = onFilteringDismissed,
                        onSortingDismissed = onSortingDismissed,
                        `$composer` = composer,
                        `$changed` = 920350128,
                        `$changed1` = 1797558,
                    )
                    // Closes the trace section for key 1733517276.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path leaves the earlier Removed output in place without reading any
                    // slot.
                    composer.skipToGroupEnd()
                }
            },
        ) as (Composer, Int) -> Unit
    /**
     * Draws the Error state with ErrorState.LoadCollectionFailed under key -327621959. Apart from
     * errorState and its key, the body matches notFoundPreview's.
     */
    val loadFailedPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -327621959,
            false,
            { composer: Composer, changed: Int ->

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The tracing guard, checked separately before start and before end.
                    if (isTraceInProgress()) {
                        // Key -327621959 labels this section. The string is the label attached to
                        // it.
                        traceEventStart(
                            -327621959,
                            changed,
                            -0x1,
                            "se.torlenor.android.collections.details.ComposableSingletons\$ListingCollectionDetailRouteKt.lambda\$-327621959.<anonymous> (ListingCollectionDetailRoute.kt:434)",
                        )
                    }
                    // Error is used as a bare value, the same one notFoundPreview uses. The
                    // collection state alone does not tell the two error lambdas apart; errorState
                    // in the screen call does.
                    val collectionState = ListingCollectionState.Error
                    // Even with an error state, all fifteen values are remembered in the usual
                    // order, since the screen takes every callback as an argument.
                    val onAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The Card callback ignores its argument, as in every lambda here.
                    val onCardAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: Card -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (Card) -> Unit
                    // The SnackbarHostState is remembered here as well. This body never shows a
                    // message on it, error or not.
                    val snackbarHostState =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = SnackbarHostState()
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as SnackbarHostState
                    // Share, notes and name callbacks follow as no-ops in their usual slots.
                    val onShareAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNotesAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNameSetAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The two-argument callback, with its String and Boolean both dropped.
                    val onShowListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { _: String, _: Boolean -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (String, Boolean) -> Unit
                    // onRetryMapAction is a no-op, so any retry requested through it does nothing
                    // here.
                    val onRetryMapAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // onRemoveICollectionAction, ninth slot, does nothing.
                    val onRemoveICollectionAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onHideListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // onRefresh also does nothing. Error and LoadCollectionFailed stay in place
                    // whatever the screen reports.
                    val onRefresh =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The filter callback drops its argument, and Error carries no filter
                    // selection.
                    val onFilteringTypeSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: FilteringType -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (FilteringType) -> Unit
                    // The sorting callback drops its argument.
                    val onSortingSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: ListingCollectionItemsSorting -> }

                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (ListingCollectionItemsSorting) -> Unit
                    // The filtering dismiss callback, fourteenth slot.
                    val onFilteringDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The sorting dismiss callback, the last of the fifteen slots.
                    val onSortingDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // errorState is LoadCollectionFailed, taken from the ErrorState type nested in
                    // ListingCollectionDetailViewModel. The first change value is 920350134, as in
                    // loadingPreview and notFoundPreview.
                    ListingCollectionDetailScreen(
                        collectionState = collectionState,
                        onAction = onAction,
                        onCardAction = onCardAction,
                        snackbarHostState = snackbarHostState,
                        onShareAction = onShareAction,
                        onNotesAction = onNotesAction,
                        onNameSetAction = onNameSetAction,
                        onShowListingAction = onShowListingAction,
                        onRetryMapAction = onRetryMapAction,
                        onRemoveICollectionAction = onRemoveICollectionAction,
                        onHideListingAction = onHideListingAction,
                        onRefresh = onRefresh,
                        errorState = ListingCollectionDetailViewModel.ErrorState.LoadCollectionFailed,
                        onFilteringTypeSelected = onFilteringTypeSelected,
                        onSortingSelected = onSortingSelected,
                        onFilteringDismissed = onFilteringDismissed,
                        onSortingDismissed = onSortingDismissed,
                        `$composer` = composer,
                        `$changed` = 920350134,
                        `$changed1` = 1797558,
                    )
                    // Ends the trace section for key -327621959.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the failed-load output from the earlier run is kept as is.
                    composer.skipToGroupEnd()
                }
            },
        ) as (Composer, Int) -> Unit
    /**
     * The last lambda, key -771202468. It pairs the Error state with
     * ErrorState.LoadCollectionNotFound.
     */
    val notFoundPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -771202468,
            false,
            { composer: Composer, changed: Int ->

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same tracing guard as the other five lambdas.
                    if (isTraceInProgress()) {
                        // Tagged with -771202468, so a trace tells this section apart from
                        // loadFailedPreview's even though both draw Error.
                        traceEventStart(
                            -771202468,
                            changed,
                            -0x1,
                            "se.torlenor.android.collections.details.ComposableSingletons\$ListingCollectionDetailRouteKt.lambda\$-771202468.<anonymous> (ListingCollectionDetailRoute.kt:460)",
                        )
                    }
                    // The same Error value as loadFailedPreview. Which error is drawn depends only
                    // on errorState in the screen call.
                    val collectionState = ListingCollectionState.Error
                    // The callbacks are remembered in the same order as in every other lambda
                    // here, starting with onAction.
                    val onAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The Card callback in its second slot ignores the card.
                    val onCardAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: Card -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (Card) -> Unit
                    // The remembered snackbar host state, third slot.
                    val snackbarHostState =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = SnackbarHostState()
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as SnackbarHostState
                    // Share, notes and name callbacks, slots four to six, all no-ops.
                    val onShareAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNotesAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onNameSetAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The two-argument callback drops both values.
                    val onShowListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { _: String, _: Boolean -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (String, Boolean) -> Unit
                    // onRetryMapAction does nothing, so a retry requested here leaves the
                    // not-found error showing.
                    val onRetryMapAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onRemoveICollectionAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    val onHideListingAction =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // onRefresh does nothing either, so the Error state never changes in this
                    // lambda.
                    val onRefresh =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The filter callback drops its argument.
                    val onFilteringTypeSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: FilteringType -> }
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (FilteringType) -> Unit
                    // The sorting callback drops its argument.
                    val onSortingSelected =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = { it: ListingCollectionItemsSorting -> }

                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as (ListingCollectionItemsSorting) -> Unit
                    // The dismiss callbacks complete the fifteen slots.
                    val onFilteringDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // The last remembered value before the screen call.
                    val onSortingDismissed =
                        run {
                            val cached = composer.rememberedValue()
                            if (cached == Composer.Companion.Empty) {
                                val created = {}
                                composer.updateRememberedValue(created)
                                created
                            } else {
                                cached
                            }
                        } as () -> Unit
                    // Only errorState differs from loadFailedPreview's call:
                    // LoadCollectionNotFound instead of LoadCollectionFailed. Every other argument
                    // and both change values, 920350134 and 1797558, are the same.
                    ListingCollectionDetailScreen(
                        collectionState = collectionState,
                        onAction = onAction,
                        onCardAction = onCardAction,
                        snackbarHostState = snackbarHostState,
                        onShareAction = onShareAction,
                        onNotesAction = onNotesAction,
                        onNameSetAction = onNameSetAction,
                        onShowListingAction = onShowListingAction,
                        onRetryMapAction = onRetryMapAction,
                        onRemoveICollectionAction = onRemoveICollectionAction,
                        onHideListingAction = onHideListingAction,
                        onRefresh = onRefresh,
                        errorState = ListingCollectionDetailViewModel.ErrorState.LoadCollectionNotFound,
                        onFilteringTypeSelected = onFilteringTypeSelected,
                        onSortingSelected = onSortingSelected,
                        onFilteringDismissed = onFilteringDismissed,
                        onSortingDismissed = onSortingDismissed,
                        `$composer` = composer,
                        `$changed` = 920350134,
                        `$changed1` = 1797558,
                    )
                    // Closes the trace section opened for this lambda.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, no slot is read and the not-found output from the earlier run
                    // stays as it was.
                    composer.skipToGroupEnd()
                }
            },
        ) as (Composer, Int) -> Unit
}
