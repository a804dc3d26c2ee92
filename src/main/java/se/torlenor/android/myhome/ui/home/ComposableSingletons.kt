/*
 * Holds reusable composable lambdas for a list screen of followed homes: three
 * ColumnScope3-receiver blocks that draw two section subheadings and an informational limit
 * banner, and seven parameterless blocks that each build a MyHomeListUiState and render
 * MyHomeListScreen with it. The preview blocks differ only in the state and the second argument
 * they pass. Every callback argument is an empty lambda, so interactions in these renders do
 * nothing. Strings come from StringResources3 and spacing from NestTheme, so the output follows
 * the active resources and theme. The lambdas share no state.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.corehome.data.repository.GetFollowedHomesError
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.models.myhome.FollowIntent
import se.torlenor.android.myhome.model.MyHomeListUiState
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.ColumnScope3
import unnamed.ListingFilter
import unnamed.MyHomeItem
import unnamed.Resource
import unnamed.StringResources3

// Shared composable lambdas of the My Home list screen: section headers, the max limit banner and the previews.
internal object `ComposableSingletons$MyHomeListScreenKt` {
    /**
     * Subheading for the interested-buyer section. Because the lambda has a ColumnScope3 receiver,
     * it can only be invoked where such a receiver is in scope. Its text is resolved from
     * resources during composition, so it follows the current configuration.
     */
    internal val `lambda$-2126961981`: @Composable ColumnScope3.() -> Unit = {
        NestSubheading(
            heading = stringResource(
                id = StringResources3.my_home_list_interested_buyer_section,
            ),
            modifier = Modifier.padding(
                horizontal = NestTheme.size.horizontalSpacing,
            ),
        )
    }

    /**
     * Same layout as the interested-buyer subheading, differing only in the string resource. A
     * spacing change made to one should be mirrored in the other to keep the two headers aligned.
     */
    internal val `lambda$-1864512518`: @Composable ColumnScope3.() -> Unit = {
        NestSubheading(
            heading = stringResource(
                id = StringResources3.my_home_ongoing_sale_title,
            ),
            modifier = Modifier.padding(
                horizontal = NestTheme.size.horizontalSpacing,
            ),
        )
    }

    /**
     * Info banner built from a title and a subtitle string. The two padding calls stack. The first
     * adds horizontalSpacing on the left and right, and the second adds verticalSpacing above
     * only. With, say, 16 horizontal and 8 vertical, the banner sits 16 in from each side with an
     * 8 gap at its top and nothing added below.
     */
    internal val `lambda$-1806530245`: @Composable ColumnScope3.() -> Unit = {
        NestBanner(
            config = BannerConfig(
                variant = BannerConfig.Variant.Info,
                title = stringResource(
                    id = StringResources3.my_home_max_limit_title,
                ),
                subtitle = stringResource(
                    id = StringResources3.my_home_max_limit_subtitle,
                ),
            ),
            modifier = Modifier
                .padding(
                    horizontal = NestTheme.size.horizontalSpacing,
                )
                .padding(top = NestTheme.size.verticalSpacing),
        )
    }

    /**
     * Three-item success preview with a subscription and no mixed intents. The arguments after the
     * state are passed by position, so they bind to MyHomeListScreen's parameters in declaration
     * order. Reordering those parameters changes which slot each of these arguments fills.
     */
    internal val `lambda$1985714842`: @Composable () -> Unit = {
        val previewState = MyHomeListUiState.Success(
            items = listOf(
                MyHomeItem(
                    id = "1",
                    title = "Exempelgatan 1",
                    location = "Stockholm",
                    price = "4,3 mkr",
                    housingForm = HousingFormEnum.APARTMENT,
                ),
                MyHomeItem(
                    id = "2",
                    title = "Provgatan 2",
                    location = "Stockholm",
                    price = "3,1 mkr",
                    housingForm = HousingFormEnum.APARTMENT,
                ),
                MyHomeItem(
                    id = "3",
                    title = "Testgatan 3",
                    location = "Stockholm",
                    price = "5,2 mkr",
                    housingForm = HousingFormEnum.HOUSE,
                ),
            ),
            hasSubscription = true,
            hasMixedIntents = false,
        )
        MyHomeListScreen(
            previewState,
            null,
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
     * Same as the three-item preview minus the house entry, leaving two apartments.
     */
    internal val `lambda$1123777656`: @Composable () -> Unit = {
        val previewState = MyHomeListUiState.Success(
            items = listOf(
                MyHomeItem(
                    id = "1",
                    title = "Exempelgatan 1",
                    location = "Stockholm",
                    price = "4,3 mkr",
                    housingForm = HousingFormEnum.APARTMENT,
                ),
                MyHomeItem(
                    id = "2",
                    title = "Provgatan 2",
                    location = "Stockholm",
                    price = "3,1 mkr",
                    housingForm = HousingFormEnum.APARTMENT,
                ),
            ),
            hasSubscription = true,
            hasMixedIntents = false,
        )
        MyHomeListScreen(
            previewState,
            null,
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
     * Renders with the Loading object, which carries no items or flags.
     */
    internal val `lambda$-2070001620`: @Composable () -> Unit = {
        val previewState = MyHomeListUiState.Loading
        MyHomeListScreen(
            previewState,
            null,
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
     * Error state carrying GetFollowedHomesError.OPERATION_FAILED. This is the only preview that
     * supplies an error value.
     */
    internal val `lambda$1373789472`: @Composable () -> Unit = {
        val previewState =
            MyHomeListUiState.Error(error = GetFollowedHomesError.OPERATION_FAILED)
        MyHomeListScreen(
            previewState,
            null,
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
     * Five items across three housing forms. This is the only preview with hasSubscription false
     * and hasMixedIntents true.
     */
    internal val `lambda$-537349200`: @Composable () -> Unit = {
        val previewState = MyHomeListUiState.Success(
            items = listOf(
                MyHomeItem(
                    id = "1",
                    title = "Exempelgatan 1",
                    location = "Stockholm",
                    price = "4,3 mkr",
                    housingForm = HousingFormEnum.APARTMENT,
                ),
                MyHomeItem(
                    id = "2",
                    title = "Provgatan 2",
                    location = "Stockholm",
                    price = "3,1 mkr",
                    housingForm = HousingFormEnum.APARTMENT,
                ),
                MyHomeItem(
                    id = "3",
                    title = "Testgatan 3",
                    location = "Stockholm",
                    price = "5,2 mkr",
                    housingForm = HousingFormEnum.HOUSE,
                ),
                MyHomeItem(
                    id = "4",
                    title = "Modellgatan 4",
                    location = "Stockholm",
                    price = "2,8 mkr",
                    housingForm = HousingFormEnum.ROW_HOUSE,
                ),
                MyHomeItem(
                    id = "5",
                    title = "Mallgatan 5",
                    location = "Stockholm",
                    price = "6,1 mkr",
                    housingForm = HousingFormEnum.APARTMENT,
                ),
            ),
            hasSubscription = false,
            hasMixedIntents = true,
        )
        MyHomeListScreen(
            previewState,
            null,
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
     * Sets intent explicitly: one OWNER item with a null price, one with intent null and one
     * INTERESTED_BUYER. The last two share title, location and price and differ only in id and
     * intent, so the same address appears twice under different intents.
     */
    internal val `lambda$908053789`: @Composable () -> Unit = {
        val previewState = MyHomeListUiState.Success(
            items = listOf(
                MyHomeItem(
                    id = "1",
                    title = "Övningsvägen 6",
                    location = "Vätö",
                    price = null,
                    housingForm = HousingFormEnum.HOUSE,
                    intent = FollowIntent.OWNER,
                ),
                MyHomeItem(
                    id = "2",
                    title = "Demovägen 7",
                    location = "Visby",
                    price = "2,4 mkr",
                    housingForm = HousingFormEnum.APARTMENT,
                    intent = null,
                ),
                MyHomeItem(
                    id = "3",
                    title = "Demovägen 7",
                    location = "Visby",
                    price = "2,4 mkr",
                    housingForm = HousingFormEnum.APARTMENT,
                    intent = FollowIntent.INTERESTED_BUYER,
                ),
            ),
            hasSubscription = true,
            hasMixedIntents = false,
        )
        MyHomeListScreen(
            previewState,
            null,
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
     * Only preview whose second argument is not null. It passes a Resource.Data wrapping
     * ListingFilter.sample(), alongside a single MyHomeItem.sample() item.
     */
    internal val `lambda$-1366576917`: @Composable () -> Unit = {
        val previewState = MyHomeListUiState.Success(
            items = listOf(MyHomeItem.sample()),
            hasSubscription = true,
            hasMixedIntents = false,
        )
        MyHomeListScreen(
            previewState,
            Resource.Data(data = ListingFilter.sample()),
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
