/*
 * Shows the services cost info bottom sheet, with a title from a string resource, the theme's
 * dialog illustration as artwork and a body from SoldListingSheetContents.servicesCostInfoContent.
 * Invoke ignores its composer arguments and delegates to ServicesCostDialog.
 */
package se.torlenor.android.listingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.R.string as FilterStringResources
internal class ServicesCostBottomSheet(
    private val onDismiss: () -> Unit,
) : Function2<Composer?, Int, Unit> {
        @Composable
        internal fun ServicesCostDialog() {
            NestBottomSheet(
                false,
                title = stringResource(FilterStringResources.property_details_services_cost_dialog_title),
                artwork = NestArtwork.Illustration(
                    illustration = NestTheme.illustrations.dialog,
                ),
                content = SoldListingSheetContents.servicesCostInfoContent(),
            ) {
                // Nothing is stored here, so whether the sheet stays on screen after closing
                // depends entirely on what onDismiss does.
                onDismiss()
            }
        }

        @Composable
        override operator fun invoke(
            `$composer`: Composer?,
            `$changed`: Int,
        ) {
            ServicesCostDialog()
        }
}
