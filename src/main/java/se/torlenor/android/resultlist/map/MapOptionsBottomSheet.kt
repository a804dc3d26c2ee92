/*
 * A bottom sheet dialog fragment that opens fully expanded. onAttach applies the bottom-sheet
 * theme, and onCreateDialog registers a show listener. When the dialog appears, that listener
 * finds the sheet's design view, stores a behaviour built for it in the public field and sets that
 * behaviour to expanded.
 */
package se.torlenor.android.resultlist.map

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bo.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import mr.bottomSheetBehavior

@AndroidEntryPoint
class MapOptionsBottomSheet : Hilt_MapOptionsBottomSheet() {

    /**
     * Assigned only inside the show listener, so reading it before the dialog is shown, or when
     * the design view is not found, throws UninitializedPropertyAccessException.
     */
    lateinit var behaviour: BottomSheetBehavior<CoordinatorLayout>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The style must be set before the dialog is created, and onAttach runs ahead of
        // onCreateDialog in the fragment lifecycle.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        setOnShowListener { expandBottomSheet(this, this@MapOptionsBottomSheet, it) }
    }

    companion object {

        // Opens the sheet fully as soon as the dialog is shown
        private fun expandBottomSheet(dialog: BottomSheetDialog, sheet: MapOptionsBottomSheet, di: DialogInterface) = dialog
            .findViewById<View>(R.id.design_bottom_sheet)
            ?.let { bottomSheetView ->
                sheet.behaviour = bottomSheetBehavior(bottomSheetView, addBottomSheetCallback = true)
                sheet.behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
    }
}
