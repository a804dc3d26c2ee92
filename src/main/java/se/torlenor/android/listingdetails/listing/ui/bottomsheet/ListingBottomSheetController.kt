/*
 * Renders one of two modal bottom sheets, chosen by the variant of summarySheetContent, and passes
 * the remembered sheet state and flow values from the caller down to it. The Restyle sheet gets a
 * dismiss action that first animates the shared sheet state closed and then calls dismiss. The
 * FollowSellingPrice sheet gets the raw dismiss callback and is only shown when its form-update
 * callback is present.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.listingdetails.listing.ui.reimagineimages.RestyleBottomSheet
import unnamed.ContactFormState
import unnamed.ContactFormState2
import unnamed.LoadResult

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListingBottomSheetController(
    summarySheetContent: SummarySheetContent,
    dismiss: () -> Unit,
    contactFormState: ContactFormState = ContactFormState.SelectionShown,
    contactFormState2: ContactFormState2 = ContactFormState2(),
    isLoading: Boolean = false,
    hasError: Boolean = false,
    selectedIds: Set<String> = emptySet(),
    loadResult: LoadResult? = null,
    onCompleted: () -> Unit = {},
) {
    // With skipPartiallyExpanded set to true, the sheet is either fully expanded or hidden and
    // never rests half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Hides the sheet first and only then reports the dismissal.
    val onDismiss = remember(coroutineScope, sheetState, dismiss) {
        {
            // hide() is a suspend function that animates the sheet, so it needs a coroutine; this
            // scope is cancelled when the composable leaves composition, and in that case dismiss
            // may never be called.
            coroutineScope.launch {
                sheetState.hide()
                dismiss()
            }
            // Without this explicit Unit the lambda would return the Job from launch, and its type
            // would not match a () -> Unit parameter.
            Unit
        }
    }

    when (summarySheetContent) {
        is SummarySheetContent.Restyle -> {
            // This sheet shares the same sheetState that onDismiss hides, so a dismissal started
            // inside the sheet animates the very sheet being shown.
            RestyleBottomSheet(
                images = summarySheetContent.images,
                hasSeenIntro = summarySheetContent.hasSeenIntro,
                onIntroSeen = summarySheetContent.onIntroSeen,
                onStyleClicked = summarySheetContent.onStyleClicked,
                onSplashImageClicked = summarySheetContent.onSplashImageClicked,
                selectedIds = selectedIds,
                selectedRoomIndex = summarySheetContent.selectedRoomIndex,
                onRoomSelected = summarySheetContent.onRoomSelected,
                loadResult = loadResult,
                onAiDisclaimerFeedback = summarySheetContent.onAiDisclaimerFeedback,
                onCompleted = onCompleted,
                dismissSheet = onDismiss,
                bottomSheetState = sheetState,
            )
        }

        is SummarySheetContent.FollowSellingPrice -> {
            // If onUpdateFollowSellingPriceForm is null, this branch draws nothing at all; here
            // dismiss is passed as is, so any hide animation is left to
            // FollowSellingPriceBottomSheet.
            summarySheetContent.onUpdateFollowSellingPriceForm?.let { callback ->
                FollowSellingPriceBottomSheet(
                    address = summarySheetContent.address.orEmpty(),
                    brokerPhoneNumber = summarySheetContent.broker.phoneNumber.orEmpty(),
                    contactFormState = contactFormState,
                    contactFormState2 = contactFormState2,
                    isLoading = isLoading,
                    hasError = hasError,
                    onUpdatePhoneNumber = summarySheetContent.onUpdatePhoneNumber,
                    onLoginClick = summarySheetContent.onLoginClick,
                    onSubmitForm = summarySheetContent.onSubmitForm,
                    onUpdateFollowSellingPriceForm = callback,
                    onDismiss = dismiss,
                )
            }
        }

    }
}
