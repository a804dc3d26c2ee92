/*
 * Builds three fixed composable lambdas for the broker search screens: a 22 dp sorting info icon
 * with a localized content description, the broker agency search screen filled with preview states
 * and empty callbacks, and a 70 dp broker info row with sample texts on the theme background. Each
 * lambda is a val of a Kotlin object, so it is created once, when the object is first used, and
 * every later access returns that same instance. The lambdas share no state and can be read in any
 * order.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import previewdata.PreviewStates
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * Provides access to the singleton composable lambdas of the broker search screens.
 */
@Suppress("ktlint:standard:class-naming")
object ComposableSingletons {
    /**
     * The search screen lambda passes its sixteen arguments by position, so each state and empty
     * callback fits only the parameter in the same place. The parameter count of each empty
     * callback (none, two or three) must also match that slot's function type.
     */
    object BrokerSearchScreensKt {
        /**
         * Sorting info icon.
         */
        val `lambda-1`: @Composable () -> Unit = {
            val painter = painterResource(DrawableIds.ic_sorting_info)
            val contentDescription = stringResource(ResourceIds.broker_search_info_content_description)
            val modifier = Modifier.size(22.dp)
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier,
            )
        }

        /**
         * Broker agency search screen with preview states and no-op callbacks.
         */
        val `lambda-2`: @Composable () -> Unit = {
            BrokerAgencySearchScreen(
                PreviewStates.screenState(),
                PreviewStates.searchState(),
                {},
                {},
                {},
                {},
                {},
                {},
                { _, _ -> },
                { _, _, _ -> },
                { _, _, _ -> },
                {},
                {},
                { _, _ -> },
                { _, _, _ -> },
                { _, _, _ -> },
            )
        }

        /**
         * Broker info row with sample texts.
         */
        val `lambda-3`: @Composable () -> Unit = {
            BrokerInfoRow(
                modifier = Modifier.height(70.dp).background(TorlenorTheme.colors.background),
                searchTitle = "searchTitle that spans over multiple rows",
                verboseTitle = "verboseTitle",
                verboseDescription = "verboseDescription",
            )
        }
    }
}
