/*
 * Shows an informational bottom sheet for a price-on-request listing, with a title and a single
 * footer button. The button forwards straight to onRequestClick without closing the sheet.
 * Dismissal first runs the sheet's hide animation in a coroutine and then calls onDismiss.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.StringResourceIds5

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceOnRequestBottomSheet(
    onDismiss: () -> Unit,
    onRequestClick: () -> Unit
) {
    // This scope is tied to the composition, and it is needed because hiding the sheet is a
    // suspend call.
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partially expanded state means the sheet opens fully or is hidden.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The footer button takes the padding from its lambda's receiver and then adds the theme
    // spacing; clicking it does not hide the sheet.
    NestBottomSheet(
        false,
        bottomSheetState,
        stringResource(id = StringResourceIds5.listing_detail_price_on_request_info_title),
        footer = {
            NestButton(
                modifier = Modifier
                    .padding(this)
                    .padding(NestTheme.size.spacing),
                label = stringResource(id = StringResourceIds5.listing_detail_price_on_request_info_action),
                onClick = onRequestClick
            )
        },
        dismissAction = {
            // Hides the sheet first and only then reports the dismissal.
            coroutineScope.launch {
                // If the composable leaves composition before this animation finishes, the
                // coroutine is cancelled and onDismiss is not called.
                bottomSheetState.hide()
                onDismiss()
            }
        },
    )
}
