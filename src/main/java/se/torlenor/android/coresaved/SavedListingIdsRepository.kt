package se.torlenor.android.coresaved

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import savedlistings.SavedListingIdsService
import se.torlenor.android.domain.services.SavedListingsService
import se.torlenor.android.core.network.AuthenticationException

class SavedListingIdsRepository(
  loggedInFlow: Flow<Boolean>,
  savedListingIdsService: SavedListingIdsService,
  private val logout: () -> Unit,
  private val savedListingsService: SavedListingsService,
  private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) {
  /**
   * A SharedFlow without replay hands every action to the current collector in order, and new
   * collectors start from the freshly fetched ids without earlier actions.
   */
  private val saveListingTrigger = MutableSharedFlow<Pair<String, Boolean>?>()

  @OptIn(ExperimentalCoroutinesApi::class)
  val savedListings: Flow<Set<String>> =
      loggedInFlow
          .flatMapLatest { isLoggedIn ->
            if (!isLoggedIn) {
              flowOf(setOf())
            } else {
              // Ids are fetched once per login. After that, the set is kept current only by local
              // toggles.
              flowOf(savedListingIdsService.getListingIds()).flatMapLatest { ids ->
                saveListingTrigger.scan(ids.toSet()) { listings, saveAction ->
                  when {
                    saveAction == null -> listings.toSet()
                    saveAction.second -> listings.toSet() + setOf(saveAction.first)
                    else -> listings.filter { it != saveAction.first }.toSet()
                  }
                }
              }
            }
          }
          .distinctUntilChanged()

  private val mutex = Mutex() // Shared mutex for all functions

  // Saved listings can be toggled quite rapidly. Thus, we keep track of toggle jobs
  // for each listing such that we don't continue toggling if the user toggled multiple
  // times in a short period
  private val saveChangeJobs: MutableMap<String, Job> = mutableMapOf()

  fun toggleListing(listingId: String, shouldSave: Boolean, onError: () -> Unit) {
    coroutineScope.launch {
      var onChangeJob: Job? = null

      mutex.withLock {
        when (saveChangeJobs[listingId]?.isActive == true) {
          /*
            If a toggle job for this listing is still active, this toggle is skipped.
          */
          true -> {
            // Do nothing while the existing job is active
          }
          else -> {
            // This is an optimistic update, so the set changes before the service call returns.
            saveListingTrigger.emit(listingId to shouldSave)
            onChangeJob =
                launch(start = CoroutineStart.LAZY) {
                  try {
                    val wasSuccess: Boolean = when (shouldSave) {
                      true -> savedListingsService.saveListing(listingId) == true
                      false -> savedListingsService.removeSavedListing(listingId)
                    }
                    if (!wasSuccess) {
                      saveListingTrigger.emit(listingId to !shouldSave)
                      onError()
                    }
                  } catch (
                      @Suppress("TooGenericExceptionCaught") e: Exception
                      ) {
                    if (e is AuthenticationException) {
                      logout()
                    }
                    // Any exception, including an authentication failure, reverts the optimistic
                    // change by emitting the opposite action.
                    saveListingTrigger.emit(listingId to !shouldSave)
                    onError()
                  } finally {
                    // This runs on success, failure or cancellation, so the listing can be toggled
                    // again afterwards.
                    mutex.withLock { saveChangeJobs.remove(listingId) }
                  }
                }
            saveChangeJobs[listingId] = onChangeJob
          }
        }
      }

      // The job is created lazily so it cannot run, or reach its finally block, before it is
      // stored in saveChangeJobs. It is started only after the lock is released.
      onChangeJob?.start()
    }
  }
}
