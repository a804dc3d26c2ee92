/*
 * Lays out the listing screen as a Material 3 scaffold. The top bar and the body both read the
 * shared result state. The bottom bar gets the loaded listing, which may be null, plus the scope
 * and sheet state that ListingContent owns. The body receives the scaffold's inner padding so it
 * can keep its content clear of the bars.
 */
package se.torlenor.android.listingdetails.pages

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import unnamed.ListingLike as ListingDetails
import se.torlenor.android.core.models.ResultState
import unnamed.AbstractBase

@OptIn(ExperimentalMaterialApi::class)
class ListingScaffold(
    private val activity: ListingActivity,
    private val state: State<ResultState<ListingDetails, AbstractBase>>,
    private val data: ListingDetails?,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {
    @Composable
    operator fun invoke() {
        Scaffold(
            topBar = { ListingTopBar(activity, state) },
            bottomBar = { ListingBottomBar(data, activity, scope, sheetState) },
            containerColor = MaterialTheme.colorScheme.background,
            content = { innerPadding -> ListingScaffoldContent(activity, state)(innerPadding) },
        )
    }
}
