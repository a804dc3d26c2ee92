/*
 * Holds fixed composable lambdas for top app bar slots: an empty row slot, a back-arrow icon, the
 * broker search header title clipped with an ellipsis at two lines or at one line, and a filter
 * icon with or without a content description. The last lambda stacks three top bars in a Column,
 * separated by spacers, with no-op callbacks and a literal title.
 */
package se.torlenor.android.common_compose.components.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings

import se.torlenor.android.common_compose.components.CardSpacers

/**
 * Each property is created once with the object, so every use of a property passes the same lambda
 * instance across recompositions.
 */
object `ComposableSingletons$TorlenorTopAppBar3Kt` {
    /**
     * lambda-1
     */
    val lambda1: @Composable RowScope.() -> Unit = {}

    /**
     * lambda-2
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(ResourceStrings.common_go_back),
        )
    }

    /**
     * lambda-3
     */
    val lambda3: @Composable () -> Unit = {
        Text(
            text = stringResource(ResourceStrings.broker_search_header),
            fontSize = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }

    /**
     * lambda-4
     */
    val lambda4: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableIds.ic_filter),
            contentDescription = null,
        )
    }

    /**
     * lambda-5
     */
    val lambda5: @Composable () -> Unit = {
        Text(
            text = stringResource(ResourceStrings.broker_search_header),
            fontSize = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * lambda-6
     */
    val lambda6: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableIds.ic_filter),
            contentDescription = stringResource(ResourceStrings.broker_search_filter_content_description),
        )
    }

    /**
     * lambda-7
     */
    val lambda7: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(ResourceStrings.common_go_back),
        )
    }

    /**
     * lambda-8
     */
    val lambda8: @Composable () -> Unit = {
        Column {
            // The title is a literal string rather than a string resource, and the navigation
            // click does nothing.
            TorlenorTopAppBar(
                title = "Title",
                onNavigationClick = {},
            )

            // Column adds no gap between its children, so the spacer separates the stacked bars.
            CardSpacers.VerticalSpacer()
            // Both callbacks are empty, so tapping this bar leaves the layout unchanged.
            BrokerSearchTopBar(
                onMakeActive = {},
                onNavigationClick = {},
            )

            CardSpacers.VerticalSpacer()
            // Only the navigation callback is passed, so any other parameters of this bar must
            // have defaults for this call to compile.
            SearchBrokerTopBar(
                onNavigationClick = {},
            )
        }
    }
}
