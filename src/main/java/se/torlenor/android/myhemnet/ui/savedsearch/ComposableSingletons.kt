/*
 * Holds fixed composable lambdas, each built once and kept as a singleton, that draw the
 * saved-search UI from hard-coded inputs. The first object renders SavedSearchesSection in five
 * fixed states: loaded with and without saved searches, with and without history, loading, and
 * error. The second object renders the history section with no entries and one history search
 * card. Every lambda follows the same path: ask the Composer whether to run, open a trace event if
 * tracing is on, call the composable with cached no-op callbacks, then close the trace, or else
 * skip the whole group.
 */
package se.torlenor.android.myhemnet.ui.savedsearch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.DisplayPrice
import unnamed.ListingSearch
import unnamed.LoadState

/**
 * Groups the lambdas for the saved searches section. Because this is an object, its properties are
 * created once on first access, and every caller gets the same lambda instances.
 */
object `ComposableSingletons$MyTorlenorSavedSearchesSectionKt` {
  /**
   * The integer key given to composableLambdaInstance is the same one passed to traceEventStart
   * below, so the two must change together. The false argument is the tracked flag.
   */
  internal val `lambda$-1868258327`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1868258327, false,
    { it: Composer, changed: Int ->
      if (it.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
        // Start and end are each guarded by isTraceInProgress, so no trace work happens when
        // tracing is off. The string labels this event in the trace with its source location.
        if (isTraceInProgress()) traceEventStart(
          -1868258327,
          changed,
          -1,
          "se.torlenor.android.myhemnet.ui.savedsearch.ComposableSingletons\$MyTorlenorSavedSearchesSectionKt.lambda\$-1868258327.<anonymous> (MyTorlenorSavedSearchesSection.kt:162)"
        )
        // Loaded saved searches together with search history.
        val loadState = LoadState.Success(mockSavedSearches)
        val historyEntries = mockHistoryEntries
        // Each callback is wrapped in cache(false), so the Composer stores the lambda on first
        // composition and returns the same instance afterwards. This keeps the arguments equal
        // across recompositions. The callbacks ignore their input and do nothing.
        SavedSearchesSection(
          state = loadState,
          historyEntries = historyEntries,
          onNameChanged = it.cache(false) {
            { _: String -> }
          },
          onAddCardRetry = it.cache(false) {
            {}
          },
          onNavigateToSavedSearches = it.cache(false) {
            {}
          },
          onHistorySearchClick = it.cache(false) {
            { _: ListingSearch -> }
          },
          composer = it,
          changed = (LoadState.Success.SIZE or 0x00036d80),
        )
        // Closes the trace event opened above. Removing this while keeping the start would leave
        // the event unbalanced.
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // Reached when shouldExecute declines. It tells the Composer to jump past this group's
        // recorded content instead of composing it again.
        it.skipToGroupEnd()
      }
    },
  ) as Function2<Composer, Int, Unit>

  /**
   * Same flow as the lambda above; only the state differs. The saved list is empty but the history
   * entries are the same, so the section draws its no-saved-searches case next to history.
   */
  internal val `lambda$1742889958`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1742889958, false,
    { it: Composer, changed: Int ->
      if (it.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
        if (isTraceInProgress()) traceEventStart(
          1742889958,
          changed,
          -1,
          "se.torlenor.android.myhemnet.ui.savedsearch.ComposableSingletons\$MyTorlenorSavedSearchesSectionKt.lambda\$1742889958.<anonymous> (MyTorlenorSavedSearchesSection.kt:177)"
        )
        // No saved searches, but search history present.
        val loadState = LoadState.Success(emptyList())
        val historyEntries = mockHistoryEntries
        SavedSearchesSection(
          state = loadState,
          historyEntries = historyEntries,
          onNameChanged = it.cache(false) {
            { _: String -> }
          },
          onAddCardRetry = it.cache(false) {
            {}
          },
          onNavigateToSavedSearches = it.cache(false) {
            {}
          },
          onHistorySearchClick = it.cache(false) {
            { _: ListingSearch -> }
          },
          composer = it,
          changed = (LoadState.Success.SIZE or 0x00036d80),
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        it.skipToGroupEnd()
      }
    },
  ) as Function2<Composer, Int, Unit>

  /**
   * Both inputs are empty here. Unlike the other four calls in this object, this one passes
   * 0x00036db0 instead of 0x00036d80 as the changed value.
   */
  internal val `lambda$120917874`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    120917874, false,
    { it: Composer, changed: Int ->
      if (it.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
        if (isTraceInProgress()) traceEventStart(
          120917874,
          changed,
          -1,
          "se.torlenor.android.myhemnet.ui.savedsearch.ComposableSingletons\$MyTorlenorSavedSearchesSectionKt.lambda\$120917874.<anonymous> (MyTorlenorSavedSearchesSection.kt:192)"
        )
        // Neither saved searches nor search history.
        val loadState = LoadState.Success(emptyList())
        // The type argument is spelled out because the val has no declared type from which
        // emptyList could infer the element type.
        val historyEntries = emptyList<ListingSearch>()
        SavedSearchesSection(
          state = loadState,
          historyEntries = historyEntries,
          onNameChanged = it.cache(false) {
            { _: String -> }
          },
          onAddCardRetry = it.cache(false) {
            {}
          },
          onNavigateToSavedSearches = it.cache(false) {
            {}
          },
          onHistorySearchClick = it.cache(false) {
            { _: ListingSearch -> }
          },
          composer = it,
          changed = (LoadState.Success.SIZE or 0x00036db0),
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        it.skipToGroupEnd()
      }
    },
  ) as Function2<Composer, Int, Unit>

  internal val `lambda$1579102398`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1579102398, false,
    { it: Composer, changed: Int ->
      if (it.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
        if (isTraceInProgress()) traceEventStart(
          1579102398,
          changed,
          -1,
          "se.torlenor.android.myhemnet.ui.savedsearch.ComposableSingletons\$MyTorlenorSavedSearchesSectionKt.lambda\$1579102398.<anonymous> (MyTorlenorSavedSearchesSection.kt:207)"
        )
        // LoadState.Loading is a single value with no data. Its SIZE is ORed into changed the same
        // way Success.SIZE is in the loaded cases.
        val loadState = LoadState.Loading
        val historyEntries = mockHistoryEntries
        SavedSearchesSection(
          state = loadState,
          historyEntries = historyEntries,
          onNameChanged = it.cache(false) {
            { _: String -> }
          },
          onAddCardRetry = it.cache(false) {
            {}
          },
          onNavigateToSavedSearches = it.cache(false) {
            {}
          },
          onHistorySearchClick = it.cache(false) {
            { _: ListingSearch -> }
          },
          composer = it,
          changed = (LoadState.Loading.SIZE or 0x00036d80),
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        it.skipToGroupEnd()
      }
    },
  ) as Function2<Composer, Int, Unit>

  internal val `lambda$675159410`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    675159410, false,
    { it: Composer, changed: Int ->
      if (it.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
        if (isTraceInProgress()) traceEventStart(
          675159410,
          changed,
          -1,
          "se.torlenor.android.myhemnet.ui.savedsearch.ComposableSingletons\$MyTorlenorSavedSearchesSectionKt.lambda\$675159410.<anonymous> (MyTorlenorSavedSearchesSection.kt:222)"
        )
        // ErrorRetry also carries no data, and its SIZE goes into changed like the other states.
        // The retry callback passed alongside it is the cached no-op.
        val loadState = LoadState.ErrorRetry
        val historyEntries = mockHistoryEntries
        SavedSearchesSection(
          state = loadState,
          historyEntries = historyEntries,
          onNameChanged = it.cache(false) {
            { _: String -> }
          },
          onAddCardRetry = it.cache(false) {
            {}
          },
          onNavigateToSavedSearches = it.cache(false) {
            {}
          },
          onHistorySearchClick = it.cache(false) {
            { _: ListingSearch -> }
          },
          composer = it,
          changed = (LoadState.ErrorRetry.SIZE or 0x00036d80),
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        it.skipToGroupEnd()
      }
    },
  ) as Function2<Composer, Int, Unit>
}

/**
 * Groups the lambdas for the history section and for a single history card. Both use the same run,
 * trace, call, skip flow as the object above.
 */
object `ComposableSingletons$MyTorlenorSaveHistorySectionKt` {
  /**
   * Renders MyTorlenorSaveHistorySection with an empty list, and changed is the fixed value 0x36.
   */
  internal val `lambda$-102717022`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -102717022, false,
    { it: Composer, changed: Int ->
      if (it.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
        if (isTraceInProgress()) traceEventStart(
          -102717022,
          changed,
          -1,
          "se.torlenor.android.myhemnet.ui.savedsearch.ComposableSingletons\$MyTorlenorSaveHistorySectionKt.lambda\$-102717022.<anonymous> (MyTorlenorSaveHistorySection.kt:142)"
        )
        // History section without any entries.
        val historyEntries = emptyList<ListingSearch>()
        // The history list is passed as state. The click callback is cached, so the same no-op
        // instance is reused on each recomposition.
        MyTorlenorSaveHistorySection(
          state = historyEntries,
          onHistorySearchClick = it.cache(false) {
            { _: ListingSearch -> }
          },
          composer = it,
          changed = 0x36,
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        it.skipToGroupEnd()
      }
    },
  ) as Function2<Composer, Int, Unit>

  /**
   * Builds one ListingSearch by hand and draws it through MyTorlenorHistorySearchCard on its own.
   * The id in locationIds matches the one in its DisplayPrice entry. All price and area bounds are
   * null and the exclusion list is empty, so only the listing type, the one location, the time
   * period and the INCLUDE filters are set.
   */
  internal val `lambda$221742894`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    221742894, false,
    { it: Composer, changed: Int ->
      if (it.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
        if (isTraceInProgress()) traceEventStart(
          221742894,
          changed,
          -1,
          "se.torlenor.android.myhemnet.ui.savedsearch.ComposableSingletons\$MyTorlenorSaveHistorySectionKt.lambda\$221742894.<anonymous> (MyTorlenorSaveHistorySection.kt:150)"
        )
        // A history search for houses in a single district.
        val historySearch = ListingSearch(
          listingType = listOf(HousingFormGroup.HOUSES),
          locationIds = listOf("940124"),
          displayLocations = listOf(
            DisplayPrice(
              locationId = "940124",
              displayName = "\u00d6rsundsbro",
              locationType = "DISTRICT",
            ),
          ),
          upcomingOrAvailable = "INCLUDE",
          sold = "INCLUDE",
          timePeriod = "all",
          immediateBidding = "INCLUDE",
          openForBidding = "INCLUDE",
          purchaseType = "INCLUDE",
          newConstruction = "INCLUDE",
          askingPriceMin = null,
          askingPriceMax = null,
          locationExclusionIds = emptyList(),
          squareMeterMin = null,
          squareMeterMax = null,
        )
        // changed is 0x30 for this call. onClick receives a ListingSearch, and the cached lambda
        // here ignores it.
        MyTorlenorHistorySearchCard(
          historySearch = historySearch,
          onClick = it.cache(false) {
            { _: ListingSearch -> }
          },
          composer = it,
          changed = 0x30,
        )
        // Ends the trace event for the card, mirroring the guarded start above.
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // Skips the card group when shouldExecute declines, keeping the previously composed card.
        it.skipToGroupEnd()
      }
    },
  ) as Function2<Composer, Int, Unit>
}
