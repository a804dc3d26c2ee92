/*
 * Three composable lambdas each make the same seven-argument RecommendationSection call, changing
 * only the Resource passed second. The remaining arguments are lambdas that ignore their inputs
 * and do nothing, so interacting with the rendered section triggers no action.
 */
package se.torlenor.android.explore.ui.sections.recommendations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.ListingCard
import unnamed.Recommendations
import unnamed.Resource

// Preview content showing RecommendationSection with listings, in its empty state and in its error state.
internal object `ComposableSingletons$RecommendationSectionKt` {
    /**
     * Two copies change only the id, to "2" and "3", and keep every other field of the shared
     * preview card, so the section gets three otherwise identical listings.
     */
    internal val `lambda$1025587139`: @Composable () -> Unit = {
        val list =
            listOf(
                ListingCard.previewLocationListingCardState,
                ListingCard.previewLocationListingCardState.copy(id = "2"),
                ListingCard.previewLocationListingCardState.copy(id = "3")
            )
        RecommendationSection(
            Modifier,
            Resource.Success(Recommendations(list)),
            { _, _ -> },
            { _ -> },
            {},
            {},
            {}
        )
    }

    /**
     * The arguments are positional and follow RecommendationSection's parameter order.
     */
    internal val `lambda$_950443986`: @Composable () -> Unit = {
        RecommendationSection(
            Modifier,
            Resource.SuccessEmpty,
            { _, _ -> },
            { _ -> },
            {},
            {},
            {}
        )
    }

    /**
     * Resource.Error is built with no arguments, so it relies on whatever defaults its constructor
     * declares.
     */
    internal val `lambda$1614500947`: @Composable () -> Unit = {
        RecommendationSection(
            Modifier,
            Resource.Error(),
            { _, _ -> },
            { _ -> },
            {},
            {},
            {}
        )
    }
}
