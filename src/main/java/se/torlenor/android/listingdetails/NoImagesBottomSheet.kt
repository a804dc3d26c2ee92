/*
 * Shows a bottom sheet explaining that a listing has no images, with a title from a string
 * resource and a body from SoldListingSheetContents.noImagesInfoContent.
 */
package se.torlenor.android.listingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.R.string as FilterStringResources
internal class NoImagesBottomSheet(
    private val onDismiss: () -> Unit,
) : Function2<Composer?, Int, Unit> {
        @Composable
        internal fun NoImagesDialog() {
            NestBottomSheet(
                false,
                title = stringResource(FilterStringResources.no_images_info_dialog_title),
                content = SoldListingSheetContents.noImagesInfoContent(),
            ) {
                // Closing the sheet only calls the onDismiss callback given at construction,
                // because no visibility state is kept here.
                onDismiss()
            }
        }

        @Composable
        override operator fun invoke(
            `$composer`: Composer?,
            `$changed`: Int,
        ) {
           NoImagesDialog()
        }
}
