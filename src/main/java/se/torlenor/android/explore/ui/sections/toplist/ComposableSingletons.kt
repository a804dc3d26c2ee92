/*
 * Keeps top-list composable lambdas as fields. One renders a header, formatting the location name
 * into a prefixed string resource and applying the theme's padding, header colour and style. Two
 * preview bodies feed TopListSection either a loaded Resource.Data holding three sample items or a
 * bare Resource.Error. Both previews pass click and retry callbacks that do nothing.
 */
package se.torlenor.android.explore.ui.sections.toplist

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import se.torlenor.android.explore.data.TopListCategory
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.AlignmentScope
import unnamed.ListItem
import unnamed.Resource
import unnamed.StringResources
import unnamed.TopList

/**
 * Each lambda is built once, when the object is first used, and then reused. Theme values and
 * string resources are still read inside the lambda body, so they come from the composition that
 * invokes it. The header lambda must be invoked on an AlignmentScope receiver, with the location
 * name as its only argument.
 */
object ComposableSingletons {
    // Header text showing the top list prefix for the given location name.
    internal val topListHeaderText: @Composable AlignmentScope.(String) -> Unit = { locationName ->
        val modifier: Modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding)
        val value: String = stringResource(StringResources.toplist_prefix, locationName)
        val style: TextStyle = NestTheme.typography.headerStyle
        Text(value, modifier, NestTheme.colors.textColors.headerText, style = style)
    }

    // Preview content: a loaded top list with three items.
    internal val topListSectionDataPreview: @Composable () -> Unit = {
        val arg: Resource.Data<TopList> = Resource.Data(
            TopList(
                "Dyraste l\u00e4genheterna",
                listOf(ListItem.sample(), ListItem.sample().copy("2"), ListItem.sample().copy("3")),
                TopListCategory.LARGEST_HOUSES
            )
        )
        val clickListener: (Int, ListItem, TopListCategory) -> Unit = { _, _, _ -> }
        val onRetryClicked: () -> Unit = {}
        TopListSection(arg, clickListener, onRetryClicked)
    }

    // Preview content: the error state.
    internal val topListSectionErrorPreview: @Composable () -> Unit = {
        val arg: Resource.Error = Resource.Error()
        val clickListener: (Int, ListItem, TopListCategory) -> Unit = { _, _, _ -> }
        val onRetryClicked: () -> Unit = {}
        TopListSection(arg, clickListener, onRetryClicked)
    }
}
