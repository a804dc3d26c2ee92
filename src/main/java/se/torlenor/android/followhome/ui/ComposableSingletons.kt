/*
 * Holds six fixed composable lambdas. Each one calls AutocompleteAddressScreen with a single
 * SearchState and hard-coded arguments. The lambdas share no state and need no call order, so each
 * can be invoked on its own. Between them, only the search state, the text, two booleans and the
 * fourth, address-typed argument vary; the fifth argument is null throughout.
 */
package se.torlenor.android.followhome.ui

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.dtos.AutocompleteAddress
import se.torlenor.android.domain.dtos.Coordinates
import unnamed.SearchState

// Screen content for each search state, with no-op callbacks.
internal object `ComposableSingletons$FollowHomeAutocompleteAddressScreenKt` {
    /**
     * This is the only lambda whose third argument is true, paired with SearchState.Fetching. The
     * fourth argument is null here and in the next lambda.
     */
    internal val `lambda$_1213987060`: @Composable () -> Unit = {
        AutocompleteAddressScreen(
            SearchState.Fetching,
            "Tuleväntie",
            true,
            null,
            null,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * EmptySearchResult keeps the same non-empty text as the Fetching case, but with the third
     * argument false.
     */
    internal val `lambda$_2271566`: @Composable () -> Unit = {
        AutocompleteAddressScreen(
            SearchState.EmptySearchResult,
            "Tuleväntie",
            false,
            null,
            null,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Loaded carries a one-element list holding AutocompleteAddress.sample, the same value passed
     * as the fourth argument.
     */
    internal val `lambda$_1083226436`: @Composable () -> Unit = {
        AutocompleteAddressScreen(
            SearchState.Loaded(listOf(AutocompleteAddress.sample)),
            "Tuleväntie",
            false,
            AutocompleteAddress.sample,
            null,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * This has the same arguments as the Loaded case, so ErrorState is the only difference.
     */
    internal val `lambda$_2094879172`: @Composable () -> Unit = {
        AutocompleteAddressScreen(
            SearchState.ErrorState,
            "Tuleväntie",
            false,
            AutocompleteAddress.sample,
            null,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * The empty text goes with SearchState.EmptyQuery, while the fourth argument stays set even
     * though there is no query.
     */
    internal val `lambda$_252909223`: @Composable () -> Unit = {
        AutocompleteAddressScreen(
            SearchState.EmptyQuery,
            "",
            false,
            AutocompleteAddress.sample,
            null,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * This differs from the previous lambda only in its fourth argument, built inline from
     * Coordinates and four strings. It is also the only lambda whose sixth argument is true.
     */
    internal val `lambda$_2052180981`: @Composable () -> Unit = {
        AutocompleteAddressScreen(
            SearchState.EmptyQuery,
            "",
            false,
            AutocompleteAddress(
                Coordinates(12.34, 56.78),
                "Kungsgatan 123, Stockholm",
                "Kungsgatan",
                "123",
                "Stockholm",
            ),
            null,
            true,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
