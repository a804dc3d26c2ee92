/*
 * Builds the listing page as a modal bottom sheet laid over a scaffold, both fed by the state
 * collected from the activity's view model. The same collected state object goes to the sheet
 * content and to the scaffold, and the loaded listing, when there is one, is also passed to the
 * scaffold on its own. The coroutine scope and sheet state created here go to the scaffold, which
 * forwards them to its bottom bar.
 */
package se.torlenor.android.listingdetails.pages

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import se.torlenor.android.R.dimen as Dimens
import unnamed.ListingLike as ListingDetails
import se.torlenor.android.core.models.ResultState
import unnamed.AbstractBase

class ListingContent(
    private val activity: ListingActivity,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        val state = activity.viewModel.state.collectAsState()
        // The cast yields null while loading or after a failure, so data is non-null only for a
        // Success.
        val data = state.value as? ResultState.Success<ListingDetails, AbstractBase>
        // This runs in an effect keyed on the loaded listing, so setting the listing id and
        // trackPageView happen once per listing rather than on every recomposition.
        data?.data?.let { listingDetails ->
            LaunchedEffect(listingDetails) {
                activity.viewModel.listingId = listingDetails.listingId
                activity.viewModel.trackPageView(listingDetails.listingPage)
            }
        }
        val scope = rememberCoroutineScope()
        // With skipHalfExpanded set, the sheet moves straight between hidden and fully expanded,
        // with no half-open stop.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )

        val cornerRadius = dimensionResource(Dimens.cornerRadius)
        val sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
        ModalBottomSheetLayout(
            sheetContent = { ListingContentSheet(activity, state) },
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            sheetShape = sheetShape,
        ) {
            ListingScaffold(activity, state, data?.data, scope, sheetState)()
        }
    }
}
