/*
 * Takes the BottomSheetBehavior attached to this view, sets whether it may be hidden and
 * optionally registers a state callback, returning the behavior for further setup.
 */
package se.torlenor.android.common.ui.extensions

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

@Suppress("UNCHECKED_CAST")
fun View.setBottomSheetBehavior(
    isHideable: Boolean = false,
    bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
): BottomSheetBehavior<CoordinatorLayout> {

    return (BottomSheetBehavior.from(this) as BottomSheetBehavior<CoordinatorLayout>).apply {
        this.isHideable = isHideable
        // Callbacks are added, not replaced, so repeated calls stack them.
        bottomSheetCallback?.let { addBottomSheetCallback(it) }
    }
}
