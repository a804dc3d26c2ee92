package se.torlenor.android.myhemnet

import unnamed.LoadState
import unnamed.SavedSearchDto

/**
 * Signed out, or logged in with the user's saved searches, as the preview of MyTorlenorScreen
 * switches between them; loadState is what the saved-search section shows for each.
 */
internal sealed interface MyTorlenorLoadState {
    val loadState: LoadState

    data object SignedOut : MyTorlenorLoadState {
        override val loadState: LoadState get() = LoadState.Loading
    }

    data class LoggedIn(val searches: List<SavedSearchDto>) : MyTorlenorLoadState {
        override val loadState: LoadState get() = LoadState.Success(searches)
    }
}
