/*
 * Holds three composable lambdas, each of which renders one preview state of
 * RecentSearchesSection. The private functions build the section from repeated
 * RecentSearch.default entries with no-op callbacks. The states differ only in how many entries
 * are shown and in the enabled flag.
 */
package se.torlenor.android.explore.ui.sections.recentsearches

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf

import unnamed.RecentSearch

// Preview content for the recent searches section
object ComposableSingletons {
    /**
     * This lambda shows two entries with enabled = false.
     */
    internal val lambda_1821671326: @Composable () -> Unit = {
        previewRecentSearchesTwoItems()
    }

    /**
     * This lambda shows three entries, also disabled, to check how the section looks with a longer
     * list.
     */
    internal val lambda_1991860944: @Composable () -> Unit = {
        previewRecentSearchesThreeItems()
    }

    /**
     * This lambda shows the same two entries as the first one, but with enabled = true, so the two
     * can be compared directly.
     */
    internal val lambda_1754222831: @Composable () -> Unit = {
        previewRecentSearchesTwoItemsEnabled()
    }

    /**
     * The two-parameter save and unsave callbacks ignore both arguments, so clicks in the preview
     * do nothing. The entries are identical defaults, so they cannot be told apart.
     */
    @Composable
    private fun previewRecentSearchesTwoItemsEnabled() {
        RecentSearchesSection(
            modifier = Modifier,
            searches = persistentListOf(
                RecentSearch.default,
                RecentSearch.default
            ),
            enabled = true,
            onSeeAllClick = {},
            onSearchClick = {},
            onSaveClick = { _, _ -> },
            onUnsaveClick = { _, _ -> }
        )
    }

    /**
     * Apart from the third entry, this matches the disabled two-item preview.
     */
    @Composable
    private fun previewRecentSearchesThreeItems() {
        RecentSearchesSection(
            modifier = Modifier,
            searches = persistentListOf(
                RecentSearch.default,
                RecentSearch.default,
                RecentSearch.default
            ),
            enabled = false,
            onSeeAllClick = {},
            onSearchClick = {},
            onSaveClick = { _, _ -> },
            onUnsaveClick = { _, _ -> }
        )
    }

    /**
     * Apart from the enabled flag being false, this is identical to the function above it.
     */
    @Composable
    private fun previewRecentSearchesTwoItems() {
        RecentSearchesSection(
            modifier = Modifier,
            searches = persistentListOf(
                RecentSearch.default,
                RecentSearch.default
            ),
            enabled = false,
            onSeeAllClick = {},
            onSearchClick = {},
            onSaveClick = { _, _ -> },
            onUnsaveClick = { _, _ -> }
        )
    }
}
