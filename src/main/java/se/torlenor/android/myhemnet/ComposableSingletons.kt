/*
 * Renders MyTorlenorScreen with fixed sample data so the screen can be previewed without real
 * sources. It builds a saved-search list with one entry, a loaded collection preview from
 * ListingCollectionPreview.sample() that is not refreshing, a listing filter limited to the house
 * housing form, and an empty recent-search list. The callbacks are all remembered no-ops, so
 * interacting with the preview has no effect.
 */
package se.torlenor.android.myhemnet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.ListingFilter
import unnamed.ListingSearch
import unnamed.LoadState
import unnamed.Resource
import unnamed.SavedSearchDto
import unnamed.ViewState

/**
 * The lambda is a val on an object, so one instance is shared by every reader. Its arguments are
 * positional, so their order must follow MyTorlenorScreen's parameter list, including the three
 * unnamed boolean flags. Wrapping each no-op in remember keeps the same lambda across
 * recompositions.
 */
internal object `ComposableSingletons$MyTorlenorScreenKt` {
  // Preview content: MyTorlenorScreen with sample data and no-op callbacks
  internal val `lambda$1513882400`: @Composable () -> Unit = {
    val myTorlenorViewState = LoadState.Success(
        listOf(
          SavedSearchDto(
            id = "1",
            title = "Villor i Botkyrka kommun",
            numberOfHits = 20,
            url = ListingSearch()
          )
        )
      )
    val listingCollectionPreviewDashboardState = ViewState.Loaded(
      value = ListingCollectionPreview.sample(),
      refreshing = false
    )
    val listingUpdatesViewState = Resource.Data(
        ListingFilter(housingForm = HousingForm(
            label = "Villa",
            group = HousingFormGroup.HOUSES,
            `value` = HousingFormEnum.HOUSE
          )
        )
      )
    val recentSearchesDashboardState = emptyList<ListingSearch>()
    MyTorlenorScreen(
      true,
      false,
      myTorlenorViewState,
      listingUpdatesViewState,
      listingCollectionPreviewDashboardState,
      false,
      recentSearchesDashboardState,
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
      remember { { _: String -> } },
      remember { {} },
      remember { { _: ListingSearch -> } },
      remember { {} },
      remember { {} },
      remember { { _: String -> } },
      remember { {} },
      remember { {} }
    )
  }
}
