package se.torlenor.android.listingdetails.imagegallery.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import unnamed.MutableStateFlowHolder

// Hides the sheet, then marks the vertical gallery as no longer shown.
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetState.HideSheetEffect(
    visible: MutableStateFlowHolder<Boolean>
) {
    // hide() suspends until the sheet is hidden. If it is cancelled, the visible state is not set
    // to false.
    hide()
    visible.setVerticalImageGalleryState(false)
}
