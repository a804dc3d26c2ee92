/*
 * Holds nine ready-made composable lambdas in two nested objects. Each one renders an autocomplete
 * bottom sheet, or that sheet's content composable, with hard-coded arguments and empty callbacks.
 * Each lambda is built once, when its enclosing object is first accessed, by
 * composableLambdaInstance. Its integer key matches the number in its property name and its trace
 * key. It is stored as a (Composer, Int) -> Unit so a caller can invoke it directly with a
 * composer. Every body follows the same order: ask the current composer whether to run, skip to
 * the group end if not, otherwise open a trace section, call the composable and close the trace
 * section.
 */
package se.torlenor.android.ui.components.autocomplete

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.domain.dtos.AutocompleteAddress
import unnamed.SearchState

/**
 * The outer object keeps no state of its own. All values live in the two nested objects, one for
 * the address search sheet and one for the street number sheet.
 */
object ComposableSingletons {

    /**
     * Six lambdas: one for the full sheet and five for its content composable. Together they cover
     * SearchState.EmptyQuery (used twice), Loaded, EmptySearchResult, Fetching and ErrorState.
     */
    object AutocompleteAddressBottomSheetKt {
        /**
         * The first argument is the group key -1851739288, which must stay equal to the trace key
         * below so traces and composition groups line up. The false argument creates the lambda as
         * untracked.
         */
        internal val `lambda$-1851739288`: (Composer, Int) -> Unit =
            composableLambdaInstance(
                -1851739288,
                false,
                @Composable {
                    // The composer is read from the ambient composition, so this body may only run
                    // inside a composition.
                    val composer = currentComposer
                    // changed is fixed at 0, so (changed and 3) is 0. That makes the first
                    // argument to shouldExecute true and the second argument 0.
                    val changed = 0
                    // When shouldExecute returns false, the body is not emitted; the composer
                    // jumps past this group's existing content instead.
                    if (!composer.shouldExecute((changed and 3) != 2, changed and 0x1)) {
                        // skipToGroupEnd is required on the skip path so the composer's position
                        // stays consistent with the group it was asked to produce.
                        composer.skipToGroupEnd()
                    } else {
                        // Trace calls are guarded by isTraceInProgress, so the label string is
                        // only handed over while a trace is recording. Each start is paired with
                        // the traceEventEnd check after the composable call.
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1851739288,
                                changed,
                                -1,
                                "se.torlenor.android.ui.components.autocomplete.ComposableSingletons\$AutocompleteAddressBottomSheetKt.lambda\$-1851739288.<anonymous> (AutocompleteAddressBottomSheet.kt:143)",
                            )
                        }
                        // This is the full sheet with SearchState.EmptyQuery and an empty query
                        // string, the same state and text as the EmptyQuery content lambda below.
                        // All five callbacks are no-ops, so typing, selecting, clearing, closing
                        // or going back changes nothing.
                        AutocompleteAddressBottomSheet(
                            searchState = SearchState.EmptyQuery,
                            localSearchQuery = "",
                            onBackClick = { },
                            onQueryChange = {},
                            onAddressSelected = {},
                            onCloseClick = { },
                            onClearQuery = { },
                        )
                        // Ends the trace section under the same guard as the start, keeping start
                        // and end calls balanced while tracing stays on.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
            ) as (Composer, Int) -> Unit
        internal val `lambda$-1516026134`: (Composer, Int) -> Unit =
            composableLambdaInstance(
                -1516026134,
                false,
                @Composable {
                    val composer = currentComposer
                    val changed = 0
                    if (!composer.shouldExecute((changed and 3) != 2, changed and 0x1)) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1516026134,
                                changed,
                                -1,
                                "se.torlenor.android.ui.components.autocomplete.ComposableSingletons\$AutocompleteAddressBottomSheetKt.lambda\$-1516026134.<anonymous> (AutocompleteAddressBottomSheet.kt:159)",
                            )
                        }
                        // Loaded carries a one-element list holding
                        // AutocompleteAddress.Companion.sample, paired with a non-empty sample
                        // query. The modifier is passed explicitly as null rather than left out.
                        AutocompleteAddressBottomSheetContent(
                            modifier = null,
                            searchState = SearchState.Loaded(
                                listOf(
                                    AutocompleteAddress.Companion.sample,
                                ),
                            ),
                            localSearchQuery = "Tulev\u00e4ntie",
                            onQueryChange = { },
                            onAddressSelected = { },
                            onCloseClick = { },
                            onClearQuery = { },
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
            ) as (Composer, Int) -> Unit
        internal val `lambda$158857568`: (Composer, Int) -> Unit =
            composableLambdaInstance(
                158857568,
                false,
                @Composable {
                    val composer = currentComposer
                    val changed = 0
                    if (!composer.shouldExecute((changed and 3) != 2, changed and 0x1)) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                158857568,
                                changed,
                                -1,
                                "se.torlenor.android.ui.components.autocomplete.ComposableSingletons\$AutocompleteAddressBottomSheetKt.lambda\$158857568.<anonymous> (AutocompleteAddressBottomSheet.kt:176)",
                            )
                        }
                        // EmptySearchResult uses the same query text as the Loaded case, so the
                        // two lambdas differ only in their search state.
                        AutocompleteAddressBottomSheetContent(
                            modifier = null,
                            searchState = SearchState.EmptySearchResult,
                            localSearchQuery = "Tulev\u00e4ntie",
                            onQueryChange = { },
                            onAddressSelected = { },
                            onCloseClick = { },
                            onClearQuery = { },
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
            ) as (Composer, Int) -> Unit
        internal val `lambda$1294953639`: (Composer, Int) -> Unit =
            composableLambdaInstance(
                1294953639,
                false,
                @Composable {
                    val composer = currentComposer
                    val changed = 0
                    if (!composer.shouldExecute((changed and 3) != 2, changed and 0x1)) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1294953639,
                                changed,
                                -1,
                                "se.torlenor.android.ui.components.autocomplete.ComposableSingletons\$AutocompleteAddressBottomSheetKt.lambda\$1294953639.<anonymous> (AutocompleteAddressBottomSheet.kt:191)",
                            )
                        }
                        // EmptyQuery with an empty query string. The other four content lambdas
                        // all pass the non-empty sample query.
                        AutocompleteAddressBottomSheetContent(
                            modifier = null,
                            searchState = SearchState.EmptyQuery,
                            localSearchQuery = "",
                            onQueryChange = { },
                            onAddressSelected = { },
                            onCloseClick = { },
                            onClearQuery = { },
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
            ) as (Composer, Int) -> Unit
        internal val `lambda$1301720986`: (Composer, Int) -> Unit =
            composableLambdaInstance(
                1301720986,
                false,
                @Composable {
                    val composer = currentComposer
                    val changed = 0
                    if (!composer.shouldExecute((changed and 3) != 2, changed and 0x1)) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1301720986,
                                changed,
                                -1,
                                "se.torlenor.android.ui.components.autocomplete.ComposableSingletons\$AutocompleteAddressBottomSheetKt.lambda\$1301720986.<anonymous> (AutocompleteAddressBottomSheet.kt:206)",
                            )
                        }
                        // Fetching state with the sample query and the same no-op callbacks, so
                        // nothing replaces this state while it is shown.
                        AutocompleteAddressBottomSheetContent(
                            modifier = null,
                            searchState = SearchState.Fetching,
                            localSearchQuery = "Tulev\u00e4ntie",
                            onQueryChange = { },
                            onAddressSelected = { },
                            onCloseClick = { },
                            onClearQuery = { },
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
            ) as (Composer, Int) -> Unit
        internal val `lambda$-1494524880`: (Composer, Int) -> Unit =
            composableLambdaInstance(
                -1494524880,
                false,
                @Composable {
                    val composer = currentComposer
                    val changed = 0
                    if (!composer.shouldExecute((changed and 3) != 2, changed and 0x1)) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1494524880,
                                changed,
                                -1,
                                "se.torlenor.android.ui.components.autocomplete.ComposableSingletons\$AutocompleteAddressBottomSheetKt.lambda\$-1494524880.<anonymous> (AutocompleteAddressBottomSheet.kt:221)",
                            )
                        }
                        // ErrorState with the same query. With the four content lambdas above,
                        // this covers each SearchState value used in this file for the content
                        // composable.
                        AutocompleteAddressBottomSheetContent(
                            modifier = null,
                            searchState = SearchState.ErrorState,
                            localSearchQuery = "Tulev\u00e4ntie",
                            onQueryChange = { },
                            onAddressSelected = { },
                            onCloseClick = { },
                            onClearQuery = { },
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
            ) as (Composer, Int) -> Unit
    }

    /**
     * Three lambdas for the street number sheet: one full sheet and two content variants that
     * differ only in isLoading.
     */
    object StreetNumberBottomSheetKt {
        /**
         * Key -768922570 again appears both here and as the trace key, and the lambda is likewise
         * created untracked.
         */
        internal val `lambda$-768922570`: (Composer, Int) -> Unit =
            composableLambdaInstance(
                -768922570,
                false,
                @Composable {
                    val composer = currentComposer
                    val changed = 0
                    if (!composer.shouldExecute((changed and 3) != 2, changed and 0x1)) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -768922570,
                                changed,
                                -1,
                                "se.torlenor.android.ui.components.autocomplete.ComposableSingletons\$StreetNumberBottomSheetKt.lambda\$-768922570.<anonymous> (StreetNumberBottomSheet.kt:117)",
                            )
                        }
                        // The full sheet gets the sample address, street number "30", an error
                        // message, hasApartmentNumber true and isLoading true all at once. The
                        // four callbacks are no-ops, so editing the number, confirming, dismissing
                        // or going back has no effect.
                        AutocompleteStreetNumberBottomSheet(
                            address = AutocompleteAddress.Companion.sample,
                            streetNumber = "30",
                            errorMessage = "Some error message",
                            hasApartmentNumber = true,
                            isLoading = true,
                            onBackClick = { },
                            onDialogDismiss = { },
                            onConfirmStreetNumber = {},
                            onStreetNumberValueChange = {},
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
            ) as (Composer, Int) -> Unit
        /**
         * Key -2039625924 for the first content variant; only its call arguments differ from the
         * neighbouring lambdas.
         */
        internal val `lambda$-2039625924`: (Composer, Int) -> Unit =
            composableLambdaInstance(
                -2039625924,
                false,
                @Composable {
                    val composer = currentComposer
                    val changed = 0
                    if (!composer.shouldExecute((changed and 3) != 2, changed and 0x1)) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -2039625924,
                                changed,
                                -1,
                                "se.torlenor.android.ui.components.autocomplete.ComposableSingletons\$StreetNumberBottomSheetKt.lambda\$-2039625924.<anonymous> (StreetNumberBottomSheet.kt:135)",
                            )
                        }
                        // This content variant has the same street number, error text and
                        // apartment flag as the full sheet, but takes no address and no
                        // onDialogDismiss. Here isLoading is true.
                        AutocompleteStreetNumberBottomSheetContent(
                            modifier = null,
                            streetNumber = "30",
                            onStreetNumberValueChange = {},
                            errorMessage = "Some error message",
                            hasApartmentNumber = true,
                            onBackClick = { },
                            onConfirmStreetNumber = {},
                            isLoading = true,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
            ) as (Composer, Int) -> Unit
        /**
         * Key -1460462540 for the second content variant, built the same way as the one above it.
         */
        internal val `lambda$-1460462540`: (Composer, Int) -> Unit =
            composableLambdaInstance(
                -1460462540,
                false,
                @Composable {
                    val composer = currentComposer
                    val changed = 0
                    if (!composer.shouldExecute((changed and 3) != 2, changed and 0x1)) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1460462540,
                                changed,
                                -1,
                                "se.torlenor.android.ui.components.autocomplete.ComposableSingletons\$StreetNumberBottomSheetKt.lambda\$-1460462540.<anonymous> (StreetNumberBottomSheet.kt:151)",
                            )
                        }
                        // Identical to the previous content lambda except that isLoading is false,
                        // so comparing the two isolates the loading state.
                        AutocompleteStreetNumberBottomSheetContent(
                            modifier = null,
                            streetNumber = "30",
                            onStreetNumberValueChange = {},
                            errorMessage = "Some error message",
                            hasApartmentNumber = true,
                            onBackClick = { },
                            onConfirmStreetNumber = {},
                            isLoading = false,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
            ) as (Composer, Int) -> Unit
    }
}
