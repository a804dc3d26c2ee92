/*
 * Draws a stateless sub-toolbar, padded horizontally by the theme. The leading action shows the
 * current sorting's label with an up-down chevron and calls onSortingClick. The trailing action
 * shows the filtering type's label with a slider icon and calls onFilterClick. The labels change
 * only when the caller passes new sorting and type values.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.collections.details.filters.getDisplayString
import se.torlenor.android.collections.details.sorting.getDisplayString
import se.torlenor.android.core.models.FilteringType
import se.torlenor.android.ui.nest.components.toolbar.NestSubToolbar
import se.torlenor.android.ui.nest.components.toolbar.NestSubToolbarAction
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun ListingCollectionDetailSubToolbar(
    type: FilteringType,
    onFilterClick: () -> Unit,
    sorting: ListingCollectionItemsSorting,
    onSortingClick: () -> Unit,
) {
    // The two getDisplayString calls resolve to different imported overloads, picked by whether
    // the argument is a sorting value or a FilteringType.
    NestSubToolbar(
        modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
        leadingContent = {
            NestSubToolbarAction(
                text = getDisplayString(sorting),
                type = IconType.ChevronUpDown,
                onClick = onSortingClick,
            )
        },
        trailingContent = {
            NestSubToolbarAction(
                text = getDisplayString(type),
                type = IconType.Slider,
                onClick = onFilterClick,
            )
        },
    )
}
