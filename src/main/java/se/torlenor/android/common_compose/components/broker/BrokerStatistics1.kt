/*
 * Holds a composable lambda that draws the sorting info icon as a 22 dp square image.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings

/**
 * The content description is read from string resources during composition, so screen readers
 * announce it in the device language.
 */
private val BrokerStatistics1: @Composable () -> Unit = {
    Image(
        painter = painterResource(DrawableIds.ic_sorting_info),
        contentDescription = stringResource(ResourceStrings.broker_search_info_content_description),
        modifier = Modifier
            .size(22.dp),
    )
}
