/*
 * Renders one past listing search as a clickable card row and turns the search's filters into a
 * lowercase summary line for it. The card shows a clock icon, then the search's location names
 * above the filter summary, and a chevron pushed to the far end. A click on the card passes the
 * same ListingSearch back to the caller's onClick, so the caller decides what re-running or
 * opening it means. The summary comes from listingSearchFormToString, which reads string resources
 * from the current composition.
 */
package se.torlenor.android.search.impl.resultlist.components.searchhistory

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.ListingSearch
import unnamed.NestIcon
import unnamed.PreviewTheme
import unnamed.R
import se.torlenor.android.myhemnet.extension.filtersToString

@Composable
internal fun SearchHistoryItem(
   modifier: Modifier = Modifier,
   listingSearch: ListingSearch,
   onClick: (ListingSearch) -> Unit,
) {
   // The outer padding comes before clickable in the modifier chain, so taps in that margin around
   // the card don't fire onClick. Only the padded card area does.
   Card(
      modifier = modifier
         .fillMaxWidth()
         .padding(NestTheme.size.medium)
         .clickable { onClick(listingSearch) },
      shape = NestTheme.shape.rounded.small,
      colors = CardDefaults.cardColors(
         containerColor = NestTheme.colors.cardBackground
      ),
   ) {
      // IntrinsicSize.Min gives the row a defined height from its tallest child, the text column.
      // That lets the icon columns' fillMaxHeight and Center arrangement line the icons up with
      // the middle of the text.
      Row(
         modifier = Modifier.height(IntrinsicSize.Min)
            .padding(NestTheme.size.medium),
         horizontalArrangement = Arrangement.Start,
         verticalAlignment = Alignment.CenterVertically
      ) {
         Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
         ) {
            NestIcon(
               modifier = Modifier.padding(start = NestTheme.size.itemSpacing),
               type = IconType.ClockArrow,
               color = NestTheme.colors.text.primary,
            )
         }
         Column(
            modifier = Modifier
               .wrapContentWidth()
               .padding(NestTheme.size.itemSpacing),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
         ) {
            Text(
               text = listingSearch.locationsNameToString(),
               style = NestTheme.typography.subtitle,
               color = NestTheme.colors.text.primary,
               modifier = Modifier.padding(bottom = NestTheme.size.small)
            )
            // LocalResources.current is read during composition, so the summary uses the resources
            // and locale of the composition rendering this item.
            Text(
               text = listingSearch.listingSearchFormToString(LocalResources.current),
               color = NestTheme.colors.text.primary,
               style = NestTheme.typography.body
            )
         }
         // The weighted spacer takes all leftover width, which pushes the chevron column to the
         // end edge however short the text is.
         Spacer(
            modifier = Modifier
               .weight(1f)
         )
         Column(
            modifier = Modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
         ) {
            NestIcon(
               modifier = Modifier.padding(NestTheme.size.medium),
               type = IconType.ChevronRight,
               color = NestTheme.colors.text.primary,
            )
         }
      }
   }
}

@ThemesPreview
@Composable
fun SearchHistoryItemPreview() {
   // One housing group and one location id are enough to fill both text lines. The empty onClick
   // keeps the preview free of side effects.
   val listingSearch = ListingSearch(
      housingFormGroups = listOf(HousingFormGroup.HOUSES),
      locationIds = listOf("940124"),
   )
   PreviewTheme {
      SearchHistoryItem(
         listingSearch = listingSearch,
         onClick = onClick@{
         }
      )
   }
}

// Falls back to the "all types" label when the search has no filters.
fun ListingSearch.listingSearchFormToString(resources: Resources): String {
   // filtersToString yields a list of labels. ifEmpty swaps an empty list for a one-element list,
   // so the join below always has at least one entry.
   val filters = this.filtersToString(resources)
      .ifEmpty {
         listOf(resources.getString(R.string.search_all_types))
      }
   // The join uses the default ", " separator, then trims and lowercases the result. For example,
   // labels ["A", "B"] become "a, b", and an empty filter list becomes the lowercased all-types
   // label.
   return filters.joinToString().trim().lowercase()
}
