package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.ListingSearch
import unnamed.LoadState
import unnamed.Resource
import unnamed.ViewState

object `ComposableSingletons$MyTorlenorContentKt` {
    /**
     * Single shared instance rendering MyTorlenorContent with fixed data: an empty success list, one
     * placeholder collection, an empty resource and no-op callbacks.
     */
    internal val `lambda$-96389544`: @Composable () -> Unit = {
        MyTorlenorContent(Modifier, LoadState.Success(emptyList()), ViewState.Loaded(listOf(ListingCollectionPreview.PLACEHOLDER), false), { _ : String -> }, {  }, {  }, emptyList(), { _ : String -> }, {  }, {  }, Resource.Empty, {  }, {  }, {  }, { _ : ListingSearch -> }, {  })
    }
}
